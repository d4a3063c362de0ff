/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	/**
	 * Any event can be canceled here; Forge throws unless the event is cancelable.
	 */
	public void setCanceled(boolean cancel) { canceled = cancel; }
}

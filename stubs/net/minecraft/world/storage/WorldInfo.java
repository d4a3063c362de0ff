/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.storage;

public class WorldInfo {
	private long totalTime;
	private long worldTime;

	public long func_82573_f() { return totalTime; }
	public long func_76073_f() { return worldTime; }
	public void func_82572_b(long time) { totalTime = time; }
	public void func_76068_b(long time) { worldTime = time; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;
	private ChatStyle style = new ChatStyle();

	public ChatComponentText(String text) { this.text = text; }

	public IChatComponent func_150255_a(ChatStyle style) { this.style = style; return this; }
	public ChatStyle func_150256_b() { return style; }
	public String func_150260_c() { return text; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

public class ChatStyle {
	private EnumChatFormatting color;
	private Boolean bold;
	private Boolean italic;

	public ChatStyle func_150238_a(EnumChatFormatting color) { this.color = color; return this; }
	public ChatStyle func_150227_a(Boolean bold) { this.bold = bold; return this; }
	public ChatStyle func_150217_b(Boolean italic) { this.italic = italic; return this; }
}

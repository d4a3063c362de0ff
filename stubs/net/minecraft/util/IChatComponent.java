/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

public interface IChatComponent {
	IChatComponent func_150255_a(ChatStyle style);
	ChatStyle func_150256_b();
	String func_150260_c();
}

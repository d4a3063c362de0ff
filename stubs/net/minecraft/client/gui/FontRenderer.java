/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Records each string drawn as "x,y:text"; every character is 6 pixels wide. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(x + "," + y + ":" + text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client: its player and world, textures, and the screen it shows. */
public class Minecraft {
	private static Minecraft instance;

	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;

	public Minecraft() { instance = this; }

	public static Minecraft func_71410_x() { return instance; }

	public TextureManager func_110434_K() { return field_71446_o; }

	/** displayGuiScreen: shows the screen at the scaled size and draws it once */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) {
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
			// Minecraft draws screens only in its render loop, not here at once.
			screen.func_73863_a(0, 0, 0.0F);
		}
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();
	public float field_78735_i;
	public float field_78732_j;

	public TextureManager textureManager() { return Minecraft.func_71410_x().field_71446_o; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/** Draws the item's icon as a square facing the camera. */
public class RenderSnowball extends Render {
	private final Item item;

	public RenderSnowball(Item item) { this.item = item; }

	/**
	 * Unlike the game, no half scale, camera turn or potion tint is applied, so the quad stays in
	 * the x-y plane.
	 */
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		IIcon icon = item.func_77617_a(0);
		if (icon == null) return;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		func_110777_b(entity);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(-0.5D, -0.25D, 0.0D, icon.func_94209_e(), icon.func_94210_h());
		t.func_78374_a(0.5D, -0.25D, 0.0D, icon.func_94212_f(), icon.func_94210_h());
		t.func_78374_a(0.5D, 0.75D, 0.0D, icon.func_94212_f(), icon.func_94206_g());
		t.func_78374_a(-0.5D, 0.75D, 0.0D, icon.func_94209_e(), icon.func_94206_g());
		t.func_78381_a();
		GL11.glPopMatrix();
	}

	protected ResourceLocation func_110775_a(Entity entity) { return TextureMap.field_110576_c; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/** Calls the hooks in turn: pre-render callback, entity texture, model, death rotation, render passes. */
public abstract class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g;
	protected float field_76989_e;
	/** How many render passes the last render drew. */
	public int passesDrawn;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		if (entity.field_70725_aQ > 0) GL11.glRotatef(func_77037_a(entity), 0.0F, 0.0F, 1.0F);
		func_77041_b(entity, partialTicks);
		func_110777_b(entity);
		field_77045_g.func_78088_a(entity, entity.field_70754_ba, entity.field_70721_aZ, entity.field_70173_aa + partialTicks, yaw, entity.field_70125_A, 0.0625F);
		passesDrawn = 0;
		for (int pass = 0; pass < 4; ++pass) if (func_77032_a(entity, pass, partialTicks) > 0) passesDrawn++;
		GL11.glPopMatrix();
	}

	@Override public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
	}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) { }
	/**
	 * Fixed at 90 here; Minecraft tilts a dying entity gradually toward 90 as death time grows.
	 */
	protected float func_77037_a(EntityLivingBase entity) { return 90.0F; }
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { return -1; }
}

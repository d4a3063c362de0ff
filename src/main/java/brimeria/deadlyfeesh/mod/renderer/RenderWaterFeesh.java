/*
 * Draws the water fish entity with the silverfish model and one fixed texture. Every func_
 * override casts to EntityWaterFeesh and forwards to a typed method, which returns a constant or
 * goes back to the parent renderer. This renderer must be registered only for EntityWaterFeesh, or
 * the casts throw ClassCastException.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityWaterFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderWaterFeesh extends RenderLiving
{
	/**
	 * The texture is static and shared by every instance, found in the deadlyfeesh resource
	 * domain.
	 */
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/waterfish.png");
	public RenderWaterFeesh()
	{
		// The parent gets the silverfish model and a 0.3F shadow size.
		super(new ModelSilverfish(), 0.3F);
	}
	protected float getDeathMaxRotation(EntityWaterFeesh entity) {
        // The body tips by up to 180 degrees while dying.
        return 180.0F;
	}
	public void doRender(EntityWaterFeesh entity, double x, double y, double z, float yaw, float partialTicks) {
        // The call goes through super because the overrides below forward to doRender, and a plain
        // call would recurse without end.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation getEntityTexture(EntityWaterFeesh entity) {
        return texture;
    }
	protected int shouldRenderPass(EntityWaterFeesh entity, int pass, float partialTicks) {
		// -1 for every pass draws no extra layer over the model.
		return -1;
	}
	// Vanilla render hooks forward to the typed versions above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityWaterFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected float func_77037_a(EntityLivingBase entity) {
        return getDeathMaxRotation((EntityWaterFeesh) entity);
	}
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityWaterFeesh) entity, pass, partialTicks);
	}
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityWaterFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityWaterFeesh) entity);
    }
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityWaterFeesh) entity, x, y, z, yaw, partialTicks);
    }
}

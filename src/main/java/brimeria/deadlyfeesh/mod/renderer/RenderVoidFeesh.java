/*
 * Draws the void fish entity with the silverfish model and one fixed texture. Each func_ override
 * casts its argument to EntityVoidFeesh and calls a typed method, which returns a constant or
 * defers to the parent renderer. Binding this renderer to any other entity class makes those casts
 * throw ClassCastException.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityVoidFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderVoidFeesh extends RenderLiving
{
	/**
	 * A single static texture is held for all instances, in the deadlyfeesh resource domain.
	 */
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/voidfish.png");
	public RenderVoidFeesh()
	{
		// The shadow size passed to the parent is 0.3F.
		super(new ModelSilverfish(), 0.3F);
	}
	protected float getDeathMaxRotation(EntityVoidFeesh entity) {
        // A dying fish rolls up to 180 degrees.
        return 180.0F;
	}
	public void doRender(EntityVoidFeesh entity, double x, double y, double z, float yaw, float partialTicks) {
        // Using super avoids endless recursion, since the func_76986_a overrides below route back
        // into doRender.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation getEntityTexture(EntityVoidFeesh entity) {
        return texture;
    }
	protected int shouldRenderPass(EntityVoidFeesh entity, int pass, float partialTicks) {
		// -1 is returned for any pass, so nothing is drawn beyond the base model.
		return -1;
	}
	// Vanilla render hooks forward to the typed versions above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityVoidFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected float func_77037_a(EntityLivingBase entity) {
        return getDeathMaxRotation((EntityVoidFeesh) entity);
	}
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityVoidFeesh) entity, pass, partialTicks);
	}
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityVoidFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityVoidFeesh) entity);
    }
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityVoidFeesh) entity, x, y, z, yaw, partialTicks);
    }
}

/*
 * Draws the magma fish entity with the silverfish model and one fixed texture. Each func_ override
 * casts its argument to EntityMagmaFeesh and hands it to a typed method, which either returns a
 * constant or passes back to the parent renderer. The renderer must therefore be bound only to
 * EntityMagmaFeesh, or the casts throw ClassCastException.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityMagmaFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderMagmaFeesh extends RenderLiving
{
	/**
	 * One static texture is shared by every instance, resolved in the deadlyfeesh resource domain.
	 */
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/magmafish.png");
	public RenderMagmaFeesh()
	{
		// 0.3F is the shadow size given to the parent.
		super(new ModelSilverfish(), 0.3F);
	}
	protected float getDeathMaxRotation(EntityMagmaFeesh entity) {
        // The death roll tips the body as far as 180 degrees.
        return 180.0F;
	}
	public void doRender(EntityMagmaFeesh entity, double x, double y, double z, float yaw, float partialTicks) {
        // This must call super: the func_76986_a overrides below call doRender, so a plain call
        // would recurse forever.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation getEntityTexture(EntityMagmaFeesh entity) {
        return texture;
    }
	protected int shouldRenderPass(EntityMagmaFeesh entity, int pass, float partialTicks) {
		// Returning -1 for every pass means no extra pass is drawn over the model.
		return -1;
	}
	// Vanilla render hooks forward to the typed versions above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMagmaFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected float func_77037_a(EntityLivingBase entity) {
        return getDeathMaxRotation((EntityMagmaFeesh) entity);
	}
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityMagmaFeesh) entity, pass, partialTicks);
	}
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMagmaFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityMagmaFeesh) entity);
    }
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMagmaFeesh) entity, x, y, z, yaw, partialTicks);
    }
}

/*
 * Draws the mirage fish entity with the silverfish model, translucent by its texture's alpha. The
 * parent render calls func_77041_b before drawing, which saves all GL attributes and turns on
 * blending. doRender then restores them after the parent returns. Every other func_ override casts
 * to EntityMirageFeesh and forwards to a typed method, so the renderer must be bound only to that
 * entity.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityMirageFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMirageFeesh extends RenderLiving
{
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/miragefish.png");
	public RenderMirageFeesh()
	{
		// 0.3F is the shadow size given to the parent.
		super(new ModelSilverfish(), 0.3F);
	}
	protected float getDeathMaxRotation(EntityMirageFeesh entity) {
        // The death roll tips the body as far as 180 degrees.
        return 180.0F;
	}
	public void doRender(EntityMirageFeesh entity, double x, double y, double z, float yaw, float partialTicks) {
        // This must call super, because the overrides below call doRender and a plain call would
        // loop.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
        // This pops the push made in preRenderCallback during the super call, so it restores blend
        // and normalize to their earlier state; the two must stay one to one.
        GL11.glPopAttrib();
    }
	protected ResourceLocation getEntityTexture(EntityMirageFeesh entity) {
        return texture;
    }
	protected int shouldRenderPass(EntityMirageFeesh entity, int pass, float partialTicks) {
		// -1 for every pass means no extra layer is drawn.
		return -1;
	}
	// Vanilla render hooks forward to the typed versions
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMirageFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected float func_77037_a(EntityLivingBase entity) {
        return getDeathMaxRotation((EntityMirageFeesh) entity);
	}
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityMirageFeesh) entity, pass, partialTicks);
	}
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMirageFeesh) entity, x, y, z, yaw, partialTicks);
    }
	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityMirageFeesh) entity);
    }
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityMirageFeesh) entity, x, y, z, yaw, partialTicks);
    }
    protected void preRenderCallback(EntityMirageFeesh entity, float partialTicks)
    {
		// Saves all GL attribute state so the changes below are undone by the pop in doRender.
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		// Rescales normals to unit length so lighting stays correct if the model is scaled.
		GL11.glEnable(GL11.GL_NORMALIZE);
    	GL11.glEnable(GL11.GL_BLEND);
    	// Mixes each texel by its alpha: a texel with alpha 0.25 gives 25% of its colour and keeps
    	// 75% of what is behind it.
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		preRenderCallback((EntityMirageFeesh) entity, partialTicks);
	}
}

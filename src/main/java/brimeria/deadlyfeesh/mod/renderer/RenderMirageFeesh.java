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
		super(new ModelSilverfish(), 0.3F);
	}
	protected float getDeathMaxRotation(EntityMirageFeesh entity) {
        return 180.0F;
	}
	public void doRender(EntityMirageFeesh entity, double val1, double val2, double val3, float val4, float val5) {
        super.func_76986_a(entity, val1, val2, val3, val4, val5);
        GL11.glPopAttrib();
    }
	protected ResourceLocation getEntityTexture(EntityMirageFeesh entity) {
        return this.texture;
    }
	protected int shouldRenderPass(EntityMirageFeesh entity, int par2, float par3) {
		return -1;
	}
	// Vanilla render hooks forward to the typed versions
	@Override
	public void func_76986_a(EntityLiving entity, double val1, double val2, double val3, float val4, float val5) {
        doRender((EntityMirageFeesh) entity, val1, val2, val3, val4, val5);
    }
	protected float func_77037_a(EntityLivingBase entity) {
        return getDeathMaxRotation((EntityMirageFeesh) entity);
	}
	protected int func_77032_a(EntityLivingBase entity, int par2, float par3) {
		return shouldRenderPass((EntityMirageFeesh) entity, par2, par3);
	}
	public void func_76986_a(EntityLivingBase entity, double val1, double val2, double val3, float val4, float val5) {
        doRender((EntityMirageFeesh) entity, val1, val2, val3, val4, val5);
    }
	protected ResourceLocation func_110775_a(Entity entity) {
        return getEntityTexture((EntityMirageFeesh) entity);
    }
	public void func_76986_a(Entity entity, double val1, double val2, double val3, float val4, float val5) {
        doRender((EntityMirageFeesh) entity, val1, val2, val3, val4, val5);
    }
    protected void preRenderCallback(EntityMirageFeesh entity, float par2)
    {
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glEnable(GL11.GL_NORMALIZE);
    	GL11.glEnable(GL11.GL_BLEND);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }
	protected void func_77041_b(EntityLivingBase entity, float par2) {
		preRenderCallback((EntityMirageFeesh) entity, par2);
	}
}

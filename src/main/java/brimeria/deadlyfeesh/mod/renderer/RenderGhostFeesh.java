/*
 * Renders the ghost feesh with the silverfish model and its own texture, drawn with alpha
 * blending. preRenderCallback saves and changes the GL state, and doRender restores it after the
 * base draw, so those two methods work as a pair. The cast-and-forward overloads route base-class
 * calls to the typed methods.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGhostFeesh extends RenderLiving
{
    //Texture Location GhostFeeshEntity
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/ghostfish.png");
	
	public RenderGhostFeesh() {
		
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityGhostFeesh entity) {
		
		return 180.0F;
	}

	public void doRender(EntityGhostFeesh entity, double posX, double posY, double posZ, float rot, float ptc) {
		
		// Draws first and pops afterwards, so the blend state stays in force until the base draw
		// has returned.
		super.func_76986_a(entity, posX, posY, posZ, rot, ptc);
		
		// Restores the attributes pushed in preRenderCallback
		GL11.glPopAttrib();
	}

	protected ResourceLocation getEntityTexture(EntityGhostFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityGhostFeesh entity, int pass, float partialTicks) {
		// Returns -1 for every pass.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rot, float ptc) {
		
		// The cast throws ClassCastException for any entity that is not an EntityGhostFeesh.
		doRender((EntityGhostFeesh) entity, posX, posY, posZ, rot, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		return getDeathMaxRotation((EntityGhostFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityGhostFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rot, float ptc) {
		
		doRender((EntityGhostFeesh) entity, posX, posY, posZ, rot, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		return getEntityTexture((EntityGhostFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rot, float ptc) {
		
		doRender((EntityGhostFeesh) entity, posX, posY, posZ, rot, ptc);
	}
	
	protected void preRenderCallback(EntityGhostFeesh entity, float partialTicks) {
		
		// Saves every attribute group so that all the changes below are undone by the single
		// glPopAttrib in doRender. A push without a matching pop leaves the GL attribute stack
		// unbalanced.
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
	    // Rescales normals to unit length, so lighting stays right even if the model matrix is
	    // scaled.
	    GL11.glEnable(GL11.GL_NORMALIZE);
	    GL11.glEnable(GL11.GL_BLEND);
	    // Alpha blending: a texel of colour 1.0 with alpha 0.5 over a background of 0.2 gives
	    // 1.0×0.5 + 0.2×0.5 = 0.6, so partly transparent texels let what is behind show through.
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}
	
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		
		// Forwards with a cast, so non-ghost entities throw ClassCastException here.
		preRenderCallback((EntityGhostFeesh) entity, partialTicks);
	}
}

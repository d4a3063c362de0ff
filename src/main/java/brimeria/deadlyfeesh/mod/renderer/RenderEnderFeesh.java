/*
 * Renders the ender feesh with the silverfish model and its own texture, at the model's unscaled
 * size. Base-class calls arrive through overloads that take Entity, EntityLiving or
 * EntityLivingBase. Each one casts to EntityEnderFeesh and hands off to a typed method.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderEnderFeesh extends RenderLiving
{    
	//Texture Location EnderFeesh
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/enderfish.png");
		
	public RenderEnderFeesh() {
		
		// Same model and 0.3F value as the other unscaled feesh renderers; only the texture sets
		// this one apart.
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityEnderFeesh entity) {
		
		return 180.0F;
	}
	
	public void doRender(EntityEnderFeesh entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// Because super calls are resolved statically, this draws through the base class instead
		// of recursing into the overloads below.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation getEntityTexture(EntityEnderFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityEnderFeesh entity, int pass, float partialTicks)
	{
		// Gives -1 for every pass regardless of the arguments.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// A wrong entity type fails here with ClassCastException.
		doRender((EntityEnderFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		return getDeathMaxRotation((EntityEnderFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityEnderFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityEnderFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		// Always returns the single static texture, so every ender feesh looks the same.
		return getEntityTexture((EntityEnderFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityEnderFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

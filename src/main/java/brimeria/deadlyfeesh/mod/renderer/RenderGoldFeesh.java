/*
 * Renders the gold feesh with the silverfish model and its own texture, at the model's unscaled
 * size. The overloads that take Entity, EntityLiving or EntityLivingBase cast to EntityGoldFeesh
 * and forward to the typed methods, where all the behaviour sits.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderGoldFeesh extends RenderLiving
{    
	//Texture Location GoldFeesh
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/goldfish.png");
		
	public RenderGoldFeesh() {
		
		// 0.3F, like every unscaled feesh renderer here; only the rage renderer, drawn at 1.3
		// scale, passes 0.39F.
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityGoldFeesh entity) {
		
		return 180.0F;
	}
	
	public void doRender(EntityGoldFeesh entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// A super call is not virtual, so this reaches the base drawing and does not loop back
		// through this class's overloads.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation getEntityTexture(EntityGoldFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityGoldFeesh entity, int pass, float partialTicks)
	{
		// Returns -1 no matter which pass is asked for.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// Any entity other than an EntityGoldFeesh makes this cast throw ClassCastException.
		doRender((EntityGoldFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		return getDeathMaxRotation((EntityGoldFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityGoldFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityGoldFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		// Ignores the entity and returns the one shared texture.
		return getEntityTexture((EntityGoldFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityGoldFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

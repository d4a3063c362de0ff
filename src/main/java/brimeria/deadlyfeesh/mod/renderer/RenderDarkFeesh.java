/*
 * Renders the dark feesh with the silverfish model and its own texture, at the model's unscaled
 * size. The overloads that take Entity, EntityLiving or EntityLivingBase cast to EntityDarkFeesh
 * and forward to the typed methods, which hold the behaviour.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityDarkFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderDarkFeesh extends RenderLiving
{    
	//Texture Location DarkFeesh
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/darkfish.png");
	
	public RenderDarkFeesh() {
		
		// 0.3F fits the unscaled model, unlike the 0.39F of the rage renderer, which draws at 1.3
		// scale.
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityDarkFeesh entity) {
		
		return 180.0F;
	}
	
	public void doRender(EntityDarkFeesh entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// Bound to the base class at compile time, so it does not re-enter this class's overloads.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}

	protected ResourceLocation getEntityTexture(EntityDarkFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityDarkFeesh entity, int pass, float partialTicks)
	{
		// Returns -1 for every pass, whatever the entity or tick fraction.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// The cast throws ClassCastException for any entity that is not an EntityDarkFeesh.
		doRender((EntityDarkFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		// Yields 180.0F from getDeathMaxRotation, the same value every renderer in this package
		// returns.
		return getDeathMaxRotation((EntityDarkFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityDarkFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityDarkFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		return getEntityTexture((EntityDarkFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityDarkFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

/*
 * Renders the ice feesh with the silverfish model and its own texture, at the model's unscaled
 * size. Overloads that take Entity, EntityLiving or EntityLivingBase cast to EntityIceFeesh and
 * forward to typed methods, so those typed methods are the place to change behaviour.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderIceFeesh extends RenderLiving
{    
	//Texture Location IceFeesh
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/icefish.png");
		
	public RenderIceFeesh() {
		
		// The 0.3F value and the silverfish model match the other unscaled renderers in this
		// package.
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityIceFeesh entity) {
		
		return 180.0F;
	}
	
	public void doRender(EntityIceFeesh entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// Resolved to the base class at compile time, so this does not recurse into the overloads
		// below.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation getEntityTexture(EntityIceFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityIceFeesh entity, int pass, float partialTicks)
	{
		// Always -1, whatever the entity, pass or tick fraction.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// The cast throws ClassCastException if the entity is not an EntityIceFeesh.
		doRender((EntityIceFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		// Returns the 180.0F from getDeathMaxRotation, shared by every renderer in this package.
		return getDeathMaxRotation((EntityIceFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityIceFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityIceFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		return getEntityTexture((EntityIceFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityIceFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

/*
 * Renders the jungle feesh with the silverfish model and its own texture, at the model's unscaled
 * size. Base-class calls come in through overloads that take Entity, EntityLiving or
 * EntityLivingBase. These cast to EntityJungleFeesh and pass on to the typed methods, which hold
 * the behaviour.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityJungleFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderJungleFeesh extends RenderLiving
{    
	//Texture Location JungleFeesh
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/junglefish.png");
	
	public RenderJungleFeesh() {
		
		// 0.3F fits the unscaled model, as in every sibling except the 1.3-scaled rage renderer.
		super(new ModelSilverfish(), 0.3F);
	}
	
	protected float getDeathMaxRotation(EntityJungleFeesh entity) {
		
		return 180.0F;
	}
	
	public void doRender(EntityJungleFeesh entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// Because a super call is statically bound, this runs the base drawing rather than
		// re-entering this class's overloads.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation getEntityTexture(EntityJungleFeesh entity) {
		
		return texture;
	}
	
	protected int shouldRenderPass(EntityJungleFeesh entity, int pass, float partialTicks)
	{
		// Returns -1 for every pass regardless of the arguments.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// The cast throws ClassCastException for any entity that is not an EntityJungleFeesh.
		doRender((EntityJungleFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		
		return getDeathMaxRotation((EntityJungleFeesh) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		
		return shouldRenderPass((EntityJungleFeesh) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		doRender((EntityJungleFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		
		return getEntityTexture((EntityJungleFeesh) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		
		// All three func_76986_a overloads end here, so changes to drawing belong in doRender.
		doRender((EntityJungleFeesh) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

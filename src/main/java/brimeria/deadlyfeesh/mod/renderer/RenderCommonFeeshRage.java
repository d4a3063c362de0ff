/*
 * Renders the enraged common feesh with the silverfish model, its own texture and a uniform 1.3
 * scale. Each overload that takes Entity, EntityLiving or EntityLivingBase casts to
 * EntityCommonFeeshRage and forwards to the typed method with the same purpose, so the typed
 * methods hold all the behaviour.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityCommonFeeshRage;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderCommonFeeshRage extends RenderLiving
{    
	//Texture Location CommonFeeshRage
	private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/commonfishrage.png");
	
	public RenderCommonFeeshRage() {
		// 0.39F is the 0.3F the sibling renderers pass, multiplied by the 1.3 scale applied in
		// preRenderCallback.
		super(new ModelSilverfish(), 0.39F);
	}
	
	protected float getDeathMaxRotation(EntityCommonFeeshRage entity) {
		return 180.0F;
	}
	
	protected void preRenderCallback(EntityCommonFeeshRage entity, float partialTicks) {
		// Scales all three axes equally, so a model edge 10 units long is drawn 13 units long and
		// the silverfish proportions are kept.
		GL11.glScalef(1.3F, 1.3F, 1.3F);
	}
	
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		preRenderCallback((EntityCommonFeeshRage) entity, partialTicks);
	}
	
	public void doRender(EntityCommonFeeshRage entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		// A super call is not dispatched virtually, so this reaches the base class's drawing
		// rather than looping back into the overloads below.
		super.func_76986_a(entity, posX, posY, posZ, rotYaw, ptc);
	}

	protected ResourceLocation getEntityTexture(EntityCommonFeeshRage entity) {
		return texture;
	}
	
	protected int shouldRenderPass(EntityCommonFeeshRage entity, int pass, float partialTicks)
	{
		// Returns -1 whatever the entity, pass or tick fraction.
		return -1;
	}
	
	@Override
	public void func_76986_a(EntityLiving entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		// The cast throws ClassCastException for any other entity type, so this renderer only
		// works for EntityCommonFeeshRage.
		doRender((EntityCommonFeeshRage) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected float func_77037_a(EntityLivingBase entity) {
		return getDeathMaxRotation((EntityCommonFeeshRage) entity);
	}
	
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityCommonFeeshRage) entity, pass, partialTicks);
	}
	
	public void func_76986_a(EntityLivingBase entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		doRender((EntityCommonFeeshRage) entity, posX, posY, posZ, rotYaw, ptc);
	}
	
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityCommonFeeshRage) entity);
	}
	
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float rotYaw, float ptc) {
		doRender((EntityCommonFeeshRage) entity, posX, posY, posZ, rotYaw, ptc);
	}
}

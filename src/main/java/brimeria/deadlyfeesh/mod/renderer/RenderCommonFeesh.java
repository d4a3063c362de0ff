/*
 * Draws the common feesh on the client with the vanilla silverfish model and one fixed texture.
 * Each base entry point below casts its entity argument to EntityCommonFeesh and forwards it to a
 * typed method. doRender then sends the entity back to the base drawing code.
 */
package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderCommonFeesh extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("deadlyfeesh:textures/model/commonfish.png");

    public RenderCommonFeesh()
    {
        // 0.3F is the shadow size passed to RenderLiving.
        super(new ModelSilverfish(), 0.3F);
    }

    protected float getDeathMaxRotation(EntityCommonFeesh entity)
    {
        // Constant 180.0F whatever the entity, reaching the base renderer through func_77037_a
        // below.
        return 180.0F;
    }

    public void doRender(EntityCommonFeesh entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The super call breaks the cycle: a plain call would dispatch back to this class's
        // overrides below, which call doRender again without end.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityCommonFeesh entity)
    {
        return texture;
    }
    
    protected int shouldRenderPass(EntityCommonFeesh entity, int pass, float partialTicks)
    {
        return -1;
    }

    // Base renderer entry points, forwarded to the typed methods above
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // ClientProxy registers this renderer only for EntityCommonFeesh, which keeps the cast
        // valid; EntityCommonFeeshRage has its own renderer, and any other entity here throws
        // ClassCastException.
        doRender((EntityCommonFeesh) entity, x, y, z, yaw, partialTicks);
    }

    protected float func_77037_a(EntityLivingBase entity)
    {
        return getDeathMaxRotation((EntityCommonFeesh) entity);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return shouldRenderPass((EntityCommonFeesh) entity, pass, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
    {
        doRender((EntityCommonFeesh) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityCommonFeesh) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        doRender((EntityCommonFeesh) entity, x, y, z, yaw, partialTicks);
    }
}

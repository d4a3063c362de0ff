package brimeria.deadlyfeesh.mod.renderer;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws the boss projectile as the boss projectile item's icon on a square that always faces the
 * camera, scaled by the value given, as a fireball is drawn.
 */
public class RenderBossProjectile extends Render
{
    private float scale;

    /**
     * A scale of 1 draws the square one block across.
     */
    public RenderBossProjectile(float scale)
    {
        this.scale = scale;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        // Binds the sheet from func_110775_a before anything is drawn.
        this.func_110777_b(entity);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Keeps the lighting right under the scaling below.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(this.scale, this.scale, this.scale);
        // Turns the square to face the camera.
        GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

        // The icon for damage value 0.
        IIcon icon = DeadlyFeesh.itemBossProjectile.func_77617_a(0);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // A unit square centred horizontally, a quarter of it below the entity's position.
        tessellator.func_78374_a(-0.5D, -0.25D, 0.0D, icon.func_94209_e(), icon.func_94210_h());
        tessellator.func_78374_a(0.5D, -0.25D, 0.0D, icon.func_94212_f(), icon.func_94210_h());
        tessellator.func_78374_a(0.5D, 0.75D, 0.0D, icon.func_94212_f(), icon.func_94206_g());
        tessellator.func_78374_a(-0.5D, 0.75D, 0.0D, icon.func_94209_e(), icon.func_94206_g());
        tessellator.func_78381_a();

        // Undoes the state set above, so the entities drawn next are not scaled.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    /**
     * The icon lives on the item texture sheet.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return TextureMap.field_110576_c;
    }
}

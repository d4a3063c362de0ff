package brimeria.deadlyfeesh.mod.entity.projectile;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown by the acid feesh: a living entity it hits takes 2 thrown damage and the acid effect.
 */
public class EntityAcidBall extends EntityThrowable
{
    /**
     * Used when the ball is rebuilt without a thrower.
     */
    public EntityAcidBall(World par1World)
    {
        super(par1World);
    }

    public EntityAcidBall(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Only the server applies the hit and removes the ball.
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
                EntityLivingBase entityHit = (EntityLivingBase) par1MovingObjectPosition.field_72308_g;
                // The thrower is credited as the source; the acid then lasts 200 ticks, ten
                // seconds.
                entityHit.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
                entityHit.func_70690_d(new PotionEffect(DeadlyFeesh.acidPotion.field_76415_H, 200));
            }

            // Removed wherever it lands, on an entity or a block.
            this.func_70106_y();
        }
    }
}

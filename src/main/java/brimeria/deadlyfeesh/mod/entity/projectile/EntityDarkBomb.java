/*
 * Defines a thrown bomb whose three overridden getters return fixed values and whose impact
 * handler does the work. On impact it spawns 35 "largesmoke" particles. Then, only where
 * field_72995_K is false, it applies func_70068_e and a 300-tick darknessPotion effect to each
 * living entity nearby, fires world event 2002 and removes itself.
 */
package brimeria.deadlyfeesh.mod.entity.projectile;

import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityDarkBomb extends EntityThrowable
{
    public EntityDarkBomb(World par1World)
    {
        super(par1World);
    }

    public EntityDarkBomb(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
    }

    public EntityDarkBomb(World par1World, double x, double y, double z)
    {
        super(par1World, x, y, z);
    }

    protected float func_70185_h()
    {
        return 0.05F;
    }

    protected float func_70182_d()
    {
        return 0.5F;
    }

    protected float func_70183_g()
    {
        return -20.0F;
    }
    
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        for (int i = 0; i < 35; ++i)
        {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d3 = 10.0D;
            // Horizontal spread is (r - 0.5) * width * 20, so up to 10 widths either side of the
            // bomb. Height is a random fraction of field_70131_O, shifted by -d1 * 10 against the
            // particle's own vertical velocity.
            this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 20.0D, this.field_70163_u + this.field_70146_Z.nextFloat() * this.field_70131_O - d1 * d3, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 20.0D, d0, d1, d2);
        }

        // Area effects, the world event and removal run only when field_72995_K is false, while
        // the particle loop above runs regardless.
        if (!this.field_70170_p.field_72995_K)
        {
            // The search box is the bomb's bounding box grown by 4 on x and z and by 2 on y. No
            // entity returned by the query is filtered out.
            AxisAlignedBB axisalignedbb = this.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D);
            @SuppressWarnings("unchecked")
            List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
            if (list != null && !list.isEmpty())
            {
                for (EntityLivingBase entitylivingbase : list)
                {
                    this.func_70068_e(entitylivingbase);
                    // Duration is 15 * 20 = 300 ticks. The potion id comes from
                    // DeadlyFeesh.darknessPotion, which must be initialised before any bomb lands.
                    entitylivingbase.func_70690_d(new PotionEffect(DeadlyFeesh.darknessPotion.field_76415_H, 15 * 20));
                }
            }

            // Coordinates are rounded to the nearest integer before the cast, so 3.6 becomes 4
            // rather than 3.
            this.field_70170_p.func_72926_e(2002, (int)Math.round(this.field_70165_t), (int)Math.round(this.field_70163_u), (int)Math.round(this.field_70161_v), 16460);
            this.func_70106_y();
        }
    }
}

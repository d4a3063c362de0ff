/*
 * Defines a hostile mob used as a homing projectile that follows one target and is removed on a
 * hit, on timeout or when the target's field_70128_L is set. Each func_70636_d call counts
 * ticksAlive and spawns a "portal" particle. func_70626_be first pushes the projectile upward for
 * ten ticks, then re-aims its motion at a point two blocks above the target on every second call.
 * func_70785_a starts a strike, and func_70652_k applies a potion and a random shove to the
 * victim. Several callbacks have empty bodies, and func_70097_a returns false.
 */
package brimeria.deadlyfeesh.mod.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBossProjectile extends EntityMob
{
    /**
     * Counts down between re-aims in func_70626_be. Starting at 2 gives two waiting calls after
     * the launch phase, then it alternates between 1 and 0, so the course is recomputed on every
     * second call.
     */
    private int courseChangeCooldown = 2;
    private double waypointX;
    private double waypointY;
    private double waypointZ;
    /**
     * Set only by the three-argument constructor. While it is null, func_70626_be never steers and
     * the death check in func_70636_d is skipped.
     */
    private EntityLivingBase target;
    private int ticksAlive;
    
    public EntityBossProjectile(World par1World)
    {
        super(par1World);
        this.field_70145_X = true;
        this.field_70178_ae = true;
        this.func_70105_a(0.3125F, 0.3125F);
    }
    
    public EntityBossProjectile(World par1World, EntityLivingBase par2EntityLivingBase, EntityLivingBase par3EntityLivingBase)
    {
        super(par1World);
        this.field_70145_X = true;
        this.func_70105_a(0.3125F, 0.3125F);
        this.target = par2EntityLivingBase;
        // The same entity is stored both as target and in field_70789_a.
        this.field_70789_a = par2EntityLivingBase;
    }
    
    public void func_70636_d()
    {
        super.func_70636_d();
        
        this.ticksAlive++;
        
        // 20 * 8 = 160 updates. From then on func_70106_y is called on each update.
        if (this.ticksAlive >= 20 * 8) 
        {
            this.func_70106_y();
        }

        if (this.target != null && this.target.field_70128_L)
        {
        	this.func_70106_y();
        }

        // Offsets are (r - 0.5) / 3 horizontally, within ±1/6, and (r - 1.3) / 3 vertically,
        // between about -0.43 and -0.1. The particle therefore always appears slightly below
        // field_70163_u.
        double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) / 3.0D;
        double d1 = this.field_70163_u + (this.field_70146_Z.nextDouble() - 1.3D) / 3.0D;
        double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) / 3.0D;
        this.field_70170_p.func_72869_a("portal", d0, d1, d2, 0.0D, 0.0D, 0.0D);
    }
    
    protected void func_70069_a(float distance) { }

    protected void func_70064_a(double distanceFallen, boolean onGround) { }

    /**
     * The empty body discards every PotionEffect passed to this entity.
     */
    public void func_70690_d(PotionEffect potionEffect) { }

    protected void func_70785_a(Entity entity, float distance) {
        // Strikes only when field_70724_aR is 0 or below, the entity is closer than 2, and the
        // bounding boxes overlap vertically with the projectile's bottom lowered by 2. Setting
        // field_70724_aR to 1 makes this check fail until the value drops back to 0 or below.
        if (this.field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b - 2.0D && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 1;
            this.func_70652_k(entity);
        }
    }
    
    protected void func_70626_be()
    {
        super.func_70626_be();
        // The branches are ordered. With no target there is no steering. During the first 10 ticks
        // only an upward motion of 0.4 is set. Only after that does the cooldown gate re-aiming.
        if (this.target == null) { }
        else if (this.ticksAlive < 10) 
        {
            this.field_70181_x = 0.4;
        }
        else if (this.courseChangeCooldown <= 0)
        {
            this.courseChangeCooldown++;
            this.waypointX = this.target.field_70165_t;
            this.waypointY = this.target.field_70163_u + 2;
            this.waypointZ = this.target.field_70161_v;
            double d0 = this.waypointX - this.field_70165_t;
            double d1 = this.waypointY - this.field_70163_u;
            double d2 = this.waypointZ - this.field_70161_v;
            // Motion is the unit vector toward the waypoint, scaled by 0.17 horizontally and 0.4
            // vertically. For a waypoint 3 east and 4 above, d4 is 5, giving field_70159_w 0.102
            // and field_70181_x 0.32.
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            double d4 = MathHelper.func_76133_a(d3);
            this.field_70159_w = d0 / d4 * 0.17;
            this.field_70181_x = d1 / d4 * 0.4;
            this.field_70179_y = d2 / d4 * 0.17;
            this.func_70625_a(this.target, 360.0F, 360.0F);
        }
        else
        {
            this.courseChangeCooldown--;
        }
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(16D);
    }
    
    /**
     * Returns false for every source and amount without calling super.
     */
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        return false;
    }
    
    public boolean func_70652_k(Entity entity)
    {
        if (super.func_70652_k(entity) && entity instanceof EntityLivingBase) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20 * 2));
            // Each axis gets func_76136_a(rand, -1, 1). The vertical value is divided by 2.5, so a
            // roll of 1 adds 0.4 rather than 1.
            entity.field_70159_w += MathHelper.func_76136_a(this.field_70146_Z, -1, 1);
            entity.field_70181_x += MathHelper.func_76136_a(this.field_70146_Z, -1, 1) / 2.5d;
            entity.field_70179_y += MathHelper.func_76136_a(this.field_70146_Z, -1, 1);

            // The projectile removes itself after its first successful hit on a living entity. A
            // failed super call or a non-living entity leaves it in place, and the method returns
            // false.
            this.func_70106_y();
            return true;
        }
        return false;
    }
}

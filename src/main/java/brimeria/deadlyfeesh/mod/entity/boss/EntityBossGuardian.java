/*
 * Runs a flying minion that EntityBossFeesh spawns at its health thresholds, chasing the boss's
 * target in a straight line. Each melee attempt heals its master by 15 and then teleports the
 * minion to a random spot near the target. Any incoming damage only triggers a teleport, so it
 * never loses health this way. On the server it removes itself when no player is within 128
 * blocks, when the target dies, or when the master dies.
 */
package brimeria.deadlyfeesh.mod.entity.boss;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBossGuardian extends EntityMob
{
	private double waypointX;
    private double waypointY;
    private double waypointZ;
    private int courseChangeCooldown = 2;
    /**
     * The boss this guardian heals. It is null after the one-argument constructor, and then both
     * the healing and the master-death check are skipped.
     */
    private EntityBossFeesh master;

    /**
     * The player this guardian chases. It is found in the tick update if the constructor does not
     * provide one.
     */
    private EntityPlayer target;
    
    /**
     * Sets neither target nor master, so both are looked up or stay null.
     */
    public EntityBossGuardian(World world) {
        super(world);
        this.field_70145_X = true;
        this.func_70105_a(0.30F, 0.7F);
    }
    
    public EntityBossGuardian(World world, EntityPlayer target, EntityBossFeesh master) {
        super(world);
        this.target = target;
        this.master = master;
        this.field_70145_X = true;
        this.func_70105_a(0.30F, 0.7F);
    }	
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128.0D);
    }
    
    @Override
    public void func_70071_h_()
    {
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
	        if (this.target == null) {
		        this.target = this.field_70170_p.func_72856_b(this, 128);
		        // player not in range
		        if (this.target == null) {
		        	this.func_70106_y();
		        }
	        }
	        if (this.target != null && this.target.field_70128_L) {
	        	this.func_70106_y();
	        }
	        if (this.target != null && this.master != null && this.master.field_70128_L) {
	        	this.func_70106_y();
	        }
        }
    }

    @Override
    protected Entity func_70782_k() {
    	return this.target;
    }
    
    @Override
    public void func_70626_be()
    {
        super.func_70626_be();
        
        if (this.target != null) {
            if (this.courseChangeCooldown <= 0) {
                this.courseChangeCooldown += 2;
                this.waypointX = this.target.field_70165_t;
	            this.waypointY = this.target.field_70163_u + 0.5D;
	            this.waypointZ = this.target.field_70161_v;
	            double dX = this.waypointX - this.field_70165_t;
	            double dY = this.waypointY - this.field_70163_u;
	            double dZ = this.waypointZ - this.field_70161_v;
	            double dSquare = dX * dX + dY * dY + dZ * dZ;
	            double dRoot = MathHelper.func_76133_a(dSquare);
	            this.field_70159_w = dX / dRoot * 0.3D;
	            this.field_70181_x = dY / dRoot * 0.3D;
	            this.field_70179_y = dZ / dRoot * 0.3D;
	            func_70625_a(this.target, 360.0F, 360.0F);
            }
            else {
                --this.courseChangeCooldown;
            }
        }
    }

    /**
     * Empty, so the fall callback never applies fall damage.
     */
    @Override
    protected void func_70069_a(float fallDistance)
    {
    }
    
    /**
     * No fall distance updates or fall damage.
     */
    @Override
    protected void func_70064_a(double y, boolean onGround)
    {
    }

    /**
     * Moves the entity based on the specified heading.  Args: strafe, forward
     */
    @Override
    public void func_70612_e(float strafe, float forward)
    {
        // Uses the same movement and drag as EntityBossFeesh: 0.02 input in liquids, and 0.91 or
        // block-based drag elsewhere.
        if (this.func_70090_H())
        {
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
        else if (this.func_70058_J())
        {
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
        else
        {
            float slipperiness = 0.91F;

            if (this.field_70122_E)
            {
                slipperiness = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F;
            }

            float acceleration = 0.16277136F / (slipperiness * slipperiness * slipperiness);
            this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * acceleration : 0.02F);
            slipperiness = 0.91F;

            if (this.field_70122_E)
            {
                slipperiness = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F;
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= slipperiness;
            this.field_70181_x *= slipperiness;
            this.field_70179_y *= slipperiness;
        }

        // Horizontal distance moved, times 4 and capped at 1, drives the limb-swing value, which
        // eases 40% toward it each tick.
        this.field_70722_aY = this.field_70721_aZ;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

        if (swing > 1.0F)
        {
            swing = 1.0F;
        }

        this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }
    
    @Override
    protected void func_70785_a(Entity entity, float distance) {
        // Uses the same reach and 20-tick cooldown as the boss. The heal comes before the strike,
        // so the master gains 15 even when the hit fails, and the guardian then teleports away.
        if (this.field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e )
        {
            this.field_70724_aR = 20;
            if ( this.master != null ) {
            	this.master.func_70691_i(15.0F);
            }
            this.func_70652_k(entity);
            this.randomTeleport();
        }
    }
    
    /**
     * Teleport the entity to a random position near the target
     */
    private void randomTeleport()
    {
    	// Does nothing without a target. The offsets are integers from −12 to 12 drawn from
    	// field_70146_Z.
    	if (this.target != null) {
	        double d0 = this.target.field_70165_t + MathHelper.func_76136_a(this.field_70146_Z, -12, 12);
	        double d1 = this.target.field_70163_u + MathHelper.func_76136_a(this.field_70146_Z, -12, 12);
	        double d2 = this.target.field_70161_v + MathHelper.func_76136_a(this.field_70146_Z, -12, 12);
	        this.teleportTo(d0,d1,d2);
    	}
    }
    
    private void teleportTo(double x, double y, double z) {
        // Writes the position fields and then calls func_70107_b. The portal sound plays at the
        // world point and from the entity, pitched higher than the boss's.
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.func_70107_b(x, y, z);
        this.field_70170_p.func_72908_a(x, y, z, "mob.endermen.portal", 1.0F, 0.92F);
        this.func_85030_a("mob.endermen.portal", 1.0F, 0.92F);
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float ammount) {
    	this.randomTeleport();
    	return false;
    }

    @Override
    public boolean func_70652_k(Entity entity)
    {
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockbackLevel = 0;

        if (entity instanceof EntityLivingBase) {
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)entity);
            knockbackLevel += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)entity);
        }

        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this).func_76348_h(), damage);

        if (hit) {
            if (knockbackLevel > 0) {
                entity.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * knockbackLevel * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * knockbackLevel * 0.5F);
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspect = EnchantmentHelper.func_90036_a(this);
            if (fireAspect > 0) {
                entity.func_70015_d(fireAspect * 4);
            }

            if (entity instanceof EntityLivingBase) {
                EnchantmentHelper.func_151384_a((EntityLivingBase)entity, this);
            }

            EnchantmentHelper.func_151385_b(this, entity);
        }
        return hit;
    }

    @Override
    protected float func_70647_i() {
        // The pitch falls between 0.7 and 1.1.
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 0.9F;
    }

    @Override
    protected String func_70639_aQ() {
        return "mob.silverfish.say";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.silverfish.hit";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.silverfish.kill";
    } 
    
    /**
     * Empty, so potion effects given to the guardian are dropped.
     */
    @Override
	public void func_70690_d(PotionEffect effect) {
	}
}

package brimeria.deadlyfeesh.mod.entity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * EntityGhostFeesh -> Class defining a subspecies of Deadly Feesh, the Ghost Feesh.
 * Properties:
 * 		Flies towards its target player, passing through blocks
 * 		Fireproof
 * 		Immune to potion effects
 * 		Dies after a set number of hits (realHealth)
 * 		Despawns when its target dies or is in creative mode
 */

public class EntityGhostFeesh extends EntityMob
{
    public double waypointX;
    public double waypointY;
    public double waypointZ;
    public int courseChangeCooldown;
    /**
     * Fixed once found; it is not searched for again unless it is null.
     */
    public EntityPlayer target;
    /**
     * Hit counter separate from attribute health (666); each accepted hit takes one point, and at
     * 0 the entity dies.
     */
    public int realHealth;
    public double flightSpeed;
    public double attackDamage;
    private boolean updated;
    private boolean dead;

    /** Boolean field indicating whether this Ghost Feesh drops items. */
    private boolean canDropItems;

    public EntityGhostFeesh(World world)
    {
        super(world);
        // Fire-immune and without block collision, letting it fly through walls.
        this.field_70178_ae = true;
        this.field_70145_X = true;
        this.target = null;
        this.func_70105_a(0.3F, 0.7F);
        this.courseChangeCooldown = 2;
        this.realHealth = 3;
        this.flightSpeed = 0.1D;
        this.attackDamage = 5.0D;
        this.updated = false;
        this.canDropItems = true;
    }
    
    public EntityGhostFeesh(World world, EntityPlayer player, int health, double speed, double attack)
    {
        super(world);
        this.field_70178_ae = true;
        this.field_70145_X = true;
        this.target = player;
        this.func_70105_a(0.3F, 0.7F);
        this.courseChangeCooldown = 2;
        this.realHealth = health;
        this.flightSpeed = speed;
        this.attackDamage = attack;
        // Set only when spawned with a chosen target, letting it persist on its own terms.
        this.field_98038_p = true;
        this.updated = false;
        this.canDropItems = true;
    }
    
    /**
     * Saves the hit count, speed, damage and drop switch, and whether the damage modifier is on
     * (the modifier itself is saved with the attributes), so it is not added again after a reload.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("RealHealth", this.realHealth);
        nbt.func_74780_a("FlightSpeed", this.flightSpeed);
        nbt.func_74780_a("AttackDamage", this.attackDamage);
        nbt.func_74757_a("CanDropItems", this.canDropItems);
        nbt.func_74757_a("Updated", this.updated);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // A feesh saved before these were kept keeps its defaults.
        if (nbt.func_74764_b("RealHealth"))
        {
            this.realHealth = nbt.func_74762_e("RealHealth");
            this.flightSpeed = nbt.func_74769_h("FlightSpeed");
            this.attackDamage = nbt.func_74769_h("AttackDamage");
            this.canDropItems = nbt.func_74767_n("CanDropItems");
            this.updated = nbt.func_74767_n("Updated");
        }
    }

    /**
     * Set attributes.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Health is set very high so the vanilla health bar rarely decides death; realHealth does.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(666.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        // Follow range 128 matches the search radius used when no target is set.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128.0D);
    }

    public boolean canBreatheUnderWater()
    {
        return true;
    }
    
    /**
     * Never despawns naturally.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }
    
    @Override
    public void func_70071_h_()
    {
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
        
        // The damage modifier is added once, on the first tick, since adding the same modifier
        // twice is not allowed. Operation 0 adds attackDamage to the base of 1.
        if(!updated)
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111121_a(new AttributeModifier("Attack Damage Boost", this.attackDamage, 0));
            updated = true;
        }
        
        if(this.target == null)
        {
        	// With no target within 128 blocks the entity is removed this tick, so the steering
        	// code below never sees a null target.
        	this.target = this.field_70170_p.func_72856_b(this, 128.0D);
        	if(this.target == null)
        	{
        		// No target in range. Autodespawn.
        		this.func_70106_y();
        	}
        }
        
        if(this.target != null && (target.field_70128_L || target.field_71075_bZ.field_75098_d))
        {
        	// The player is either dead or has entered creative mode.
        	// Despawn
        	this.func_70106_y();
        }
    }

    /**
     * Returns the player this Ghost Feesh hunts.
     * 
     * @return Entity The target
     */
    protected Entity func_70782_k()
    {
        return this.target;
    }
    
    /**
     * Steers towards the target.
     */
    @Override
    public void func_70626_be()
    {
        super.func_70626_be();
        
        // The target is found (or the entity removed) in func_70071_h_ before the cooldown runs out
            if (this.courseChangeCooldown <= 0)
            {
            	// Reset cooldown
                this.courseChangeCooldown += 2;
                
                // Calculate positional change from target
                this.waypointX = this.target.field_70165_t;
                // Aims half a block above the feet, nearer the player's body.
                this.waypointY = this.target.field_70163_u + 0.5D;
                this.waypointZ = this.target.field_70161_v;
                double dX = this.waypointX - this.field_70165_t;
                double dY = this.waypointY - this.field_70163_u;
                double dZ = this.waypointZ - this.field_70161_v;
                double dSquare = dX * dX + dY * dY + dZ * dZ;
                // Zero distance makes dRoot 0 and the motion NaN, as in the Ender Feesh.
                double dRoot = MathHelper.func_76133_a(dSquare);
                
                /* 	Reduce values to return component ratios 
                	We give it a coefficient as a 'speed', which represents how many 
                	blocks it should be moving per tick.
                	It is decoupled this way to allow arbitrary ratios of movement to be
                	applied to any direction. */
                this.field_70159_w = dX / dRoot * this.flightSpeed;
                this.field_70181_x = dY / dRoot * this.flightSpeed;
                this.field_70179_y = dZ / dRoot * this.flightSpeed;
                
                // Face the target
                this.func_70625_a(this.target, 360.0F, 360.0F);
            }
            else
            {
                --this.courseChangeCooldown;
            }
    }
    
    /**
     * Can breathe underwater.
     */
    public boolean func_70648_aU()
    {
        return true;
    }
    
    /**
     * Never counts as inside an opaque block, so it does not suffocate.
     */
    public boolean func_70094_T()
    {
        return false;
    }
    
    /**
     * Prevents fall damage and tracking.
     */
    protected void func_70069_a(float distance) {}
    protected void func_70064_a(double distanceFallen, boolean onGround) {}

    /**
     * Moves the entity with the strafe, forward and friction parameters
     */
    public void func_70612_e(float strafe, float forward)
    {
        if (this.func_70090_H())
        {
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.800000011920929D;
            this.field_70181_x *= 0.800000011920929D;
            this.field_70179_y *= 0.800000011920929D;
        }
        else if (this.func_70058_J())
        {
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.5D;
            this.field_70181_x *= 0.5D;
            this.field_70179_y *= 0.5D;
        }
        else
        {
            float friction = 0.91F;

            if (this.field_70122_E)
            {
                friction = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F;
            }

            float acceleration = 0.16277136F / (friction * friction * friction);
            this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * acceleration : 0.02F);
            friction = 0.91F;

            if (this.field_70122_E)
            {
                friction = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F;
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= friction;
            this.field_70181_x *= friction;
            this.field_70179_y *= friction;
        }

        this.field_70722_aY = this.field_70721_aZ;
        double deltaX = this.field_70165_t - this.field_70169_q;
        double deltaZ = this.field_70161_v - this.field_70166_s;
        float limbSpeed = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

        if (limbSpeed > 1.0F)
        {
            limbSpeed = 1.0F;
        }

        this.field_70721_aZ += (limbSpeed - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }
    
    /**
     * Never climbs ladders.
     */
    public boolean func_70617_f_()
    {
        return false;
    }
    
    /**
     * Makes the entity attack another one.
     */
    protected void func_70785_a(Entity entity, float range)
    {
        if (this.field_70724_aR <= 0 && range < 1.2F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 20;
            this.func_70652_k(entity);
        }
    }
    
    /**
     * Name of living sound.
     */
    protected String func_70639_aQ()
    {
        return "mob.silverfish.say";
    }

    /**
     * Name of hurt sound.
     */
    protected String func_70621_aR()
    {
        return "mob.silverfish.hit";
    }

    /**
     * Name of death sound.
     */
    protected String func_70673_aS()
    {
        return "mob.silverfish.kill";
    }
    
    /**
     * Ignores all potion effects.
     */
    @Override
    public void func_70690_d(PotionEffect effect) {}
    
    @Override
    public void func_70030_z()
    {
        super.func_70030_z();
        // Kills it once hits run out; the drop happens here, and the dead flag stops any further
        // drop call from dropping again.
        if(this.realHealth <= 0)
        {
            this.func_70606_j(0.0F);
            // Counts as a recent hit when the hurt-by-player timer is still running.
            this.func_70628_a(this.field_70718_bc > 0, 0);
            this.dead = true;
        }
    }
    
    /**
     * Each successful hit costs one point of realHealth.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            if (super.func_70097_a(source, amount))
            {
                Entity attacker = source.func_76346_g();

                // A rider or mount is never made the target; either way a point of realHealth is
                // taken.
                if (this.field_70153_n != attacker && this.field_70154_o != attacker)
                {
                	if (attacker != this)
                    {
                        this.field_70789_a = attacker;
                    }
                	// Each hit costs exactly one point whatever the damage amount.
                	this.realHealth -= 1;
                	return true;
                }
                this.realHealth -= 1;
                return true;
            }
            else
            {
                return false;
            }
        }
    }
    
    /**
     * Does not trigger walking effects.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    /**
     * Drop item upon death.
     */
    protected void func_70628_a(boolean recentlyHit, int lootLevel)
    {
    	Item itemToDrop = func_146068_u();
        // Only feesh with attack 8 or more can drop; 10 or more drop 1 time in 4, otherwise 1 in
        // 7.
        if (!this.dead && this.attackDamage >= 8.0 && itemToDrop != null)
        {
        	// Stronger Ghost Feesh drop more often
        	int num;
        	if(this.attackDamage >= 10.0)
        	{
        		num = this.field_70146_Z.nextInt(4);
        	}
        	else
        	{
        		num = this.field_70146_Z.nextInt(7);
        	}
        	
        	if(num == 0)
        	{
        		this.func_145779_a(itemToDrop, 1);
        	}
        }
    }
    
    /**
     * Returns the item that this EntityGhostFeesh drops.
     */
    protected Item func_146068_u()
    {
        if(this.canDropItems)
        {
        	return DeadlyFeesh.itemSoulDust;
        }
        return null;
    }
    
    /**
     * After this, the drop item is null and nothing drops.
     */
    public void disableDrops()
    {
    	this.canDropItems = false;
    }
}

package brimeria.deadlyfeesh.mod.entity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

/**
 * EntityEnderFeesh -> Class defining a subspecies of Deadly Feesh, the Ender Feesh.
 * Damage Amount: 8 (Scales with difficulty)
 * Properties:
 * 		Flies towards the nearest player
 * 		Inflicts the Distortion potion effect
 * 		Teleports near its target often
 */

public class EntityEnderFeesh extends EntityMob
{
    /**
     * Last position copied from the target in the steering pass; kept only for reference, motion
     * is recomputed from it each time.
     */
    public double waypointX;
    public double waypointY;
    public double waypointZ;
    /**
     * Counts down once per steering pass; at zero the heading is recomputed and it goes back to 2,
     * so the course changes every third pass.
     */
    public int courseChangeCooldown;
    /**
     * Counts up to 300 in the tick update, then a random teleport fires and it goes back to 0;
     * starting at 300 means the first tick already teleports.
     */
    public int teleportCooldown;

    public EntityEnderFeesh(World world)
    {
        super(world);
        this.func_70105_a(0.3F, 0.7F);
        this.courseChangeCooldown = 2;
        this.teleportCooldown = 300;
    }

    @Override
    public void func_70071_h_()
    {
        // Aligns body yaw with head yaw before the base update, so the flying body always points
        // where the head looks.
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
    }

    /**
     * Makes the entity attack another one.
     */
    @Override
    public boolean func_70652_k(Entity entity)
    {
        // The effect is applied only when the base attack reports a hit; the cast assumes the
        // target is a living entity.
        if (super.func_70652_k(entity))
        {
            // Inflict the Distortion potion effect for 175 ticks (~8.75 seconds)
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(DeadlyFeesh.distortionPotion.field_76415_H, 175));
            return true;
        }
        return false;
    }
    
    /**
     * Finds a nearby player to target for attacks (Within a radius of 32 blocks)
     * 
     * @return Entity The target
     */
    protected Entity func_70782_k()
    {
        double distance = 32.0;
        return this.field_70170_p.func_72856_b(this, distance);
    }

    /**
     * Attacks the target if it is in melee range.
     * 
     * If the target is closer than 1.2 blocks and overlaps vertically with this entity,
     * inflict damage and teleport behind the target.
     */
    protected void func_70785_a(Entity entity, float range)
    {
        // Fires only when the attack timer has run out, the target is within 1.2 blocks, and the
        // two bounding boxes overlap vertically.
        if (this.field_70724_aR <= 0 && range < 1.2F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
        	// Taken before the hit so the offset uses the target's facing at the moment of attack.
        	double[] direction = this.getLookDirectionValues();
            // 20 ticks between melee attempts, one second at 20 ticks per second.
            this.field_70724_aR = 20;
            
        	this.func_70652_k(entity);
        	// Teleport behind the target
        	this.teleportTo(entity.field_70165_t - 3.2 * direction[0], entity.field_70163_u + 1.4, entity.field_70161_v - 3.2 * direction[1]);
        }
    }
    
    @Override
    public void func_70636_d()
    {
        // The base living update runs first, so the teleport below acts on this tick's position.
        super.func_70636_d();
        
    	// Increment teleport cooldown
    	if(this.teleportCooldown < 300)
    	{
    		++this.teleportCooldown;
    	}
    	// Teleport if necessary, and reset cooldown
    	else
    	{
    		// Reset comes before the teleport, so a cancelled or blocked teleport still waits the
    		// full 300 ticks.
    		this.teleportCooldown = 0;
    		this.randomTeleport();
    	}
    	
        // Spawn two portal particles each tick
    	for (int counter = 0; counter < 2; ++counter)
        {
            // Spread is within the entity's width and height; velocities are random in x and z in
            // [-1, 1] and always zero or downward in y.
            this.field_70170_p.func_72869_a("portal", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
        }
    	
    	// Immune to its own Distortion effect
        if (this.func_70644_a(DeadlyFeesh.distortionPotion))
        {
            // Removes the effect on every tick in which it is found, so the entity never keeps it
            // for long.
            this.func_82170_o(DeadlyFeesh.distortionPotion.field_76415_H);
        }
    }
    
    /**
     * Steers towards the target.
     */
    @Override
    public void func_70626_be()
    {
        super.func_70626_be();
        // The nearest-player lookup runs again for each field read below, so the waypoint could
        // mix coordinates from different players if the nearest one changes in between.
        if (func_70782_k() != null)
        {
        	if (this.courseChangeCooldown <= 0)
            {
            	// Reset cooldown
                this.courseChangeCooldown += 2;
                
                // Calculate positional change from target
                this.waypointX = func_70782_k().field_70165_t;
                this.waypointY = func_70782_k().field_70163_u;
                this.waypointZ = func_70782_k().field_70161_v;
                double dX = this.waypointX - this.field_70165_t;
                double dY = this.waypointY - this.field_70163_u;
                double dZ = this.waypointZ - this.field_70161_v;
                double dSquare = dX * dX + dY * dY + dZ * dZ;
                // If the target stands exactly on this entity's position, dRoot is 0 and the
                // divisions below give NaN motion.
                double dRoot = MathHelper.func_76133_a(dSquare);
                
                /* 	Reduce values to return component ratios 
                	We give it a coefficient as a 'speed', which represents how many 
                	blocks it should be moving per tick.
                	It is decoupled this way to allow arbitrary ratios of movement to be
                	applied to any direction. */
                this.field_70159_w = dX / dRoot * 0.2D;
                // Vertical speed 0.3 against 0.2 horizontal lets it climb and dive faster than it
                // moves sideways; a target 10 blocks straight up gives motion (0, 0.3, 0).
                this.field_70181_x = dY / dRoot * 0.3D;
                this.field_70179_y = dZ / dRoot * 0.2D;
                
                // Face the target
                this.func_70625_a(func_70782_k(), 360.0F, 360.0F);
            }
            else
            {
                --this.courseChangeCooldown;
            }
        }
    }
    
    /**
     * Set attributes.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Max health 20, follow range 0.6, attack damage 8, knockback resistance 0.3 below, all
        // set as base values.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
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
     * Prevents fall damage and tracking.
     */
    protected void func_70069_a(float distance) {}
    /**
     * Empty overrides: fall distance is never tracked, so landing never hurts.
     */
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

            // 0.16277136 is about 0.546 cubed, which keeps ground acceleration in proportion to
            // block slipperiness; on default friction 0.546 the factor is about 1.
            float acceleration = 0.16277136F / (friction * friction * friction);
            this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * acceleration : 0.02F);
            // Friction is reset and read again after the acceleration step, because the move below
            // may change ground state.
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

        // Limb swing eases 40% toward horizontal speed times 4, capped at 1, only for animation.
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
     * Item dropped on death.
     */
    protected Item func_146068_u()
    {
        return DeadlyFeesh.itemDistortionPearlShard;
    }
    
    /**
     * Drop item upon death.
     */
    protected void func_70628_a(boolean recentlyHit, int lootLevel)
    {
    	Item itemToDrop = func_146068_u();
    	Item extraItem = Items.field_151079_bi;
        // The ender pearl extra drop depends on the main item being non-null; the shard needs a
        // recent player hit and a 1-in-3 roll.
        if (itemToDrop != null)
        {
        	int num = this.field_70146_Z.nextInt(3);
        	if(recentlyHit && num == 0)
        	{
        		this.func_145779_a(itemToDrop, 1);
        	}
            this.func_145779_a(extraItem, 1);
        }
    }
    
    /**
     * Teleports to a random spot within 8 blocks of the target.
     */
    private void randomTeleport()
    {
    	if(this.func_70782_k() != null)
        {
    		// Each axis is offset by a whole number from -8 to 8, so the spot may be inside blocks
    		// or below ground; teleportTo then rejects it.
    		double x = this.func_70782_k().field_70165_t + MathHelper.func_76136_a(this.field_70146_Z, -8, 8);
        	double y = this.func_70782_k().field_70163_u + MathHelper.func_76136_a(this.field_70146_Z, -8, 8);
        	double z = this.func_70782_k().field_70161_v + MathHelper.func_76136_a(this.field_70146_Z, -8, 8);
        	teleportTo(x, y, z);
        }
    }
    
    /**
     * Helper method for teleporting to a location.
     */
    protected boolean teleportTo(double x, double y, double z)
    {
    	// Prior to doing any real work, check against canceled event
    	EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
    	// A cancelled event leaves the position untouched; listeners may also move the
    	// destination, so event.targetX/Y/Z are used instead of x, y, z.
    	if (MinecraftForge.EVENT_BUS.post(event))
    	{
    		return false;
    	}
    			
    	// Store position for particle display later
    	double srcX = this.field_70165_t;
    	double srcY = this.field_70163_u;
    	double srcZ = this.field_70161_v;
    	
        // Set new position
        this.field_70165_t = event.targetX;
        this.field_70163_u = event.targetY;
        this.field_70161_v = event.targetZ;
        boolean didTeleport = false;
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.field_70163_u);
        int k = MathHelper.func_76128_c(this.field_70161_v);

        // The destination must be in a loaded area; otherwise the old position is restored below.
        if (this.field_70170_p.func_72899_e(i, j, k))
        {
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            // The move stands only if the new bounding box hits no block and no liquid.
            if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D))
            {
                didTeleport = true;
            }
        }

        if (!didTeleport)
        {
            this.func_70107_b(srcX, srcY, srcZ);
            return false;
        }
        else
        {
        	// Trail of portal particles between the old and new position
            short particleCount = 128;
            for (int counter = 0; counter < particleCount; ++counter)
            {
                // Proportion goes 0 to 1 across 128 particles, laying a line from the old spot to
                // the new one.
                double proportion = counter / (particleCount - 1.0D);
                float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                double posX = srcX + (this.field_70165_t - srcX) * proportion + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                double posY = srcY + (this.field_70163_u - srcY) * proportion + this.field_70146_Z.nextDouble() * this.field_70131_O;
                double posZ = srcZ + (this.field_70161_v - srcZ) * proportion + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                this.field_70170_p.func_72869_a("portal", posX, posY, posZ, offsetX, offsetY, offsetZ);
            }
            
            // Vanilla ender portal sound, at the old position and at the entity
            this.field_70170_p.func_72908_a(srcX, srcY, srcZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
            return true;
        }
    }
    
    /**
     * Helper method for assigning each general direction the target player faces
     * (N, S, E, W, NE, NW, SE, SW) an X/Z offset used to pick a spot behind the target.
     * @return double[2] Double array of length 2 holding the X and Z offsets
     */
    private double[] getLookDirectionValues()
    {
    	double[] direction = new double[2];
    	// Initialize with default values
    	direction[0] = 0.0D;
    	direction[1] = 0.0D;
    	if(this.func_70782_k() != null && this.func_70782_k() instanceof EntityPlayer)
        {
    		EntityPlayer target = (EntityPlayer)this.func_70782_k();
    		// Uses head yaw, not body yaw, which can be any float, so it is wrapped to -180..180
    		// first; only its sign and magnitude are used here.
    		float angle = MathHelper.func_76142_g(target.field_70759_as);
    		int negative = 1;
    		
    		if(angle < 0.0F)
    		{
    			negative = -1;
    		}
    		
    		// Converting to abs(angle) helps to reduce branching logic
    		angle = Math.abs(angle);
        	// + Z is South, - X is West... negative reflects direction down the axis
        	if(angle < 22.5D || (angle < 360.0F && angle >= 337.5D))
        	{
        		// Facing South
        		direction[0] = 0;
        		// Length 3.0 straight, and about 2.121 on each axis for diagonals, so every
        		// direction has length near 3.
        		direction[1] = 3.0;
        	}
        	else if(angle < 67.5D && angle >= 22.5D)
        	{
        		// Facing Southwest
        		direction[0] = -2.121;
        		direction[1] = 2.121;
        	}
        	else if(angle < 112.5D && angle >= 67.5D)
        	{
        		// Facing West
        		direction[0] = -3.0;
        		direction[1] = 0;
        	}
        	else if(angle < 157.5D && angle >= 112.5D)
        	{
        		// Facing Northwest
        		direction[0] = -2.121;
        		direction[1] = -2.121;
        	}
        	else if(angle < 202.5D && angle >= 157.5D)
        	{
        		// Facing North
        		direction[0] = 0;
        		direction[1] = -3.0;
        	}
        	else if(angle < 247.5D && angle >= 202.5D)
        	{
        		// Facing Northeast
        		direction[0] = 2.121;
        		direction[1] = -2.121;
        	}
        	else if(angle < 292.5D && angle >= 247.5D)
        	{
        		// Facing East
        		direction[0] = 3.0;
        		direction[1] = 0;
        	}
        	else if(angle < 337.5D && angle >= 292.5D)
        	{
        		// Facing Southeast
        		direction[0] = 2.121;
        		direction[1] = 2.121;
        	}
        	// Only X is mirrored for negative yaw, since turning the other way flips east and west
        	// but not north and south.
        	direction[0] *= negative;
        }
    	return direction;
    }
}

/*
 * Runs a flying boss mob that fights one player target and cycles through three attack phases. The
 * living update func_70636_d changes the phase, spawns ghosts, projectiles and guardians, and
 * applies effects to players. The AI update func_70626_be turns the current phase into a velocity
 * or a teleport, and func_70612_e applies that velocity with drag each tick. Falling below half
 * and then a quarter of max health spawns one EntityBossGuardian at each threshold and raises the
 * shared speed, ghost-health and fire-rate modifiers. A boss built with a target needs
 * startSpawnEvent to place it, add it to the world and enter phase 1.
 */
package brimeria.deadlyfeesh.mod.entity.boss;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityBossProjectile;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBossFeesh extends EntityMob implements IBossDisplayData
{
	/**
	 * The player this boss fights. Every phase branch in both updates is skipped while it is null,
	 * and the tick update removes the boss when it is null with no player in range, or when it is
	 * dead.
	 */
	private EntityPlayer target;
	/**
	 * Runs 1 to 3. It stays 0 until startSpawnEvent or the first phase change, and while it is 0
	 * no phase behaviour runs.
	 */
	private int phase;
	/**
	 * Counts server living ticks since the last phase change. The check is made before the
	 * increment, so a change happens once every 501 ticks.
	 */
	private int phaseChangeCounter = 0;
	/**
	 * A separate generator used for phase picks, random teleport offsets and sound pitch.
	 */
	private Random rand = new Random();
	/**
	 * With a reset of +2 and a decrement of 1 per AI tick, phases 1 and 2 recompute their course
	 * on every third AI tick.
	 */
	private int courseChangeCooldown = 2;
	private double waypointX;
    private double waypointY;
    private double waypointZ;
    /**
     * Phases 2 and 3 share this counter, and a phase change does not reset it, so the first spawn
     * or shot after a switch can come early.
     */
    private int spawnCooldown;
    /**
     * Phase 3 teleports when this passes 60, which is once every 61 AI ticks.
     */
    private int teleportCooldown;
    /**
     * The three modifiers stay 0 until the boss drops below half health, then take the values set
     * by the half-health and quarter-health blocks.
     */
    private double speedModifier;
    private int ghostHealthModifier;
    private int shotTimeModifier;
    /**
     * Each flag marks that its health threshold has already spawned a guardian, so each threshold
     * spawns only once.
     */
    private boolean guard1;
    private boolean guard2;

    public EntityBossFeesh(World world)
    {
        // No target is set here, so the first tick looks for the nearest player within 128 blocks
        // or removes the boss.
        super(world);
        this.func_70105_a(0.30F, 0.7F);
        // A boss loaded from a save comes through here, so it flies through blocks and is fire
        // immune as a summoned one is.
        this.field_70145_X = true;
        field_70178_ae = true;
    }

    @Override
	public void func_70071_h_()
    {
        // Copies field_70177_z into field_70761_aq before the super update.
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
        
    	// Search for player or remove if player is dead
        if (this.target == null) {
        	// Runs on both the client and the server, because this method has no side check.
        	target = this.field_70170_p.func_72856_b(this, 128);
        	// player not in range
	        if (target == null) {
	        	this.func_70106_y();
	        }
        } // player dead
        if (this.target != null && this.target.field_70128_L) {
        	this.func_70106_y();
        }
    }
    
    /**
     * Max health is assigned as current health here. The boss is not added to the world until
     * startSpawnEvent runs.
     */
    public EntityBossFeesh(World world, EntityPlayer target)
    {
        super(world);
        this.func_70105_a(0.30F, 0.7F);
        this.target = target;
        this.func_70606_j(this.func_110138_aP());
        this.field_70145_X = true;
        field_70178_ae = true;
    }
    
    @Override
    protected Entity func_70782_k() {
    	return target;
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(666D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
    }

    /**
     * Only on the server: places the boss 6 look-direction offsets from the target and adds it to
     * the world. The offset has length 3, so the boss lands 18 blocks away horizontally. For yaw 0
     * that is z+18 and y+1.4. The sound plays on both sides, and nothing happens when there is no
     * target.
     */
    public void startSpawnEvent() {
    	if (target != null) {
	    	if (!this.field_70170_p.field_72995_K) {
	    		double[] direction = getLookDirectionValues();
	    		this.func_70107_b(target.field_70165_t + 6*direction[0], target.field_70163_u + 1.4D, target.field_70161_v + 6*direction[1]);
	    		this.field_70170_p.func_72838_d(this);
	    		phase = 1;
	    	}
	    	this.func_85030_a("mob.wither.spawn", 2.0F, 0.1F);
    	}
    }
    
    @Override
    protected void func_70785_a(Entity entity, float distance) {
        // An attack needs the cooldown at 0, a distance under 2 and vertically overlapping boxes.
        // Each attempt sets a 20-tick cooldown, and in phase 1 the boss also teleports away after
        // each attempt.
        if (this.field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e )
        {
        	if (phase == 1) {
            	this.field_70724_aR = 20;
                this.func_70652_k(entity);
                this.randomTeleport();
        	} else {
            	this.field_70724_aR = 20;
                this.func_70652_k(entity);
        	}
        }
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
    public void func_70636_d() {
    	if (!this.field_70170_p.field_72995_K) {
    		// Draws from 1..3 until the result differs from the current phase. With two of the
    		// three values accepted, all 100 draws fail only with a chance of (1/3)^100. From
    		// phase 0, any first draw is accepted.
    		if (phaseChangeCounter >= 500) {
    			phaseChangeCounter = 0;
    			// get a new phase that is not the same as before
    			for (int i = 0; i < 100; i++) {
    				int newPhase = rand.nextInt(3) + 1;
    				if (newPhase != phase) {
    					phase = newPhase;
    					break;
    				}
    			}
    			randomTeleport();
    		} else {
    			phaseChangeCounter++;
    		}
    		if (target != null) {
    			if (!this.field_70170_p.field_72995_K) {
    				// Reapplied for 100 ticks on every server tick, so the effect never runs out
    				// while the boss lives.
    				target.func_70690_d(new PotionEffect(DeadlyFeesh.bindingPotion.field_76415_H, 100));
    			}
	    		if (phase == 2) {
	    			// The counter must pass 50, so a ghost spawns every 52 ticks. It spawns at the
	    			// boss's position with health 2 plus the modifier and speed 0.30 plus the
	    			// modifier.
	    			if (spawnCooldown > 50) {
	    				if (!this.field_70170_p.field_72995_K) {
		    				EntityGhostFeesh feesh = new EntityGhostFeesh(field_70170_p, target, 2+ghostHealthModifier, 0.30D + speedModifier, 13.0D);
		    				feesh.disableDrops();
		    				feesh.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		    				this.field_70170_p.func_72838_d(feesh);
		    				spawnCooldown = 0;
	    				}
	    			} else {
	    				spawnCooldown++;
	    			}
	    		}
	    		if (phase == 3) {
	    			// The shot interval is 30, then 25 below half health and 20 below a quarter,
	    			// so one shot comes every 32, 27 or 22 ticks.
	    			if (spawnCooldown > 30-shotTimeModifier) {
	    				if (!this.field_70170_p.field_72995_K) {
		    				this.field_70170_p.func_72889_a(null, 1009, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 0);
		    				EntityBossProjectile shot = new EntityBossProjectile(field_70170_p, target, this);
		    				shot.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		    				this.field_70170_p.func_72838_d(shot);
		    				spawnCooldown = 0;
	    				}
	    			} else {
	    				spawnCooldown++;
	    			}
	    		}
	    		// The half-health threshold is 333 of 666. The modifiers here are set outside the
	    		// server check, while the flag is set inside it.
	    		if (this.func_110143_aJ() < this.func_110138_aP()/2 && !guard1) {
	    			if (!this.field_70170_p.field_72995_K) {
	    				guard1 = true;
	    				EntityBossGuardian guard = new EntityBossGuardian(field_70170_p, target, this);
	    				guard.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    				this.field_70170_p.func_72838_d(guard);
	    			}
	    			speedModifier = 0.05D;
	    			ghostHealthModifier = 1;
	    			shotTimeModifier = 5;
	    		}
	    		// The quarter threshold is 166.5. If one hit takes health from above half to below
	    		// a quarter, both blocks run in the same tick and these later values win.
	    		if (this.func_110143_aJ() < this.func_110138_aP()/4 && !guard2) {
	    			if (!this.field_70170_p.field_72995_K) {
	    				guard2 = true;
	    				EntityBossGuardian guard = new EntityBossGuardian(field_70170_p, target, this);
	    				guard.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    				this.field_70170_p.func_72838_d(guard);
	    			}
	    			speedModifier = 0.12D;
	    			ghostHealthModifier = 2;
	    			shotTimeModifier = 10;
	    		}
	    	}
    	} else {
    		// The boss bar is the client's: it is set where the boss is watched.
    		BossStatus.func_82824_a(this, true);
    	}
    	// Hurt the closest player if it is not the target
        EntityPlayer player = this.field_70170_p.func_72890_a(this, 24);
        if ( player != null && !player.func_70028_i(target)){
        	player.func_70097_a(DamageSource.field_76380_i, 1.0F);
        }
    	
    	// The super living update runs after the phase logic, so velocities set by this boss are
    	// already in place when it runs.
    	super.func_70636_d();
    }
    
    @Override
    public void func_70626_be()
    {
    	super.func_70626_be();
    	if (target != null) {
    		if (phase == 1) {
		        if (this.courseChangeCooldown <= 0) {
		            this.courseChangeCooldown += 2;
		            this.waypointX = target.field_70165_t;
		            this.waypointY = target.field_70163_u + 1.4D;
		            this.waypointZ = target.field_70161_v;
		            // Example: a waypoint 4 east and 3 up gives dRoot 5. With no modifier, x
		            // velocity is 4/5·0.3 = 0.24 and y velocity is 0.18.
		            double dX = this.waypointX - this.field_70165_t;
		            double dY = this.waypointY - this.field_70163_u;
		            double dZ = this.waypointZ - this.field_70161_v;
		            double dSquare = dX * dX + dY * dY + dZ * dZ;
		            double dRoot = MathHelper.func_76133_a(dSquare);
		            this.field_70159_w = dX / dRoot * (0.3D + speedModifier);
		            this.field_70181_x = dY / dRoot * (0.3D + speedModifier);
		            this.field_70179_y = dZ / dRoot * (0.3D + speedModifier);
		            func_70625_a(target, 100.0F, 100.0F);
		        }
		        else {
		            --this.courseChangeCooldown;
		        }
    		}
	        if (phase == 2) {
		        if (this.courseChangeCooldown <= 0) {
		        	double[] direction = getLookDirectionValues();
		            this.courseChangeCooldown += 2;
		            // The waypoint is 2.6 direction offsets, or 7.8 blocks, off the target along
		            // its look sector. Beyond 8 the boss teleports there, between 0.5 and 8 it
		            // flies at 0.35, and within 0.5 it stops.
		            this.waypointX = target.field_70165_t + 2.6D * direction[0];
		            this.waypointY = target.field_70163_u + 1.4D;
		            this.waypointZ = target.field_70161_v + 2.6D * direction[1];
		            double dX = this.waypointX - this.field_70165_t;
		            double dY = this.waypointY - this.field_70163_u;
		            double dZ = this.waypointZ - this.field_70161_v;
		            double dSquare = dX * dX + dY * dY + dZ * dZ;
		            double dRoot = MathHelper.func_76133_a(dSquare);
		            if (dRoot > 8.0D) {
		            	this.teleportTo(waypointX, waypointY, waypointZ);
		            } else if (dRoot > 0.5D) {
			            this.field_70159_w = dX / dRoot * 0.35D;
			            this.field_70181_x = dY / dRoot * 0.35D;
			            this.field_70179_y = dZ / dRoot * 0.35D;
		            } else {
		            	this.field_70159_w = 0.0D;
			            this.field_70181_x = 0.0D;
			            this.field_70179_y = 0.0D;
		            }
		            func_70625_a(target, 100.0F, 100.0F);
		        }
		        else {
		            --this.courseChangeCooldown;
		            // Turns toward the target even on ticks that skip the course change.
		            func_70625_a(target, 100.0F, 100.0F);
		        }
	        }
	        if (phase == 3) {
	        	teleportCooldown++;
	        	// Phase 3 holds still every AI tick and moves only by teleport.
	        	this.field_70159_w = 0.0D;
	            this.field_70181_x = 0.0D;
	            this.field_70179_y = 0.0D;
            	if (teleportCooldown > 60) {
            		double[] direction = getLookDirectionValues();
            		// Subtracting the offset puts the boss on the side the target is not looking
            		// toward. For yaw 0, direction is (0, 3), so the boss lands 7.8 blocks at
            		// z−7.8 and 1.4 up.
            		teleportTo(target.field_70165_t - 2.6D*direction[0], target.field_70163_u + 1.4D, target.field_70161_v - 2.6D*direction[1]);
            		teleportCooldown = 0;
            	}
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
        // In water or lava the heading input uses factor 0.02 and the velocity is applied without
        // drag.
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
            // In the air, drag is 0.91 per tick. On the ground it is the block below's
            // field_149765_K times 0.91. The acceleration 0.16277136/s³ keeps ground input scaled
            // to that drag.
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

            // Velocity set by the AI decays by the drag factor on each of the two ticks between
            // course changes.
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= slipperiness;
            this.field_70181_x *= slipperiness;
            this.field_70179_y *= slipperiness;
        }

        this.field_70722_aY = this.field_70721_aZ;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        // Horizontal distance moved, times 4 and capped at 1, drives the limb-swing value, which
        // eases 40% toward it each tick.
        float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

        if (swing > 1.0F)
        {
            swing = 1.0F;
        }

        this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }
    
    /**
     * This returns {x, z} offsets of length 3 for the target's yaw, snapped to 8 sectors of 45°.
     * The yaw is folded to its absolute value and the sign is put back on x only. For example,
     * -45° takes the 45° entry (-2.121, 2.121) and becomes (2.121, 2.121). The yaw can be any
     * float, so it is wrapped to -180..180 first.
     */
    private double[] getLookDirectionValues() {
    	// The target's yaw is wrapped to −180..180 before its sign is taken.
    	float angle = MathHelper.func_76142_g(target.field_70759_as);
    	int negative = 1;
    	if (angle < 0) {
    		negative = -1;
    	}
    	angle = Math.abs(angle);
		double[] direction = {0.000,0.000};
    	if (angle < 22.5D || (angle < 360 && angle >= 337.5D)) {
        	direction[0] = 0.000;
        	direction[1] = 3.000;
        } else if (angle < 67.5D && angle >= 22.5D) {
        	direction[0] = -2.121;
        	direction[1] = 2.121;
        } else if (angle < 112.5D && angle >= 67.5D) {
        	direction[0] = -3.000;
        	direction[1] = 0.000;
        } else if (angle < 157.5D && angle >= 112.5D) {
        	direction[0] = -2.121;
        	direction[1] = -2.121;
        } else if (angle < 202.5D && angle >= 157.5D) {
        	direction[0] = 0.000;
        	direction[1] = -3.000;
        } else if (angle < 247.5D && angle >= 202.5D) {
        	direction[0] = 2.121;
        	direction[1] = -2.121;
        } else if (angle < 292.5D && angle >= 247.5D) {
        	direction[0] = 3.000;
        	direction[1] = 0.000;
        } else if (angle < 337.5D && angle >= 292.5D) {
        	direction[0] = 2.121;
        	direction[1] = 2.121;
        }
    	direction[0] = direction[0]*negative;
    	return direction;
    }
    
    /**
     * Reports false even while the boss passes through blocks.
     */
    @Override
    public boolean func_70094_T()
    {
    	return false;
    }

    /**
     * Teleport the entity to a random position near the target
     */
    private void randomTeleport()
    {
        double d0 = this.target.field_70165_t + MathHelper.func_76136_a(rand, -12, 12);
        double d1 = this.target.field_70163_u + MathHelper.func_76136_a(rand, -12, 12);
        double d2 = this.target.field_70161_v + MathHelper.func_76136_a(rand, -12, 12);
        this.teleportTo(d0,d1,d2);
    }
    
    private void teleportTo(double x, double y, double z) {
        // Writes the position fields and then calls func_70107_b. The portal sound plays once at
        // the world point and once from the entity.
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.func_70107_b(x, y, z);
        this.field_70170_p.func_72908_a(x, y, z, "mob.endermen.portal", 1.0F, 0.8F);
        this.func_85030_a("mob.endermen.portal", 1.0F, 0.8F);
    }
    
    @Override
    protected float func_70647_i() {
        // The pitch falls between 0.55 and 0.95.
        return (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 0.75F;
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
        return "mob.wither.death";
    }
    
    @Override
    protected Item func_146068_u() {
        return DeadlyFeesh.itemBossDrop;
    }
    
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
    	Item item = this.func_146068_u();
        if (item != null) {
            this.func_145779_a(item, 1);
        }
    }

    /**
     * Empty, so potion effects given to the boss are dropped.
     */
    @Override
	public void func_70690_d(PotionEffect effect) {
	}
}

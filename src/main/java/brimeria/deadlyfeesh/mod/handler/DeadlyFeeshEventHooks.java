/*
 * Turns the mod's potions (the DeadlyFeesh.* fields) into gameplay through Forge event
 * subscribers: each handler tests the affected entity with func_70644_a and, per potion, rewrites
 * motion fields, adds or removes effects, changes incoming damage or alters fog. onEntityUpdate
 * holds the per-update behaviour, much of it driven by the shared rand; world changes there are
 * mostly gated on field_72995_K being false, while motion edits are not side-gated. Buffs on an
 * attacking player pass a matching effect to the target in onAttackEntity, and several buffs also
 * strip their matching debuff from the holder each update. onEntityHurt scales, cancels or
 * replaces damage, and its warp shield path calls randomTeleport, which hands a nearby spot to
 * teleportTo to settle on solid ground or roll back. The two client-only handlers thicken and
 * recolour fog for certain potions.
 */
package brimeria.deadlyfeesh.mod.handler;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBucketMilk;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenHills;
import net.minecraft.world.biome.BiomeGenTaiga;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import org.lwjgl.opengl.GL11;

public class DeadlyFeeshEventHooks {
	
    public DeadlyFeeshEventHooks() {
    }
    
    /**
     * The single generator behind every random roll below; each nextInt bound sets the odds of an
     * outcome per update, e.g. nextInt(250) == 0 is a 1 in 250 chance.
     */
    private Random rand = new Random();
    /**
     * This field belongs to the single handler instance, so one counter is shared by every entity
     * passing through these events. The float and gravity states are each entity's own.
     */
    private int movementCooldown = 10;
    
    
    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
    {
    	  // Under drownPotion in water, vertical speed is set to a fixed -0.2 on every update,
    	  // replacing any swimming motion; out of water nothing changes.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.drownPotion) && event.entityLiving.func_70090_H()) { 
    		  event.entityLiving.field_70181_x = -0.2D; 
    	  }
        
    	  // freezePotion zeroes horizontal motion on every update, so the entity can't walk, but
    	  // it still moves vertically: up at 0.1 in water, down at -0.1 elsewhere.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.freezePotion)) {
    	   if (event.entityLiving.func_70090_H()) {
    		   event.entityLiving.field_70159_w = 0.0D;
             event.entityLiving.field_70181_x = 0.1D;
             event.entityLiving.field_70179_y = 0.0D;
    	   } else {
    	    event.entityLiving.field_70159_w = 0.0D;
          event.entityLiving.field_70181_x = -0.1D;
          event.entityLiving.field_70179_y = 0.0D;
    	   }
    	  }
    	  
    	  // About 1 in 250 updates per entity roll one of six effects (0 to 5), each for 200
    	  // ticks, with amplifier 1 for effects 0 and 4 and 0 for the rest; the outer roll happens
    	  // on both sides, but only the server applies an effect.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.toxinPotion) && rand.nextInt(250) == 0) {
    		  if (!event.entityLiving.field_70170_p.field_72995_K) {
    		    int effect = rand.nextInt(6);
    		    if (effect == 0) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 1));
    		    }
    		    if (effect == 1) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 0));
    		    }
    		    if (effect == 2) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 0));
    		    }
    		    if (effect == 3) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
    		    }
    		    if (effect == 4) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 200, 1));
    		    }
    		    if (effect == 5) {
    		    	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 200, 0));
    		    }
    		  }
    		  // Nested inside the 1 in 250 branch, this further 1 in 4200 roll makes the
    		  // Float.MAX_VALUE hit about 1 in 1,050,000 per update; unlike the effects above, it
    		  // is not side-gated.
    		  if (rand.nextInt(4200) == 0) {
    		    event.entityLiving.func_70097_a(DamageSource.field_76376_m, Float.MAX_VALUE);
    		  }
          }
    	  
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.parasitePotion) && (event.entityLiving instanceof EntityPlayer)) {
    		  EntityPlayer player = (EntityPlayer)event.entityLiving;
    		  // One roll of 0 to 1999 per update; the blocks below act on 0, 1 to 3, 3 to 7, 10 to
    		  // 11, 12 to 15, 17 to 19 and 21 to 22, so 19 of the 2000 values do something and
    		  // values 8, 9, 16, 20 and 23 or more do nothing.
    		  int effect = rand.nextInt(2000);
    		  
    		  // This check runs on every update, before and apart from the roll, so it applies for
    		  // the whole time parasitePotion is active.
    		  if (player.func_71039_bw() && player.func_71011_bu().func_77973_b() instanceof ItemBucketMilk) {
            player.func_71034_by();
          }
    		  
    		  if (effect == 0) {
    			  if (!event.entityLiving.field_70170_p.field_72995_K) {
        		  player.func_71040_bB(true);
    			  }
    		  }
    		  if (effect == 1 || effect == 2 || effect == 3) {
    			  if (!event.entityLiving.field_70170_p.field_72995_K) {
    			    // Effects 1 to 3, a 3 in 2000 chance: 3.0 of field_76376_m damage followed by
    			    // func_70664_aZ, on the server only.
    			    player.func_70097_a(DamageSource.field_76376_m, 3.0F);
    			    player.func_70664_aZ();
    			  }
    		  }
    		  if (effect > 2 && effect < 8) {
    			  if (!event.entityLiving.field_70170_p.field_72995_K) {
    				player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 50));
    			  }
    		  }
    		  if (effect == 10 || effect == 11) {
    			  if (!event.entityLiving.field_70170_p.field_72995_K) {
        		  player.func_71020_j(60.0F);
    			  }
    		  }
    		  if (effect > 11 && effect < 16) {
    			  if (!event.entityLiving.field_70170_p.field_72995_K) {
        		  player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200));
    			  }
    		  }
    		  if (effect > 16 && effect < 20) {
    			  // Effects 17 to 19 add a random push of up to ±1.2 on each horizontal axis plus
    			  // 0.3 upward, on top of the current motion; these lines are not side-gated.
    			  player.field_70159_w += MathHelper.func_82716_a(this.rand, -1.2D, 1.2D);
            player.field_70181_x += 0.3D;
            player.field_70179_y += MathHelper.func_82716_a(this.rand, -1.2D, 1.2D);
    		  }
    		  if (effect > 20 && effect < 23) {
    			  // Effects 21 and 22 zero all three motion fields for this update only.
    			  player.field_70159_w = 0.0D;
            player.field_70181_x = 0.0D;
            player.field_70179_y = 0.0D;
    		  }
    	  }
    	  
    	  // While drownBuffPotion lasts, the server removes drownPotion, calls func_70050_g(300)
    	  // on every update, and in water renews a 10-tick field_76439_r effect each update so it
    	  // never runs out.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.drownBuffPotion)) {
    		  if (!event.entityLiving.field_70170_p.field_72995_K) {
    		    if (event.entityLiving.func_70644_a(DeadlyFeesh.drownPotion)) {
    			    event.entityLiving.func_82170_o(DeadlyFeesh.drownPotion.field_76415_H);
    		    }
    		    event.entityLiving.func_70050_g(300);
    		    
    		    if (event.entityLiving.func_70090_H()) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 10));
    		    }
    		  }
    		  
    		  // The swim boost only acts in water and off the ground. The cooldown is read once
    		  // here, so when one axis resets it, the axes checked after it in the same update can
    		  // still be boosted.
    		  if (event.entityLiving.func_70090_H() && !event.entityLiving.field_70122_E) {
    			  
    			  if (movementCooldown >= 10) {
    			    double motionX = event.entityLiving.field_70159_w;
    			    double motionY = event.entityLiving.field_70181_x;
    			    double motionZ = event.entityLiving.field_70179_y;
    			    // A speed between 0.02 and 0.4 grows by a third of itself divided by 2.9, e.g.
    			    // 0.29 becomes 0.39. Exactly ±0.4 falls into neither branch: no boost and no
    			    // reset.
    			    if (motionX < 0.4D && motionX > 0.02D) {
    			      event.entityLiving.field_70159_w += motionX / 2.9D;
    			    } else if (motionX > 0.4D) {
    			    	movementCooldown = 0;
    			    }
    			    if (motionX > -0.4D && motionX < -0.02D) {
    			    	event.entityLiving.field_70159_w += motionX / 2.9D;
    			    } else if (motionX < -0.4D) {
    			    	movementCooldown = 0;
    			    }
    			    // Only upward vertical speed is boosted or resets the cooldown; downward speed
    			    // is left alone.
    			    if (motionY < 0.4D && motionY > 0.02D) {
    			      event.entityLiving.field_70181_x += motionY / 2.9D;
    			    } else if (motionY > 0.4D) {
    			    	movementCooldown = 0;
    			    }
    			    if (motionZ < 0.4D && motionZ > 0.02D) {
    			    	 event.entityLiving.field_70179_y += motionZ / 2.9D;
    			    } else if (motionZ > 0.4D) {
   			    		movementCooldown = 0;
    			    }
    			    if (motionZ > -0.4D && motionZ < -0.02D) {
    			      event.entityLiving.field_70179_y += motionZ / 2.9D;
    			    } else if (motionZ < -0.4D) {
    			    	movementCooldown = 0;
    			    }
    			  } else {
    				  // After a reset to 0, ten counting updates bring it back to 10 before
    				  // boosting resumes. They can be any holder's in-water, off-ground updates,
    				  // so several swimmers shorten each other's wait.
    				  movementCooldown++;
    			  }
    		  }
    	  }
    	  
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.freezeBuffPotion) && !event.entityLiving.field_70170_p.field_72995_K) {
    		  if (event.entityLiving.func_70644_a(DeadlyFeesh.freezePotion)) {
    			  event.entityLiving.func_82170_o(DeadlyFeesh.freezePotion.field_76415_H);
    		  }
    		  
    		  // The biome is looked up by floored x and z only; height matters just for the hills
    		  // and taiga tests below.
    		  BiomeGenBase biome = event.entityLiving.field_70170_p.func_72807_a(MathHelper.func_76128_c(event.entityLiving.field_70165_t), MathHelper.func_76128_c(event.entityLiving.field_70161_v));
      	  // The branches are tried in order. Low temperature applies everywhere. Hills need height
      	  // above 92 and taiga above 125. Other biomes fall through to the func_76746_c test. The
      	  // 50-tick effect is given again on an update that matches once it has run out, so it
      	  // heals on its own beat (every 50 ticks).
      	  if (event.entityLiving.func_70644_a(Potion.field_76428_l)) {
      		  // Still regenerating: renewing it on every update would keep it from ever healing.
      	  } else if (biome.field_76750_F < 0.2F) {
              event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50));
      	  } else if (biome instanceof BiomeGenHills) {
            if (event.entityLiving.field_70163_u > 92.0D) {
            	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50));
            }
          } else if (biome instanceof BiomeGenTaiga) {
            if (event.entityLiving.field_70163_u > 125.0D) {
            	event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50));
            }
          } else if (biome.func_76746_c()) {
            event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50));
          }
    	  }
    	  
    	  // On the server, toxinBuffPotion strips both toxinPotion and field_76436_u on every
    	  // update, so neither can stay on the holder.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.toxinBuffPotion) && !event.entityLiving.field_70170_p.field_72995_K) {
    		  if (event.entityLiving.func_70644_a(DeadlyFeesh.toxinPotion)) {
    			  event.entityLiving.func_82170_o(DeadlyFeesh.toxinPotion.field_76415_H);
    		  }
    		  
    		  if (event.entityLiving.func_70644_a(Potion.field_76436_u)) {
    			  event.entityLiving.func_82170_o(Potion.field_76436_u.field_76415_H); 
    		  }
          }
    	  
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.parasiteBuffPotion)) {
    		  // Rolled on both sides but acted on only by the server. Values 0 to 5 each give one
    		  // boon, a 6 in 1000 chance per update; e.g. 2 calls func_70691_i(7.0F) and 4 adds
    		  // field_76443_y for just 3 ticks.
    		  int effect = rand.nextInt(1000);
    		  
    		  if (!event.entityLiving.field_70170_p.field_72995_K) {
    		    if (event.entityLiving.func_70644_a(DeadlyFeesh.parasitePotion)) {
    	    	  event.entityLiving.func_82170_o(DeadlyFeesh.parasitePotion.field_76415_H);
    		    }
    		    
    		    if (effect == 0) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 500, 1));
    		    }
    		    if (effect == 1) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400, 1));
    		    }
    		    if (effect == 2) {
    		      event.entityLiving.func_70691_i(7.0F);
    		    }
    		    if (effect == 3) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 400, 1));
    		    }
    		    if (effect == 4) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76443_y.field_76415_H, 3));
    		    }
    		    if (effect == 5) {
    		      event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76444_x.field_76415_H, 900));
    		    }
    		  }
    	  }
    	  
    	  // func_82142_c is set on every update and not side-gated: true while func_70093_af or
    	  // func_70051_ag holds, false otherwise.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.ghostBuffPotion)) {
              if (event.entityLiving.func_70093_af()) {
                  event.entityLiving.func_82142_c(true);
              } else if (event.entityLiving.func_70051_ag()) {
                  event.entityLiving.func_82142_c(true);
              } else {
                  event.entityLiving.func_82142_c(false);
              }
    	  }
    	  
    	  // Horizontal motion is replaced with fresh random values rather than added to, so the
    	  // entity's own input on those axes is overridden.
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.distortionPotion)) {
    		  event.entityLiving.field_70159_w = MathHelper.func_82716_a(this.rand, -0.4D, 0.4D);
    		  event.entityLiving.field_70179_y = MathHelper.func_82716_a(this.rand, -0.4D, 0.4D);
    		  
    		  // The direction changes every 6 of the entity's own updates, counted by its age: it
    		  // floats up for 6, then vertical motion is left alone for 6. Horizontal motion is
    		  // still randomised to within ±0.4.
    		  if (event.entityLiving.field_70173_aa / 6 % 2 == 0) {
    			  event.entityLiving.field_70181_x = 0.1D;
    		  }
    	  }
    	  
    	  if (event.entityLiving.func_70644_a(DeadlyFeesh.spaceBuffPotion)) {
    		  if (!event.entityLiving.field_70170_p.field_72995_K) {
    		    if (event.entityLiving.func_70644_a(DeadlyFeesh.distortionPotion)) {
    			    event.entityLiving.func_82170_o(DeadlyFeesh.distortionPotion.field_76415_H);
    		    }
    		  }
    		  // Each new sneak press flips the gravity direction, kept in the entity's own data
    		  NBTTagCompound data = event.entityLiving.getEntityData();
    		  if (event.entityLiving.func_70093_af()) {
    		  	// sneakToggle latches on the first sneaking update and clears once sneaking stops,
    		  	// so holding sneak flips gravity once, not every update; the sound plays only on a
    		  	// flip.
    		  	if (!data.func_74767_n("deadlyfeesh.sneakToggle")) {
    		  		data.func_74757_a("deadlyfeesh.sneakToggle", true);
    		  		data.func_74757_a("deadlyfeesh.gravityFlipped", !data.func_74767_n("deadlyfeesh.gravityFlipped"));
    		  		event.entityLiving.field_70170_p.func_72908_a(event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v, "mob.endermen.portal", 9.0F, 0.9F);
    		  	}
    		  } else {
    			  data.func_74757_a("deadlyfeesh.sneakToggle", false);
    		  }
    		  
    		  // While flipped, vertical speed is held at 0.2 on every update, so the entity rises
    		  // steadily; onLivingFall cancels falls for the same potion.
    		  if (data.func_74767_n("deadlyfeesh.gravityFlipped")) {
    		    event.entityLiving.field_70181_x = 0.2D;
    		  }
    	  }
    	  
    }
    
    /**
     * Runs when a player attacks. Each buff on the attacker acts only when the target is an
     * EntityLivingBase whose world has field_72995_K false: drown 200, toxin 2410, freeze 200 and
     * distortion 175 ticks, magma func_70015_d(8) on the target, and parasite func_70691_i(1.0F)
     * on the attacker.
     */
    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event)
    {
    	if (event.entityPlayer.func_70644_a(DeadlyFeesh.drownBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    	    EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    	    
    			entityLiving.func_70690_d(new PotionEffect(DeadlyFeesh.drownPotion.field_76415_H, 200));
    	}
    	
    	if (event.entityPlayer.func_70644_a(DeadlyFeesh.toxinBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    		entityLiving.func_70690_d(new PotionEffect(DeadlyFeesh.toxinPotion.field_76415_H, 2410));
    	}
    	
    	if (event.entityPlayer.func_70644_a(DeadlyFeesh.freezeBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    		entityLiving.func_70690_d(new PotionEffect(DeadlyFeesh.freezePotion.field_76415_H, 200));
    	}
    	
    	if (event.entityPlayer.func_70644_a(DeadlyFeesh.magmaBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    		entityLiving.func_70015_d(8);
    	}
    	
    	if (event.entityPlayer.func_70644_a(DeadlyFeesh.parasiteBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		event.entityPlayer.func_70691_i(1.0F);
    	}
    	
    	// ghostBuffPotion takes a flat 1.0 off the target's func_110143_aJ value through
    	// func_70606_j, but only if more than 0 would remain; e.g. 5.0 becomes 4.0, while 1.0 or
    	// less is left as is.
    	if (event.entityLiving.func_70644_a(DeadlyFeesh.ghostBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    		if (entityLiving.func_110143_aJ() - 1.0F <= 0.0F) {
    		} else {
    		  entityLiving.func_70606_j(entityLiving.func_110143_aJ() - 1.0F);
    		}
    	}
    	
    	if (event.entityLiving.func_70644_a(DeadlyFeesh.spaceBuffPotion) && (event.target instanceof EntityLivingBase) && !event.target.field_70170_p.field_72995_K) {
    		EntityLivingBase entityLiving = (EntityLivingBase)event.target;
    		entityLiving.func_70690_d(new PotionEffect(DeadlyFeesh.distortionPotion.field_76415_H, 175));
    	}
    }
    
	/**
	 * The blocks run in order and none returns early, so a later block still acts on an event an
	 * earlier one has canceled.
	 */
	@SubscribeEvent
	public void onEntityHurt(LivingHurtEvent event) {
		// freezeBuffPotion halves damage from any source other than the four DamageSource
		// constants tested, e.g. 6.0 becomes 3.0.
		if (event.entityLiving.func_70644_a(DeadlyFeesh.freezeBuffPotion) && event.source != DamageSource.field_76372_a && event.source != DamageSource.field_76370_b) {
			if (event.source != DamageSource.field_76380_i && event.source != DamageSource.field_76371_c) {
			  event.ammount = event.ammount / 2.0F;
			}
		}
    if (event.entityLiving.func_70644_a(DeadlyFeesh.magmaBuffPotion)) {
    	// magmaBuffPotion cancels damage from these three sources and calls func_70691_i(1.0F)
    	// instead.
    	if (event.source == DamageSource.field_76372_a || event.source == DamageSource.field_76371_c || event.source == DamageSource.field_76370_b) {
    		event.setCanceled(true);
    		event.entityLiving.func_70691_i(1.0F);
    	}
    }
    if (event.entityLiving.func_70644_a(DeadlyFeesh.ghostBuffPotion))
    {
      // ghostBuffPotion cancels any damage except field_76380_i and takes a flat 2.0 off
      // func_110143_aJ instead, whatever the amount; e.g. a 10.0 hit costs 2.0.
      if (event.source != DamageSource.field_76380_i) {
    	  event.setCanceled(true);
    	  event.entityLiving.func_70606_j(event.entityLiving.func_110143_aJ() - 2.0F);
      }
    }
    
    if (event.entityLiving.func_70644_a(DeadlyFeesh.acidPotion)) {
    	if (event.source != DamageSource.field_76380_i) {
    		// Counting down from the damage in steps of 1.0, the loop subtracts the first amount
    		// that is below the current func_110143_aJ value. E.g. value 5.0 and damage 7.5 try
    		// 7.5, 6.5 and 5.5, then subtract 4.5, leaving 0.5.
    		float damageLeft = event.ammount;
    	  // The event is canceled only above 1.0; at 1.0 or less the normal damage still goes
    	  // through, after the loop has run.
    	  if (event.entityLiving.func_110143_aJ() > 1.0F) {
    		  event.setCanceled(true);
    	  }
    	  for (;damageLeft > 0.0F; damageLeft--) {
    	    if (event.entityLiving.func_110143_aJ() > damageLeft) {
    		    event.entityLiving.func_70606_j(event.entityLiving.func_110143_aJ() - damageLeft);
    		    break;
    		  }
    	  }
    	}
    }
    
    // Cancels the hit and makes up to 100 randomTeleport tries, stopping at the first that
    // succeeds; the potion then removes itself, so it absorbs one hit whether or not a spot was
    // found.
    if (event.entityLiving.func_70644_a(DeadlyFeesh.warpShieldPotion) && event.source != DamageSource.field_76380_i) {
    	event.setCanceled(true);
    	int hurtLimit = 0;
    	while (hurtLimit < 100 && !randomTeleport(event.entityLiving)) {
    		hurtLimit++;
    	}
    	if (((event.source instanceof EntityDamageSource)) || ((event.source instanceof EntityDamageSourceIndirect))) {
        Entity entity = ((EntityDamageSource)event.source).func_76346_g();
        // If the entity credited for the damage is living, it gets field_76431_k for 200 ticks and
        // field_76440_q for 30.
        if ((entity != null) && ((entity instanceof EntityLivingBase))) {
    	    EntityLivingBase entityLiving = (EntityLivingBase)entity;
    	    entityLiving.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200));
    	    entityLiving.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 30));
        }
      }
    	event.entityLiving.func_82170_o(DeadlyFeesh.warpShieldPotion.field_76415_H);
    }
	}
	
	/**
	 * Any living entity that joins a world while bindingPotion is active is dealt Float.MAX_VALUE
	 * of field_76380_i damage at once.
	 */
	@SubscribeEvent
  public void onEntityJoinWorld(EntityJoinWorldEvent event)
  {
    if ((event.entity instanceof EntityLivingBase)) {
      EntityLivingBase entityLiving = (EntityLivingBase)event.entity;
      if (entityLiving.func_70644_a(DeadlyFeesh.bindingPotion)) {
        entityLiving.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
      }
    }
  }
	
	/**
	 * Cancels every fall event for spaceBuffPotion holders, which pairs with the flipped gravity
	 * in onEntityUpdate.
	 */
	@SubscribeEvent
  public void onLivingFall(LivingFallEvent event)
  {
    if (event.entityLiving.func_70644_a(DeadlyFeesh.spaceBuffPotion)) {
      event.setCanceled(true);
  	}
	}
	
	/**
	 * Client-only; receiveCanceled lets it run even after another handler has canceled the event.
	 * Each matching block sets GL fog state and cancels, and later blocks override earlier ones,
	 * so darknessPotion, checked last, wins with density 2.0. The first three blocks are skipped
	 * while field_76440_q is active.
	 */
	@SideOnly(Side.CLIENT)
  @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
  public void updateFogDensity(EntityViewRenderEvent.FogDensity event)
  {
	  if (event.entity.func_70644_a(DeadlyFeesh.bindingPotion) && !event.entity.func_70644_a(Potion.field_76440_q)) {
      // Linear fog from 0 to 24, with no density set.
      GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
      GL11.glFogf(GL11.GL_FOG_START, 0.0F);
      GL11.glFogf(GL11.GL_FOG_END, 24.0F);
      event.setCanceled(true);
	  }
    
    if (event.entity.func_70644_a(DeadlyFeesh.parasitePotion) && !event.entity.func_70644_a(Potion.field_76440_q)) {
      event.density = 0.03F;
      GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
      GL11.glFogf(GL11.GL_FOG_START, 0.0F);
      GL11.glFogf(GL11.GL_FOG_END, 0.0F);
      event.setCanceled(true);
	  }
    
    if (event.entity.func_70644_a(DeadlyFeesh.freezePotion) && !event.entity.func_70644_a(Potion.field_76440_q)) {
      event.density = 0.13F;
      GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
      GL11.glFogf(GL11.GL_FOG_START, 0.0F);
      GL11.glFogf(GL11.GL_FOG_END, 0.0F);
      event.setCanceled(true);
    }
    
    if (event.entity.func_70644_a(DeadlyFeesh.darknessPotion)) {
      event.density = 2.0F;
      GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
      GL11.glFogf(GL11.GL_FOG_START, 0.0F);
      GL11.glFogf(GL11.GL_FOG_END, 0.0F);
      event.setCanceled(true);
    }
  }
	
  /**
   * Client-only. Later blocks stack on earlier ones, so parasite and freeze shift whatever binding
   * set, and darkness, last, forces all three channels to 0. E.g. binding plus parasite gives red
   * 0.6 and green and blue -0.55.
   */
  @SideOnly(Side.CLIENT)
  @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
  public void updateFogColors(EntityViewRenderEvent.FogColors event)
  {
    if (event.entity.func_70644_a(DeadlyFeesh.bindingPotion)) {
      event.red = 0.05F;
      event.blue = 0.2F;
      event.green = 0.2F;
    }
    if (event.entity.func_70644_a(DeadlyFeesh.parasitePotion)) {
      event.red += 0.55F;
      event.blue -= 0.75F;
      event.green -= 0.75F;
    }
    if (event.entity.func_70644_a(DeadlyFeesh.freezePotion)) {
      event.blue += 0.65F;
      event.green -= 0.3F;
      event.red -= 0.3F;
    }
    if (event.entity.func_70644_a(DeadlyFeesh.darknessPotion)) {
      event.blue = 0.0F;
      event.green = 0.0F;
      event.red = 0.0F;
    }
  }
  
  /**
   * Succeeds only if func_72899_e holds at the target, solid ground is found below, and at the
   * landing spot func_72945_a returns an empty list and func_72953_d is false. Otherwise the
   * entity goes back to its original position and false is returned; on success one sound plays at
   * the old spot and another at the entity.
   */
  public boolean teleportTo(EntityLivingBase entityLiving, double x, double y, double z)
  {
    double origX = entityLiving.field_70165_t;
    double origY = entityLiving.field_70163_u;
    double origZ = entityLiving.field_70161_v;
    entityLiving.field_70165_t = x;
    entityLiving.field_70163_u = y;
    entityLiving.field_70161_v = z;
    boolean didTeleport = false;
    
    int i = MathHelper.func_76128_c(entityLiving.field_70165_t);
    int j = MathHelper.func_76128_c(entityLiving.field_70163_u);
    int k = MathHelper.func_76128_c(entityLiving.field_70161_v);
    
    // The descent lowers the entity one block at a time until the block below has a material for
    // which func_76230_c holds, or j reaches 0.
    if (entityLiving.field_70170_p.func_72899_e(i, j, k))
    {
      boolean onSolidBlock = false;
      
      // Drop down until standing on a solid block
      while ((!onSolidBlock) && (j > 0))
      {
        Block block = entityLiving.field_70170_p.func_147439_a(i, j - 1, k);
        if (block.func_149688_o().func_76230_c()) {
          onSolidBlock = true;
        } else {
          // The position and j move down together so the func_70634_a call below places the entity
          // at the height found.
          entityLiving.field_70163_u -= 1.0D;
          j--;
        }
      }
      if (onSolidBlock)
      {
        entityLiving.func_70634_a(entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v);
        // These checks read field_70121_D after func_70634_a has placed the entity at the new
        // spot.
        if ((entityLiving.field_70170_p.func_72945_a(entityLiving, entityLiving.field_70121_D).isEmpty()) && (!entityLiving.field_70170_p.func_72953_d(entityLiving.field_70121_D))) {
          didTeleport = true;
        }
      }
    }
    if (!didTeleport)
    {
      entityLiving.func_70634_a(origX, origY, origZ);
      return false;
    }
    
    entityLiving.field_70170_p.func_72908_a(origX, origY, origZ, "mob.endermen.portal", 1.0F, 1.0F);
    entityLiving.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
    
    return true;
  }
  
  protected boolean randomTeleport(EntityLivingBase entityLiving)
  {
    // Offsets are within ±20 on x and z and from -40 to +23 on y, e.g. nextInt(64) of 0 gives y-40
    // and 63 gives y+23. The result of teleportTo is returned so the caller can retry on false.
    double x = entityLiving.field_70165_t + (this.rand.nextDouble() - 0.5D) * 40.0D;
    double y = entityLiving.field_70163_u + (this.rand.nextInt(64) - 40);
    double z = entityLiving.field_70161_v + (this.rand.nextDouble() - 0.5D) * 40.0D;
    return teleportTo(entityLiving, x, y, z);
  }

}

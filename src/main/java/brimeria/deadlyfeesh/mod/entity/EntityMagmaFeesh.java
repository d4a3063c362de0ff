/*
 * A fire-themed hostile fish. Its hits set the target alight for a time scaled by world
 * difficulty. Water damages it on each living update. Damage it accepts may summon another
 * EntityMagmaFeesh near the attacking player. Its death roll can either yield
 * DeadlyFeesh.itemMoltenCore or leave a lava block where it stood. Melee goes through
 * func_70785_a, which gates func_70652_k on range, height overlap and field_70724_aR. The water
 * damage re-enters this class's own func_70097_a, so it also takes part in the spawn roll.
 */
package brimeria.deadlyfeesh.mod.entity;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityMagmaFeesh extends EntityMob
{
	public EntityMagmaFeesh(World world) 
    {
        super(world);
        this.func_70105_a(0.3F, 0.7F);
        this.field_70178_ae = true;
    }
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Four base values are set after super creates the entries: 30, 0.6, 8 and 1.0.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    @Override
    public void func_70071_h_()
    {
    	// field_70761_aq is set to field_70177_z before the parent tick.
    	this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
    }

    @Override
    public boolean func_70652_k(Entity entity)
    {
        if (super.func_70652_k(entity))
        {
        	// Burn time scales with difficulty
        	int difficulty = this.field_70170_p.field_73013_u.func_151525_a();
        	entity.func_70015_d(2 * difficulty);
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (super.func_70097_a(source, amount))
        {
            // One accepted hit in nine (nextInt(9) == 0) spawns another fish near field_70717_bb.
            // Nothing spawns while that field is null.
            if (this.field_70717_bb != null && this.field_70146_Z.nextInt(9) == 0)
            {
            	spawnFeesh(this.field_70717_bb, new EntityMagmaFeesh(field_70170_p));
            }
            return true;
        }
        else
        {
            return false;
        }
    }
    
    protected void func_70785_a(Entity target, float distance)
    {
        // Same gate as a melee swing: the timer is at or below 0, the distance is under 1.2, and
        // the target's height span overlaps this fish's. The timer is then set to 20 so no new hit
        // lands until it is back to 0 or less.
        if (this.field_70724_aR <= 0 && distance < 1.2F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }
    
    @Override
    public void func_70636_d()
    {
        // Water hurts the magma fish
        if (!this.field_70170_p.field_72995_K && this.func_70026_G())
        {
            // This goes through this class's func_70097_a. So when field_70717_bb is set, water
            // damage can also win the 1 in 9 spawn roll. It runs before super, and only when
            // field_72995_K is false.
            this.func_70097_a(DamageSource.field_76369_e, 2.0F);
        }
    	
        super.func_70636_d();
    }

    @Override
    public void func_70609_aI()
    {
        super.func_70609_aI();
    }
    
    @Override
    protected void func_70628_a(boolean recentHit, int recentLooting)
    {		
		Item toDrop = this.func_146068_u();
		
		if (toDrop != null)
		{
	        // A single nextInt(5) roll decides both outcomes. A 0 with recentHit drops one item. A
	        // 1 tries the block placement, recent hit or not. A 0 without a recent hit, or any of
	        // 2 to 4, does nothing.
	        int drop = this.field_70146_Z.nextInt(5);	        
	        if (recentHit && drop == 0)
	        {
	        	this.func_145779_a(toDrop, 1);
	        }
	        else if (drop == 1)
	        {
	            int x = MathHelper.func_76128_c(this.field_70165_t);
	            int y = MathHelper.func_76128_c(this.field_70163_u);
	            int z = MathHelper.func_76128_c(this.field_70161_v);
	            // The position is floored, so the block checked is the one containing the fish's
	            // feet.
	            Block foot = this.field_70170_p.func_147439_a(x, y, z);
	            
	            // plop lava, hotter than the core! Unless soaked
	            if (foot instanceof BlockAir && !this.func_70026_G())
	            {
	    			// Placed only into air, and only while func_70026_G is false.
	    			this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150356_k, 0, 3);
	            }
	        }
		}
    }
    
    protected Item func_146068_u()
	{
    	return DeadlyFeesh.itemMoltenCore;
	}
    
    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return "mob.silverfish.say";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "mob.silverfish.hit";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.silverfish.kill";
    }
    
    /**
     * Tries up to 70 random spots near the player and spawns the given fish
     * at the first free one standing on a solid block.
     */
    public void spawnFeesh(EntityPlayer player, EntityMob feesh)
    {    
        int baseX = MathHelper.func_76128_c(player.field_70165_t);
        int baseY = MathHelper.func_76128_c(player.field_70163_u);
        int baseZ = MathHelper.func_76128_c(player.field_70161_v);

        // A fresh Random is made for each call, separate from field_70146_Z.
        Random rand = new Random();
        
        // Seventy candidate spots at most. If all of them fail, the new fish is simply never
        // added.
        for (int i = 0; i < 70; i++)
        {
        	// Up to 9 blocks away from the player on each axis
        	int posX = baseX + MathHelper.func_76136_a(rand, 4, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	// Example: base (0, 40, 0) with draws 9 and -1, 2 and -1, 4 and 1 gives (-9, 38, 4). A
        	// sign draw of 0 keeps the player's block on that axis.
        	int posY = baseY + MathHelper.func_76136_a(rand, 0, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	int posZ = baseZ + MathHelper.func_76136_a(rand, 4, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	
            // A candidate is considered only when the block below it passes World.func_147466_a.
            if (World.func_147466_a(feesh.field_70170_p, posX, posY - 1, posZ))
            {
            	feesh.func_70107_b(posX, posY, posZ);
            	
            	// The fish is added and func_70656_aK runs only if the three box checks on its
            	// world all pass. The first success breaks out of the loop.
            	if (feesh.field_70170_p.func_72855_b(feesh.field_70121_D) && feesh.field_70170_p.func_72945_a(feesh, feesh.field_70121_D).isEmpty() && !feesh.field_70170_p.func_72953_d(feesh.field_70121_D))
            	{
            		feesh.field_70170_p.func_72838_d(feesh);
                    feesh.func_70656_aK();
                    break;
            	}
            }
        }    
     }  

    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }
}

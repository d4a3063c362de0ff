/*
 * A hostile fish that freezes what it touches. On each living update it turns the air or thin snow
 * at its feet into DeadlyFeesh.blockFreezeSnow. Each landed hit adds DeadlyFeesh.freezePotion to
 * the target. Damage it accepts may call a copy of itself near the attacking player through
 * spawnFeesh. Melee runs through func_70785_a, which gates func_70652_k on range, height overlap
 * and the field_70724_aR timer. Drops come from func_146068_u and need a recent player hit.
 */
package brimeria.deadlyfeesh.mod.entity;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockSnow;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityIceFeesh extends EntityMob
{
	public EntityIceFeesh(World world) 
    {
        super(world);
        this.func_70105_a(0.3F, 0.7F);
    }
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Four base values are set after super creates the entries: 20, 0.6, 7 and 0.30.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.30D);
    }

    @Override
    public void func_70071_h_()
    {
    	// Copies field_70177_z into field_70761_aq before the parent tick, so both hold the same
    	// value while the parent logic runs.
    	this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
    }
    
    @Override
    public void func_70636_d()
    {
    	super.func_70636_d();
    	// func_76128_c rounds down, not toward zero. A fish at z = -3.2 stands in block -4, where
    	// an int cast would give -3.
    	int x = MathHelper.func_76128_c(this.field_70165_t);
        int y = MathHelper.func_76128_c(this.field_70163_u);
        int z = MathHelper.func_76128_c(this.field_70161_v);
        // This runs after super, so the block read is at the position reached during this update.
        Block foot = this.field_70170_p.func_147439_a(x, y, z);
        
        // plop ice
        if (foot instanceof BlockAir && DeadlyFeesh.blockFreezeSnow.func_149742_c(field_70170_p, x, y, z))
        {
			// The freeze block is placed only where its own func_149742_c accepts the spot.
			this.field_70170_p.func_147465_d(x, y, z, DeadlyFeesh.blockFreezeSnow, 0, 3);
        }
        else if (foot instanceof BlockSnow && this.field_70170_p.func_72805_g(x, y, z) == 0)
        {
        	// Only snow whose metadata reads 0 is replaced; other snow values are left alone. The
        	// cell is first set to Blocks.field_150350_a, then the freeze block goes in.
        	this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150350_a);
			this.field_70170_p.func_147465_d(x, y, z, DeadlyFeesh.blockFreezeSnow, 0, 3);
        }
    }
    
    @Override
    public boolean func_70652_k(Entity entity)
    {
        // The 200-tick freezePotion is added only when super reports the hit landed. The cast
        // expects the target to be an EntityLivingBase.
        if (super.func_70652_k(entity))
        {
            ((EntityLivingBase) entity).func_70690_d(new PotionEffect(DeadlyFeesh.freezePotion.field_76415_H, 200));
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
            // nextInt(6) returns 0 to 5, so one accepted hit in six calls a new fish near
            // field_70717_bb. If field_70717_bb is null, damage never spawns anything. The result
            // stays true either way.
            if (this.field_70717_bb != null && this.field_70146_Z.nextInt(6) == 0)
            {
            	spawnFeesh(this.field_70717_bb, new EntityIceFeesh(field_70170_p));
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
        // The attack needs three things: field_70724_aR at or below 0, a distance under 1.2, and
        // the two boxes overlapping in height. That overlap means the target's field_72337_e is
        // above this field_72338_b, and the target's field_72338_b is below this field_72337_e.
        if (this.field_70724_aR <= 0 && distance < 1.2F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            // Setting the timer to 20 keeps further calls out until it is back at 0 or less.
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }

    @Override
    protected void func_70628_a(boolean recentHit, int recentLooting)
    {		
		Item toDrop = this.func_146068_u();
		
		if (toDrop != null)
		{
	        // Exactly one item drops only when the roll is 0 and recentHit is true. That is a 1 in
	        // 5 chance on a death with a recent hit, and none without one.
	        int drop = this.field_70146_Z.nextInt(5);
	        
	        if (recentHit && drop == 0)
	        {
	        	this.func_145779_a(toDrop, 1);
	        }
		}
    }
    
    protected Item func_146068_u()
	{
    	// Supplies the item that func_70628_a drops.
    	return DeadlyFeesh.itemFrozenShell;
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
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    protected boolean func_70041_e_()
    {
        return false;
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

        Random rand = new Random();
        
        // Each of the 70 attempts draws fresh offsets. If no attempt passes, nothing is added to
        // the world and the fish passed in stays unspawned, left at the last position tried.
        for (int i = 0; i < 70; i++)
        {
        	// Up to 9 blocks away from the player on each axis
        	int posX = baseX + MathHelper.func_76136_a(rand, 4, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	// Example: base (100, 64, 200) with draws 5 and -1, 3 and 1, 9 and 0 gives (95, 67,
        	// 200). A sign draw of 0 keeps that axis on the player's block, and the Y magnitude
        	// itself may be 0.
        	int posY = baseY + MathHelper.func_76136_a(rand, 0, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	int posZ = baseZ + MathHelper.func_76136_a(rand, 4, 9) * MathHelper.func_76136_a(rand, -1, 1);
        	
            // The block under the candidate must pass World.func_147466_a before the fish is moved
            // there to test its box.
            if (World.func_147466_a(feesh.field_70170_p, posX, posY - 1, posZ))
            {
            	feesh.func_70107_b(posX, posY, posZ);
            	
            	// All three checks on the fish's box in its own world must pass: func_72855_b is
            	// true, func_72945_a returns no boxes, and func_72953_d is false. Only then is the
            	// fish added and func_70656_aK run, which ends the search.
            	if (feesh.field_70170_p.func_72855_b(feesh.field_70121_D) && feesh.field_70170_p.func_72945_a(feesh, feesh.field_70121_D).isEmpty() && !feesh.field_70170_p.func_72953_d(feesh.field_70121_D))
            	{
            		feesh.field_70170_p.func_72838_d(feesh);
                    feesh.func_70656_aK();
                    break;
            	}
            }
        }    
     }  
}

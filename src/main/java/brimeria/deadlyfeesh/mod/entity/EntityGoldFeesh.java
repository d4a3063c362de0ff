/*
 * A tameable companion fish whose update each tick benefits whoever keeps it near. It reapplies an
 * effect to the living entity it rides. It runs a fixed self-heal counter. When the world's
 * field_72995_K flag is false, it gives every EntityPlayer in a box around it a short
 * DeadlyFeesh.wardingPotion effect. Taming, the sit toggle and the pick-up toggle all happen in
 * func_70085_c. The carry state lives only in isCarried, so the owner's sneak-clicks must
 * alternate between mounting and releasing. Untamed fish pass the despawn check; tamed ones never
 * do.
 */
package brimeria.deadlyfeesh.mod.entity;

import java.util.Iterator;
import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityGoldFeesh extends EntityTameable
{   
	/**
	 * Tick counter for the self-heal in func_70636_d. It runs from 0 to 35 and drops back to 0
	 * after each heal.
	 */
	private int healCooldown;	
	/**
	 * Becomes true when the owner's sneak-click mounts the fish, and false on the next such click.
	 * While it is true, the non-sneaking owner branch of func_70085_c is skipped, so the fish
	 * cannot be told to sit while carried.
	 */
	private boolean isCarried;
	
	public EntityGoldFeesh(World world) 
	{
        super(world);
        this.func_70105_a(0.3F, 0.7F);
        // Lower numbers take precedence in the task list. The inherited sit task field_70911_d,
        // which func_70085_c toggles, sits at 2, just under swimming. The two tasks at 9 share a
        // slot.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 6.0F, 2.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Every new fish starts untamed. Only the item branch of func_70085_c tames it.
        this.func_70903_f(false);
    }
	
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Runs after super, so the parent's entries are registered first. Slot 18 starts at byte
        // 0.
        this.field_70180_af.func_75682_a(18, new Byte((byte)0));
    }
    
    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
    	return true;
    }

    public EntityAgeable func_90011_a(EntityAgeable mate)
    { return null; }
	
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base values are set after super, which creates the attribute entries: 0.3 for
        // field_111263_d and 40 for field_111267_a.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
    }
    
    
    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    @Override
    public void func_70636_d()
    {
    	// Regenerate the entity carrying the goldfish
    	if (this.field_70154_o != null && this.field_70154_o instanceof EntityLivingBase)
    	{
        	// The effect lasts 50 ticks and is reapplied once it has run out, so it heals on its own
        	// beat (every 50 ticks) while the fish is carried and fades within 2.5 seconds once put
        	// down.
        	EntityLivingBase rider = (EntityLivingBase)this.field_70154_o;
        	if (!rider.func_70644_a(Potion.field_76428_l))
        	{
        		// The rider can be any EntityLivingBase, not only the owner. The effect is built
        		// from the potion's id, field_76415_H.
        		rider.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50));
        	}
    	}
    	
    	// Worked count: from 0 the counter climbs one per tick and reaches 35 after 35 ticks. The
    	// 36th tick calls func_70691_i(2F) and resets it, so there is one heal of 2 every 36
    	// ticks. This part has no field_72995_K check, so it runs on both sides.
    	if (healCooldown < 35)
    	{
    		healCooldown++;
    	}
    	else
    	{
    		func_70691_i(2F);
    		healCooldown = 0;
    	}
    	
    	// Ward all players within 10 blocks
    	if (!field_70170_p.field_72995_K)
    	{
    		double range = 10D;
    		// The box is the fish's one-block cube grown by 10 each way. A fish at x = 100.5
    		// covers x from 90.5 to 111.5, so the reach is 10 blocks on one side of it and 11 on
    		// the other, on each axis.
    		AxisAlignedBB axisalignedbb = AxisAlignedBB.func_72330_a(field_70165_t, field_70163_u, field_70161_v, field_70165_t + 1, field_70163_u + 1, field_70161_v + 1).func_72314_b(range, range, range);
    		List list = field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
            Iterator iterator = list.iterator();
            while (iterator.hasNext())
            {
            	EntityPlayer entityplayer = (EntityPlayer)iterator.next();
            	// A 10-tick effect renewed every tick. Players keep it while inside the box and
            	// lose it within 10 ticks of leaving.
            	entityplayer.func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 10));
            }
    		
    	}
    	
    	// The parent update runs after the fish's own effects each tick.
    	super.func_70636_d();
    }
        
    public double func_70033_W()
    {
        return -1.0D;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
    	ItemStack itemstack = player.field_71071_by.func_70448_g();
    	
    	// For a tamed fish, only the owner triggers anything here, and only when field_72995_K is
    	// false. Other players and client-side calls go straight to super at the end.
    	if (this.func_70909_n())
        {    		
    		// Sneaking owner picks up or puts down the goldfish
    		if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && player.func_70093_af())
    		{
    			// The toggle is decided by isCarried, not by field_70154_o. Releasing clears
    			// field_70154_o before calling func_110145_l(player).
    			if (!isCarried)
    			{
    				this.func_70078_a(player);
    				isCarried = true;
    			}
    			else
    			{
    				this.field_70154_o = null;
    				this.func_110145_l(player);
    		    	isCarried = false;
    			}
    		}
    		else if (this.func_152114_e(player) && !this.field_70170_p.field_72995_K && !isCarried)
    		{
    			// The sit flag passed is the inverse of func_70906_o(). field_70703_bu is cleared
    			// and the path is set to null, so the fish stops where it is. The message below
    			// reads func_70906_o() again after this call.
    			this.field_70911_d.func_75270_a(!this.func_70906_o());
    			this.field_70703_bu = false;
    			this.func_70778_a(null);
    			
    			String message = "The goldfish will ";
    	
    			if (this.func_70906_o())
    			{
    				message += "follow you";
    			}
    			else
    			{
    				message += "remain here";
    			}
    			
    			player.func_145747_a(new ChatComponentText(message));
    		}
        }
        else if (itemstack != null && itemstack.func_77973_b() == Items.field_151153_ao) // Taming
        {
            // Creative players (field_75098_d) keep the item; everyone else spends one. An emptied
            // stack is removed from the held slot field_70461_c.
            if (!player.field_71075_bZ.field_75098_d)
            {
                --itemstack.field_77994_a;
            }

            if (itemstack.field_77994_a <= 0)
            {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }

            // Taming has no random roll: the first item always tames. The state changes and the
            // func_72960_a byte 7 event happen only when field_72995_K is false, and only then
            // does the method return true without reaching super.
            if (!this.field_70170_p.field_72995_K)
            {

                this.func_70903_f(true);
                this.func_70778_a(null);
                this.field_70911_d.func_75270_a(true);
                this.func_152115_b(player.func_110124_au().toString());
                this.func_70908_e(true);
                this.field_70170_p.func_72960_a(this, (byte)7);
                return true;
            }
        }
         
        // Every path except server-side taming ends here, including the owner's carry and sit
        // toggles above.
        return super.func_70085_c(player);
    }
    
    /**
     * Only untamed goldfish older than 2400 ticks may despawn
     */
    protected boolean func_70692_ba()
    {
        return !this.func_70909_n() && this.field_70173_aa > 2400;
    }
   
    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    protected String func_70639_aQ()
    {
        // Silverfish sound keys are reused for the ambient, hurt and death sounds.
        return "mob.silverfish.say";
    }

    protected String func_70621_aR()
    {
        return "mob.silverfish.hit";
    }

    protected String func_70673_aS()
    {
        return "mob.silverfish.kill";
    }

    
}

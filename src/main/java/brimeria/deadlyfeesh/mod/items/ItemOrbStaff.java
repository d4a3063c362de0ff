/*
 * A staff that fires homing EntityBossProjectile orbs at a randomly chosen nearby living entity
 * when a use is released. The target mode is stored in each stack's tag and cycles when the player
 * sneak-uses. A normal use starts a hold of func_77626_a ticks. A release after more than 10 ticks
 * searches 15 blocks around the player, picks a target matching the mode, spawns an orb above the
 * player and calls func_77972_a on the stack. Once func_77960_j reaches func_77958_k, the next
 * right-click swaps the staff for a dropped ItemOrbStaffEmpty.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityBossProjectile;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemOrbStaff extends Item
{
	
	/**
	 * The target mode, held in the ItemStack's tag, so each staff has its own. 0 targets any
	 * living entity, 1 only EntityMob, 2 only EntityPlayer.
	 */
	private static int getMode(ItemStack item)
	{
		// A stack that has no tag yet counts as mode 0, the same value the cycle in func_77659_a
		// wraps back to.
		return item.field_77990_d == null ? 0 : item.field_77990_d.func_74762_e("mode");
	}
	/**
	 * One Random per item instance, shared by every stack of this staff, used only to draw
	 * candidate indices.
	 */
	private Random rand = new Random();
	
	public ItemOrbStaff()
	{
		super();
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.func_77656_e(200);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("deadlyfeesh" + ":" + this.func_77658_a().substring(5));
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.bow;
	}
	
	@Override
    public EnumRarity func_77613_e(ItemStack item)
    {
		return EnumRarity.epic;
    }
	
	@Override
	public void func_77615_a(ItemStack item, World world, EntityPlayer player, int time)
	{
		// For example, releasing with 71985 left gives 72000 - 71985 = 15, which passes the > 10
		// test; releasing at 71990 or later gives 10 or less and does nothing.
		int useTicks = this.func_77626_a(item) - time;
		if(useTicks > 10)
		{
			if(!player.field_70170_p.field_72995_K)
			{
				// The player's own entity lies inside this box, which is why the list needs more
				// than one entry and why the filter below tests func_70028_i(player).
				AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(15D, 15D, 15D);
		        List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
		        
		        EntityLivingBase target = null;
		        int mode = getMode(item);
		        
		        if (entities != null && entities.size() > 1)
	            {
		        	// Draws are random with replacement and capped at 100; a draw that fails the
		        	// filters just moves on, and if all 100 fail, target stays null.
		        	for(int i = 0; i < 100; i++)
		        	{
	                	int index = rand.nextInt(entities.size());
	                    EntityLivingBase entitylivingbase = (EntityLivingBase)entities.get(index);

	                    // A stored mode outside 0 to 2 matches none of the branches below, so
	                    // every draw fails and no orb is fired.
	                    if (!entitylivingbase.func_70028_i(player) && !(entitylivingbase instanceof EntityBossProjectile) && !(entitylivingbase instanceof EntityEnderman))
	                    {
	                        if(mode == 0)
	                        {
	                        	target = entitylivingbase;
	                        	break;
	                        }
	                        else if(mode == 1)
	                        {
	                        	if(entitylivingbase instanceof EntityMob)
	                        	{
	                        		target = entitylivingbase;
		                        	break;
	                        	}
	                        }
	                        else if(mode == 2)
	                        {
	                        	if(entitylivingbase instanceof EntityPlayer)
	                        	{
	                        		target = entitylivingbase;
		                        	break;
	                        	}
	                        }
	                    }
		        	}
	            }
		        
		        if(target != null)
		        {
					// The int casts truncate toward zero, so a coordinate of -0.5 becomes 0, not
					// -1.
					player.field_70170_p.func_72889_a(null, 1009, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v, 0);
			        EntityBossProjectile shot = new EntityBossProjectile(player.field_70170_p, target, player);
					// The orb gets its target and shooter through the constructor and starts 2
					// above the player's y.
					shot.func_70107_b(player.field_70165_t, player.field_70163_u+2, player.field_70161_v);
					player.field_70170_p.func_72838_d(shot);
					// Only a fired orb costs the stack anything; a failed search just sends "No
					// Target Found", and only on the side where field_72995_K is false.
					item.func_77972_a(1, player);
		        }
		        else
		        {
		        	player.func_145747_a(new ChatComponentText("No Target Found"));
		        }
			}
		}
	}
	
	@Override
	public int func_77626_a(ItemStack item)
	{
		// The same value starts the use in func_77659_a and is the base from which useTicks is
		// measured on release.
		return 72000;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Sneaking cycles the mode instead of starting a use, so a sneak-click never leads to a
		// shot.
		if(player.func_70093_af())
		{
			if(!player.field_70170_p.field_72995_K)
			{
				int mode = getMode(item);
				// Cycles 0 to 1 to 2 and back to 0; any stored value of 2 or more resets to 0, and
				// a negative one steps up by one.
				if(mode < 2) mode++; else mode = 0;
				// The tag is created only on the first change, so untouched staffs keep reading as
				// mode 0 through getMode.
				if(item.field_77990_d == null) item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74768_a("mode", mode);
				
				if(mode == 0) player.func_145747_a(new ChatComponentText("Target: all living creatures"));
				if(mode == 1) player.func_145747_a(new ChatComponentText("Target: hostile mobs only"));
				if(mode == 2) player.func_145747_a(new ChatComponentText("Target: players only"));
			}
		} else
		{
			player.func_71008_a(item, this.func_77626_a(item));
		}
		
		// A fully used staff is swapped for an empty one
		if(item.func_77960_j() >= item.func_77958_k())
        {
			// The held stack loses its only item, and the empty staff comes back as a new entity
			// from player.func_71019_a rather than going straight into the inventory.
			item.field_77994_a--;
			ItemStack stack = new ItemStack(DeadlyFeesh.itemOrbStaffEmpty, 1);
            EntityItem entityitem = player.func_71019_a(stack, false);
            entityitem.field_145804_b = 0;
        }
          
		return item;
	}
	
	@Override
    public void func_77624_a(ItemStack itemS, EntityPlayer player, List list, boolean idk)
    {
        list.add("Fire a homing distortion orb");
        list.add("Sneak-rightclick to change target type");
    }
	
}

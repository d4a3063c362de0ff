/*
 * A throwable in stacks of 16, in the combat tab: each use takes one bomb outside creative, plays
 * the bow sound and, on the server only, launches a dark bomb entity from the player.
 */
package brimeria.deadlyfeesh.mod.items;

import brimeria.deadlyfeesh.mod.entity.projectile.EntityDarkBomb;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Thrown as a snowball is; the bomb darkens the living entities around where it lands.
 */
public class ItemDarkBomb extends DFItems
{
	
	public ItemDarkBomb()
	{
		super();
		this.func_77625_d(16);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
		
		// The pitch is 0.4 divided by 0.8 to 1.2, so between about 0.33 and 0.5.
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		
		if(!world.field_72995_K) world.func_72838_d(new EntityDarkBomb(world, player));
		return stack;
	}
	
}

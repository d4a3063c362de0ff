/*
 * This is the spent form of the warp orb, dropped when a charged orb runs out. It has no use
 * action of its own, only an icon, epic rarity, a stack size of one and a tooltip about recharging
 * it by crafting.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemWarpOrbEmpty extends Item{
	public ItemWarpOrbEmpty(){
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The icon name is the unlocalized name minus its five-character prefix, the same as for
		// the charged orb.
		this.field_77791_bV = iconRegister.func_94245_a("deadlyfeesh:"+this.func_77658_a().substring(5));
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add("Craft with a distortion pearl to charge");
	}
}

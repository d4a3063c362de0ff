/*
 * The spent form of the orb staff: an epic item in the CreativeTabs.field_78037_j tab with no use
 * action of its own. ItemOrbStaff drops one of these in place of a fully used staff. Its tooltip
 * tells players to recharge it by crafting it with a soul fragment.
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

public class ItemOrbStaffEmpty extends Item
{
	
	public ItemOrbStaffEmpty()
	{
		super();
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("deadlyfeesh" + ":" + this.func_77658_a().substring(5));
	}
	
	@Override
    public EnumRarity func_77613_e(ItemStack item)
	{
		return EnumRarity.epic;
    }
	
	@Override
    public void func_77624_a(ItemStack itemS, EntityPlayer player, List list, boolean idk)
    {
        list.add("Craft with a soul fragment to charge");
    }
	
}

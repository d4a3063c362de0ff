/*
 * A decorative item in the CreativeTabs.field_78035_l tab that reports EnumRarity.epic for every
 * stack and adds a fixed two-line tooltip.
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

public class ItemBossDrop extends Item
{
	
	public ItemBossDrop()
	{
		super();
		this.func_77637_a(CreativeTabs.field_78035_l);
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
        // These rows are appended in this order after whatever the list already holds, so the two
        // halves read as one sentence.
        list.add("Warning: May Contain Limitless Power");
        list.add("and/or Nuts");
    }
	
}

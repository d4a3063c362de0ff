/*
 * A general item in the CreativeTabs.field_78035_l tab whose icon sits in the deadlyfeesh
 * namespace.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class DFItems extends Item
{
	
	public DFItems()
	{
		super();
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		// For example "item.scale" loses five characters and becomes "deadlyfeesh:scale"; a string
		// shorter than five characters would throw.
		field_77791_bV = reg.func_94245_a("deadlyfeesh" + ":" + this.func_77658_a().substring(5));
	}
	
}

/*
 * A sword made from a given tool material that, on each hit, gives the victim
 * DeadlyFeesh.acidPotion for 70 ticks with a fizz sound, then calls func_77972_a(1, player) on its
 * stack. It answers false to func_82789_a for every stack pair and shows a fixed one-line tooltip.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;

public class ItemAcidDagger extends ItemSword
{
	
	public ItemAcidDagger(Item.ToolMaterial mat)
	{
		super(mat);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		field_77791_bV = reg.func_94245_a("deadlyfeesh" + ":" + this.func_77658_a().substring(5));
	}
	
	@Override
	public boolean func_77644_a(ItemStack item, EntityLivingBase victim, EntityLivingBase player)
    {
		// The effect and sound run only when the victim's world has field_72995_K false, while the
		// stack call and the true result below happen on either side.
		if(!victim.field_70170_p.field_72995_K)
		{
			victim.func_70690_d(new PotionEffect(DeadlyFeesh.acidPotion.field_76415_H, 70));
			// The divisor falls in [0.8, 1.2), so the pitch ranges from just above 0.83 up to
			// 1.25.
			victim.func_85030_a("random.fizz", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}
		
		item.func_77972_a(1, player);
        return true;
    }
	
	public boolean func_82789_a(ItemStack stack, ItemStack mat)
    {
        return false;
    }
	
	@Override
    public void func_77624_a(ItemStack itemS, EntityPlayer player, List list, boolean idk)
    {
        list.add("Ze Goggles! Dey Do Nothing!");
    }
	
}

/*
 * This orb is charged by holding use: releasing after more than 38 ticks gives the player a
 * warp-shield potion for 2400 ticks and costs one durability point. A shorter release only fizzles
 * and shows a message. Once the stack's damage reaches its maximum, the next right-click removes
 * the orb and drops an empty one.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemWarpOrb extends Item{
	
	public ItemWarpOrb(){
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78026_f);
		// With 80 durability, the orb allows 80 successful deployments before the right-click
		// check treats it as spent.
		this.func_77656_e(80);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("deadlyfeesh:"+this.func_77658_a().substring(5));
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.bow;
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		// The maximum use time is very long, so the use never ends by itself and only the release
		// handler acts.
		return 72000;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		player.func_71008_a(itemStack, this.func_77626_a(itemStack));
		// This is checked on right-click rather than on release, so a fully used orb is swapped
		// for an empty one on the following use.
		if(itemStack.func_77960_j()>=itemStack.func_77958_k()){
			itemStack.field_77994_a--;
			
			//drop an empty orb that can be picked up immediately
			ItemStack emptyStack = new ItemStack(DeadlyFeesh.itemWarpOrbEmpty,1);
			EntityItem entityItem = player.func_71019_a(emptyStack, false);
			// A pickup delay of zero lets the player collect the dropped empty orb at once.
			entityItem.field_145804_b=0;
		}
		return itemStack;
	}
	
	@Override
	public void func_77615_a(ItemStack itemStack, World world, EntityPlayer player, int itemInUseCount) {
		// This counts the ticks held. For example, releasing with 71950 left gives 72000 - 71950 =
		// 50, which exceeds 38 and succeeds.
		int useTime = this.func_77626_a(itemStack)-itemInUseCount;
		if(useTime>38){
			if(!player.field_70170_p.field_72995_K){
				player.func_70690_d(new PotionEffect(DeadlyFeesh.warpShieldPotion.field_76415_H,2400));
				itemStack.func_77972_a(1, player);
			}
			player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
		}else{
			if(!player.field_70170_p.field_72995_K){
				player.func_145747_a(new ChatComponentText("Shield deployment failed, charge for a longer time"));
			}
			player.func_85030_a("random.fizz", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
		}
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add("Protects you from the next hit ");
		list.add("by teleporting you to safety,");
		list.add("charge and release to activate");
	}
}

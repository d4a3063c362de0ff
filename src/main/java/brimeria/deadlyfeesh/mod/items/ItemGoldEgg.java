/*
 * An epic item that, when used, spawns an EntityGoldFeesh where the player stands, plays a sound
 * and sprays fifteen particles around them. The spawn happens only where field_72995_K is false,
 * while the sound and particles run on both sides. The stack loses one item unless the player's
 * field_75098_d flag is set.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGoldEgg extends Item
{
    
    public ItemGoldEgg()
    {
        super();
        this.func_77637_a(CreativeTabs.field_78026_f);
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
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {    	
    	if(!world.field_72995_K)
    	{
    		EntityGoldFeesh feesh = new EntityGoldFeesh(world);
    		// The new entity takes the player's exact coordinates before it is added to the world,
    		// so it appears on top of them.
    		feesh.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
    		world.func_72838_d(feesh);
    	}
    	
    	player.func_85030_a("mob.zombie.remedy", 0.8F, 1.0F);
    	
		for(int i = 0; i < 15; i++)
		{
			double x = field_77697_d.nextGaussian() * 0.02D;
			double y = 10D;
			double z = field_77697_d.nextGaussian() * 0.02D;
			// Start x and z fall within field_70130_N on either side of the player, e.g. a value
			// of 0.6 gives offsets in [-0.6, 0.6); start y is y - 2 + [0,1) + 1, so it lies in
			// [y-1, y). Each particle moves up at 10 with Gaussian x and z drift of deviation
			// 0.02.
			player.field_70170_p.func_72869_a("happyVillager", player.field_70165_t + field_77697_d.nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N, player.field_70163_u - 2.0D + field_77697_d.nextFloat() + 1, player.field_70161_v + field_77697_d.nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N, x, y, z);
		}
    	
    	// The same stack object is returned, so the decrement is what removes the item.
    	if(!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
    	return stack;
    }
    
}

/*
 * A rare item that summons the boss when used. If the player's field_75098_d flag is false, it
 * builds an EntityBossFeesh around the player, sends a styled DARK_RED warning, calls
 * startSpawnEvent and removes one item. If the flag is set, it only sends a red rebuke and leaves
 * the stack as it was.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemFeeshSoul extends Item
{
    
    public ItemFeeshSoul()
    {
        super();
        this.func_77625_d(1);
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
    	return EnumRarity.rare;
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {    	
    	// Everything that summons sits behind this test, so a player with field_75098_d set can
    	// never start the boss from this item.
    	if(!player.field_71075_bZ.field_75098_d)
    	{
    		// The entity is built on both sides because startSpawnEvent below runs regardless of
    		// field_72995_K; only the chat warning is limited to the side where it is false.
    		EntityBossFeesh feesh = new EntityBossFeesh(world, player);
    		
    		if(!world.field_72995_K)
    		{
    			ChatStyle cs = new ChatStyle();
    			cs.func_150238_a(EnumChatFormatting.DARK_RED);
    			cs.func_150217_b(true);
    			cs.func_150227_a(true);
    			ChatComponentText msg = new ChatComponentText("YOU MUST DIE!");
    			msg.func_150255_a(cs);
    			player.func_145747_a(msg);
    		}
    		feesh.startSpawnEvent();
    		// Every summon reaches this decrement, since the outer test already required
    		// field_75098_d to be false.
    		if(!player.field_71075_bZ.field_75098_d) item.field_77994_a--;
    	}
    	else
    	{
    		// This branch checks the player's world instead of the world argument; nothing here
    		// changes the stack.
    		if(!player.field_70170_p.field_72995_K)
    		{
    			ChatStyle cs = new ChatStyle();
    			cs.func_150238_a(EnumChatFormatting.RED);
    			ChatComponentText msg = new ChatComponentText("Get out of creative mode you big cheater!");
    			msg.func_150255_a(cs);
    			player.func_145747_a(msg);
    		}
    	}
    	return item;
    }
    
    @Override
    public void func_77624_a(ItemStack itemS, EntityPlayer player, List list, boolean idk)
    {
        list.add("It trembles angrily when you hold it...");
    }
	
}

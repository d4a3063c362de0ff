package brimeria.deadlyfeesh.mod.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * A drinkable potion of the mod that gives its one effect for 3600 ticks and leaves a glass
 * bottle. The icon comes from DFItems.
 */
public abstract class ItemBuffPotion extends DFItems
{
	
	public ItemBuffPotion()
	{
		super();
		// Stacks of one, so the empty bottle can take the potion's place.
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78038_k);
	}
	
	/**
	 * The potions are built in init, after the items, so the field is read each time one is
	 * drunk.
	 */
	protected abstract Potion getPotion();
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		// Only the server adds the effect; 3600 ticks is three minutes.
		if(!world.field_72995_K) player.func_70690_d(new PotionEffect(this.getPotion().field_76415_H, 3600));
		
		// Outside creative the potion is used up and an empty bottle takes its place.
		if(!player.field_71075_bZ.field_75098_d)
		{
			if(--stack.field_77994_a <= 0) return new ItemStack(Items.field_151069_bo);
			player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
		}
		return stack;
	}
	
	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Drinking takes 32 ticks.
		return 32;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.drink;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Starts drinking; func_77654_b runs when the 32 ticks are done.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}
	
}

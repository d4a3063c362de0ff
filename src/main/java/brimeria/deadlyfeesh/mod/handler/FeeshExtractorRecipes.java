/*
 * Looks up the product of combining an ingredient item with a potion stack. getExtractorResult
 * forwards to getOutput, which first checks that the stack holds an ItemPotion. It then compares
 * the stack's damage value and the item against a fixed set of pairs and returns a new stack for
 * the first match, or null when none match.
 */
package brimeria.deadlyfeesh.mod.handler;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

//Feesh Extractor Recipe Class
public class FeeshExtractorRecipes 
{
	/**
	 * Returns getOutput's result unchanged, null included.
	 */
	public static ItemStack getExtractorResult (Item item, ItemStack potion)
	{
		return getOutput (item, potion);
	}
	
	/**
	 * Returns a fresh result stack for a matching ingredient and potion damage value, else null;
	 * potion must not be null, since it is dereferenced at once.
	 */
	public static ItemStack getOutput(Item item, ItemStack potion)
	{
		// A stack that is not a potion falls through to the final null whatever the item is.
		if(potion.func_77973_b() instanceof ItemPotion)
		{
			//Toxin Buff Potion
			if(potion.func_77960_j() == 8196 && item == DeadlyFeesh.itemAntiToxin)
			{
				// Both the damage value and the exact item must match; the right item with any
				// other damage value gives null.
				return new ItemStack(DeadlyFeesh.itemToxinBuffPotion);
			}
			else if(potion.func_77960_j() == 8237 && item == DeadlyFeesh.itemFloodSac)
			{
				return new ItemStack(DeadlyFeesh.itemDrownBuffPotion);
			}
			else if(potion.func_77960_j() == 8234 && item == DeadlyFeesh.itemFrozenCortex)
			{
				return new ItemStack(DeadlyFeesh.itemFreezeBuffPotion);
			}
			else if(potion.func_77960_j() == 8227 && item == DeadlyFeesh.itemPulsatingCore)
			{
				return new ItemStack(DeadlyFeesh.itemMagmaBuffPotion);
			}
			else if(potion.func_77960_j() == 8261 && item == DeadlyFeesh.itemBloodEgg)
			{
				return new ItemStack(DeadlyFeesh.itemParasiteBuffPotion);
			}
			else if(potion.func_77960_j() == 8238 && item == DeadlyFeesh.itemSoulFragment)
			{
				return new ItemStack(DeadlyFeesh.itemGhostBuffPotion);
			}
			else if(potion.func_77960_j() == 8194 && item == DeadlyFeesh.itemDistortionPearl)
			{
				return new ItemStack(DeadlyFeesh.itemSpaceBuffPotion);
			}
			else if(potion.func_77960_j() == 16422 && item == DeadlyFeesh.itemDarkerDust)
			{
				// This is the only pair that yields more than one result item.
				return new ItemStack(DeadlyFeesh.itemDarkBomb, 4);
			}
			else if(potion.func_77960_j() == 0 && item == DeadlyFeesh.itemFeeshEssence)
			{
				return new ItemStack(DeadlyFeesh.itemWardingPotion);
			}
		}
		return null;
	}
}

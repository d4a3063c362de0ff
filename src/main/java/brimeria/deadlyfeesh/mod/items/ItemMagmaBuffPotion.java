/*
 * Buff potion whose effect is the magma buff, read from the mod's field.
 */
package brimeria.deadlyfeesh.mod.items;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.potion.Potion;

public class ItemMagmaBuffPotion extends ItemBuffPotion
{
	
	@Override
	protected Potion getPotion()
	{
		return DeadlyFeesh.magmaBuffPotion;
	}
	
}

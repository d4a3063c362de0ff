/*
 * Buff potion whose effect is the space buff, read from the mod's field.
 */
package brimeria.deadlyfeesh.mod.items;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.potion.Potion;

public class ItemSpaceBuffPotion extends ItemBuffPotion
{
	
	@Override
	protected Potion getPotion()
	{
		return DeadlyFeesh.spaceBuffPotion;
	}
	
}

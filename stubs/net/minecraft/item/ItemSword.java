/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike the game's sword, breaking blocks costs this one no wear.
 */
public class ItemSword extends Item {
	private final float damage;

	public ItemSword(Item.ToolMaterial material) {
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
		this.damage = 4.0F + material.func_78000_c();
	}

	/** The damage a hit with this sword deals. */
	public float func_150931_i() { return damage; }

	@Override public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override public EnumAction func_77661_b(ItemStack stack) { return EnumAction.block; }
	@Override public int func_77626_a(ItemStack stack) { return 72000; }

	@Override public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}
}

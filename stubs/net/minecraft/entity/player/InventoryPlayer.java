/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Slots 0 to 8 are the hotbar, 9 to 35 the rest, 36 to 39 the armour. */
public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null; }

	/** addItemStackToInventory: onto matching stacks first, then into empty slots */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a == 0) return false;
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack s = field_70462_a[i];
			if (s != null && s.func_77969_a(stack) && s.field_77994_a < s.func_77976_d()) {
				int moved = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
				s.field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				// The whole rest of the stack goes into one empty slot with no cap at the maximum
				// stack size, where the game splits it over several slots.
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a == 0;
	}

	private ItemStack[] array(int slot) { return slot >= field_70462_a.length ? field_70460_b : field_70462_a; }
	private int index(int slot) { return slot >= field_70462_a.length ? slot - field_70462_a.length : slot; }

	public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }
	public ItemStack func_70301_a(int slot) { return array(slot)[index(slot)]; }
	public void func_70299_a(int slot, ItemStack stack) { array(slot)[index(slot)] = stack; }

	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack s = func_70301_a(slot);
		if (s == null) return null;
		if (s.field_77994_a <= amount) {
			func_70299_a(slot, null);
			return s;
		}
		ItemStack split = s.func_77979_a(amount);
		if (s.field_77994_a == 0) func_70299_a(slot, null);
		return split;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack s = func_70301_a(slot);
		func_70299_a(slot, null);
		return s;
	}

	public String func_145825_b() { return "container.inventory"; }
	public boolean func_145818_k_() { return false; }
	public int func_70297_j_() { return 64; }
	/**
	 * Empty here; the game marks the inventory as changed.
	 */
	public void func_70296_d() { }
	public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D; }
	public void func_70295_k_() { }
	public void func_70305_f() { }
	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList();
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public void func_75132_a(ICrafting crafting) {
		if (field_75149_d.contains(crafting)) throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(crafting);
		func_75142_b();
	}

	/**
	 * Empty here, while the game compares each slot with its last sent copy and notifies the
	 * listeners, so listeners added through func_75132_a get nothing.
	 */
	public void func_75142_b() { }
	public void func_75137_b(int id, int value) { }
	public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }
	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = func_75139_a(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/** mergeItemStack: onto matching stacks in [start, end) first, then into the first empty slot */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
			Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
			ItemStack s = slot.func_75211_c();
			if (s != null && s.func_77969_a(stack)) {
				int max = Math.min(s.func_77976_d(), slot.func_75219_a());
				int add = Math.min(stack.field_77994_a, max - s.field_77994_a);
				if (add > 0) {
					s.field_77994_a += add;
					stack.field_77994_a -= add;
					slot.func_75218_e();
					moved = true;
				}
			}
		}
		for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
			Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
			if (slot.func_75211_c() == null) {
				slot.func_75215_d(stack.func_77946_l());
				stack.field_77994_a = 0;
				moved = true;
			}
		}
		return moved;
	}
}

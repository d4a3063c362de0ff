/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	private Item item;
	private int itemDamage;
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	private ItemStack() { }

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack();
		stack.item = Item.func_150899_d(nbt.func_74765_d("id"));
		stack.field_77994_a = nbt.func_74771_c("Count");
		stack.itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag")) stack.field_77990_d = nbt.func_74775_l("tag");
		return stack.item != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short) Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}

	public Item func_77973_b() { return item; }
	public int func_77960_j() { return itemDamage; }
	public int func_77952_i() { return itemDamage; }
	public void func_77964_b(int damage) { itemDamage = damage < 0 ? 0 : damage; }
	public int func_77958_k() { return item.func_77612_l(); }
	public int func_77976_d() { return item.func_77639_j(); }
	public boolean func_77984_f() { return item.func_77645_m(); }

	/** damageItem: wears the stack; past its maximum it breaks */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77984_f()) return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
		// The whole amount is added at once; the host first gives the Unbreaking enchantment a
		// chance to cancel each point, and it records the broken item in the player's statistics.
		itemDamage += amount;
		if (itemDamage > func_77958_k()) {
			entity.func_70669_a(this);
			--field_77994_a;
			if (field_77994_a < 0) field_77994_a = 0;
			itemDamage = 0;
		}
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(item, amount, itemDamage);
		// The split stack shares this stack's tag compound, while the host gives it a copy.
		if (field_77990_d != null) split.field_77990_d = field_77990_d;
		field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		// The copy shares the tag compound too, so editing one stack's tag changes the other; the
		// host copies the tag.
		copy.field_77990_d = field_77990_d;
		return copy;
	}

	/** isItemEqual: same item and damage */
	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public boolean func_82837_s() {
		return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	public String func_82833_r() {
		return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : item.func_77653_i(this);
	}

	/** setStackDisplayName */
	public ItemStack func_151001_c(String name) {
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		NBTTagCompound display = field_77990_d.func_74775_l("display");
		display.func_74778_a("Name", name);
		field_77990_d.func_74782_a("display", display);
		return this;
	}

	@Override public String toString() { return field_77994_a + "x" + item.func_77658_a() + "@" + itemDamage; }
}

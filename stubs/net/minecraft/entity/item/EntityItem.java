/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A stack lying in the world; it falls and lasts five minutes. */
public class EntityItem extends Entity {
	public int field_145804_b;
	private ItemStack stack;

	public EntityItem(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		this.func_70107_b(x, y, z);
		this.stack = stack;
		this.field_70177_z = (float) (Math.random() * 360.0D);
	}

	@Override protected void func_70088_a() { }

	public ItemStack func_92059_d() { return stack; }

	/**
	 * Only air drag here, with no ground friction and no merging with nearby stacks, unlike
	 * Minecraft.
	 */
	@Override public void func_70071_h_() {
		super.func_70071_h_();
		if (field_145804_b > 0) --field_145804_b;
		field_70181_x -= 0.04D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (field_70173_aa >= 6000) func_70106_y();
	}
}

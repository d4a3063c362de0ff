/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemSword;

public class Items {
	public static final Item field_151034_e = register(260, "apple", new Item());
	public static final Item field_151044_h = register(263, "coal", new Item());
	public static final Item field_151042_j = register(265, "iron_ingot", new Item());
	public static final Item field_151043_k = register(266, "gold_ingot", new Item());
	public static final Item field_151010_B = register(283, "golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
	public static final Item field_151055_y = register(280, "stick", new Item());
	public static final Item field_151015_O = register(296, "wheat", new Item());
	public static final Item field_151153_ao = register(322, "golden_apple", new Item());
	public static final Item field_151116_aA = register(334, "leather", new Item());
	/**
	 * This is a plain Item, so throwing by right-click is absent; in the game ender pearls have
	 * their own item class.
	 */
	public static final Item field_151079_bi = register(368, "ender_pearl", new Item().func_77625_d(16));
	public static final Item field_151072_bj = register(369, "blaze_rod", new Item());
	public static final Item field_151068_bn = register(373, "potion", new ItemPotion());
	public static final Item field_151069_bo = register(374, "glass_bottle", new Item());
	public static final Item field_151168_bH = register(393, "baked_potato", new Item());

	private static Item register(int id, String name, Item item) {
		Item.field_150901_e.func_148756_a(id, "minecraft:" + name, item);
		return item.func_77655_b(name);
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
	public static final Block field_150350_a = register(0, "air", new BlockAir() { });
	public static final Block field_150348_b = register(1, "stone", new Block(Material.field_151576_e) { });
	public static final Block field_150355_j = register(9, "water", new Block(Material.field_151586_h) { });
	public static final Block field_150356_k = register(10, "flowing_lava", new Block(Material.field_151587_i) { });
	public static final Block field_150331_J = register(33, "piston", new Block(Material.field_151576_e) { });
	public static final Block field_150340_R = register(41, "gold_block", new Block(Material.field_151573_f) { });
	public static final Block field_150339_S = register(42, "iron_block", new Block(Material.field_151573_f) { });
	public static final Block field_150431_aC = register(78, "snow_layer", new BlockSnow() { });
	public static final Block field_150411_aY = register(101, "iron_bars", new Block(Material.field_151573_f) { });
	public static final Block field_150461_bJ = register(138, "beacon", new Block(Material.field_151573_f) { });

	private static Block register(int id, String name, Block block) {
		Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block);
		block.func_149663_c(name);
		// Every block but air gets a plain ItemBlock, while the game gives snow_layer and piston
		// their own item classes.
		if (id != 0) Item.field_150901_e.func_148756_a(id, "minecraft:" + name, new ItemBlock(block));
		return block;
	}
}

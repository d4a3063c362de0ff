/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	static final Map<Block, Item> BY_BLOCK = new HashMap<Block, Item>();
	public final Block field_150939_a;

	/**
	 * Registers the item for lookup by block; the game's constructor does not.
	 */
	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BY_BLOCK.put(block, this);
	}

	@Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** Items and blocks under "modid:name" with free numeric ids; tile entities; recipes as given. */
public class GameRegistry {
	/** A recipe as the mod gave it: the output and the pattern or ingredients. */
	public static class Recipe {
		public final ItemStack output;
		public final Object[] params;
		public final boolean shaped;

		Recipe(ItemStack output, Object[] params, boolean shaped) {
			this.output = output;
			this.params = params;
			this.shaped = shaped;
		}
	}

	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	static {
		// The vanilla registrations take their fixed ids first.
		Object touch = Blocks.field_150350_a;
		touch = Items.field_151034_e;
	}

	private static int freeId(int from) {
		int id = from;
		while (Item.func_150899_d(id) != null || Block.func_149729_e(id) != null) id++;
		return id;
	}

	public static Item registerItem(Item item, String name) {
		Item.field_150901_e.func_148756_a(freeId(4096), Loader.activeModId() + ":" + name, item);
		return item;
	}

	public static Block registerBlock(Block block, String name) {
		int id = freeId(256);
		String full = Loader.activeModId() + ":" + name;
		Block.field_149771_c.func_148756_a(id, full, block);
		Item.field_150901_e.func_148756_a(id, full, new ItemBlock(block));
		return block;
	}

	public static Item findItem(String modId, String name) { return Item.field_150901_e.func_82594_a(modId + ":" + name); }
	public static Block findBlock(String modId, String name) { return Block.field_149771_c.func_82594_a(modId + ":" + name); }

	public static void registerTileEntity(Class<? extends TileEntity> teClass, String id) { TileEntity.func_145826_a(teClass, id); }

	/**
	 * Recipes are only kept in this list; Forge adds them to the crafting manager.
	 */
	public static void addRecipe(ItemStack output, Object... params) { recipes.add(new Recipe(output, params, true)); }
	public static void addShapelessRecipe(ItemStack output, Object... params) { recipes.add(new Recipe(output, params, false)); }
}

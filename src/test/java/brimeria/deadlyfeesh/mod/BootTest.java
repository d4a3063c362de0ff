/*
 * Checks that the mod starts inside the test game and registers what it adds. One test re-runs
 * this class's main in a child JVM with the same java binary and classpath, then judges the merged
 * output and the exit code. It expects a first boot to leave the potion array at 256 slots with no
 * "Severe error" logged. The other test boots in-process and counts the mod's entries by their
 * "deadlyfeesh:" prefix or by lookup: items, blocks, entities and their renderers, tile entities
 * built from NBT ids, the GUI handler, potion slots from 32 up, and recipes.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.handler.DeadlyFeeshGuiHandler;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshWarder;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;

class BootTest {

	/** Booted alone in a fresh JVM by the test below, so its own output can be read. */
	public static void main(String[] args) {
		TestGame.boot();
		System.out.println("booted with " + Potion.field_76425_a.length + " potion slots");
	}

	@Test
	void bootingInAFreshGameEnlargesThePotionArrayWithoutASevereError() throws Exception {
		// Builds the path to the java executable of the running runtime, so the child uses the
		// same JVM as the tests.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Merging stderr into stdout puts anything the child logs on either stream into the single
		// text that is checked below.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), BootTest.class.getName())
				.redirectErrorStream(true).start();
		// The output is drained before waitFor, because a child that fills an unread pipe blocks
		// and waitFor would then never return.
		String out = read(process.getInputStream());
		// The child's whole output is the failure message of each assertion, so a failed boot
		// shows its own log.
		assertEquals(0, process.waitFor(), out);
		assertFalse(out.contains("Severe error"), out);
		assertTrue(out.contains("booted with 256 potion slots"), out);
	}

	@Test
	void bootRegistersItemsBlocksEntitiesRenderersTilesGuiPotionsAndRecipes() {
		TestGame.boot();
		List<Item> items = new ArrayList<Item>();
		for (Item item : Item.field_150901_e.all())
			if (Item.field_150901_e.func_148750_c(item).startsWith("deadlyfeesh:") && !(item instanceof ItemBlock)) items.add(item);
		assertEquals(40, items.size());
		// Saved stacks resolve by these names, the misspelt one included.
		assertSame(DeadlyFeesh.itemFeeshEssence, GameRegistry.findItem("deadlyfeesh", "FeeshEssense"));
		assertSame(DeadlyFeesh.itemBossDrop, GameRegistry.findItem("deadlyfeesh", "BossDrop"));

		int blocks = 0;
		for (Block block : Block.field_149771_c.all()) if (Block.field_149771_c.func_148750_c(block).startsWith("deadlyfeesh:")) blocks++;
		assertEquals(4, blocks);
		assertSame(DeadlyFeesh.blockFreezeSnow, GameRegistry.findBlock("deadlyfeesh", "FreezeSnow"));

		// The two registries hold different counts, 19 and 13, so each is checked on its own.
		assertEquals(19, EntityRegistry.modEntities.size());
		assertEquals(13, EntityList.field_75627_a.size());
		// Every mod entity class must have a renderer; the class name is the failure message.
		for (Class entityClass : EntityRegistry.modEntities) assertNotNull(RenderingRegistry.getRenderer(entityClass), entityClass.getName());
		// The save name "GoldFish" must build an EntityGoldFeesh, so the registered name and the
		// class name differ here.
		assertTrue(EntityList.func_75620_a("GoldFish", TestGame.world()) instanceof brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh);

		assertTrue(tileNamed("TileEntityFeeshWarder") instanceof TileEntityFeeshWarder);
		assertTrue(tileNamed("TileEntityFeeshExtractor") instanceof TileEntityFeeshExtractor);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(DeadlyFeesh.instance) instanceof DeadlyFeeshGuiHandler);

		Potion[] mine = { DeadlyFeesh.drownPotion, DeadlyFeesh.freezePotion, DeadlyFeesh.toxinPotion, DeadlyFeesh.parasitePotion,
				DeadlyFeesh.distortionPotion, DeadlyFeesh.acidPotion, DeadlyFeesh.darknessPotion, DeadlyFeesh.drownBuffPotion,
				DeadlyFeesh.freezeBuffPotion, DeadlyFeesh.toxinBuffPotion, DeadlyFeesh.parasiteBuffPotion, DeadlyFeesh.magmaBuffPotion,
				DeadlyFeesh.ghostBuffPotion, DeadlyFeesh.spaceBuffPotion, DeadlyFeesh.wardingPotion, DeadlyFeesh.bindingPotion,
				DeadlyFeesh.warpShieldPotion };
		// The 17 mod potions fill consecutive slots 32 to 48 in this order, and each potion's own
		// id matches its slot; for example wardingPotion, at index 14, sits at slot 46.
		for (int i = 0; i < mine.length; i++) {
			assertSame(mine[i], Potion.field_76425_a[32 + i]);
			assertEquals(32 + i, mine[i].field_76415_H);
		}
		// Vanilla slots 2 and 23 still hold their own potions, so the larger array kept the
		// existing entries.
		assertSame(Potion.field_76421_d, Potion.field_76425_a[2]);
		assertSame(Potion.field_76443_y, Potion.field_76425_a[23]);

		int shaped = 0, shapeless = 0;
		for (GameRegistry.Recipe recipe : GameRegistry.recipes) {
			if (recipe.shaped) shaped++; else shapeless++;
		}
		// 16 shaped and 5 shapeless make 21 recipes in all.
		assertEquals(16, shaped);
		assertEquals(5, shapeless);
		// Registration order matters: the first recipe must produce feesh essence from 4 params.
		GameRegistry.Recipe first = GameRegistry.recipes.get(0);
		assertSame(DeadlyFeesh.itemFeeshEssence, first.output.func_77973_b());
		assertEquals(4, first.params.length);
	}

	/**
	 * Builds a compound holding only an "id" and lets TileEntity's factory create the instance,
	 * which exercises the id-to-class mapping the mod registered.
	 */
	private static TileEntity tileNamed(String id) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", id);
		return TileEntity.func_145827_c(nbt);
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Stops when read returns -1 at end of stream; a blocking read into a non-empty buffer
		// does not return 0.
		for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
		return out.toString("UTF-8");
	}
}

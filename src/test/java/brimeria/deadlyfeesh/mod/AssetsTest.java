/*
 * Boots the test game and checks that every item, entity, potion and the container of the mod has
 * an English name, and that potion icons come from the mod's sheet.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/** The names and textures the game shows; the item and block icons are already looked up at boot. */
class AssetsTest {

	private static void assertTranslated(String key) {
		// I18n returns the key itself when no translation exists, so equality means the name is
		// missing.
		assertNotEquals(key, I18n.func_135052_a(key), "no English name for " + key);
	}

	@Test
	void everyItemBlockEntityAndPotionHasAnEnglishName() {
		TestGame.boot();
		int items = 0;
		for (Item item : Item.field_150901_e.all()) {
			// Vanilla items are skipped by their registry name's prefix.
			if (!Item.field_150901_e.func_148750_c(item).startsWith("deadlyfeesh:")) continue;
			assertTranslated(item.func_77658_a() + ".name");
			items++;
		}
		assertEquals(44, items, "40 items and the 4 blocks' item forms");
		World world = TestGame.world();
		// Each mod entity needs a constructor taking a World, since its name is read from an
		// instance.
		for (Class entityClass : EntityRegistry.modEntities) assertTranslated("entity." + EntityList.func_75621_b(create(entityClass, world)) + ".name");
		// Ids 32 to 48 inclusive, 17 potions.
		for (int id = 32; id <= 48; id++) assertTranslated(Potion.field_76425_a[id].func_76393_a());
		assertTranslated("container.feeshExtractor");
	}

	private static Entity create(Class entityClass, World world) {
		try {
			return (Entity) entityClass.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	void potionStatusIconsComeFromTheModsSheet() {
		TestGame.boot();
		// 6 + 2 * 8 = 22 is column 6 of row 2 on an icon sheet 8 icons wide.
		assertEquals(6 + 2 * 8, DeadlyFeesh.drownPotion.func_76392_e());
		assertEquals("deadlyfeesh:textures/gui/dfinventory.png", Minecraft.func_71410_x().field_71446_o.bound.toString());
	}
}

/*
 * Drives the feesh extractor block, its tile entity, container and screen through a TestGame
 * world. The helper place sets the idle block and runs its placement hook, rightClick activates
 * it, and load fills the fuel, ingredient and potion slots 0–2; slot 3 holds the output. The tests
 * then tick the world and read back slots, timers, the block and its metadata. Going by the
 * asserts, one essence burns 200 ticks and one brew cooks 800. The screen tests read text and
 * rectangles that the TestGame client and GUI record when drawn.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import brimeria.deadlyfeesh.mod.container.ContainerFeeshExtractor;
import brimeria.deadlyfeesh.mod.gui.GuiFeeshExtractor;
import brimeria.deadlyfeesh.mod.handler.FeeshExtractorRecipes;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class FeeshExtractorTest {
	/**
	 * All tests place the machine at this one spot.
	 */
	private static final int X = 2, Y = 64, Z = 0;

	/** Places an idle extractor at X, Y, Z as the host does for a player's placing stack. */
	private static TileEntityFeeshExtractor place(World world, EntityPlayerMP placer, ItemStack stack) {
		Block idle = DeadlyFeesh.blockFeeshExtractorIdle;
		world.func_147449_b(X, Y, Z, idle);
		// The placement hook gets the placer and stack, which set the front metadata from the
		// player's yaw and carry the stack's name into the tile.
		idle.func_149689_a(world, X, Y, Z, placer, stack);
		// The cast expects the placed block to have made a feesh extractor tile entity.
		return (TileEntityFeeshExtractor) world.func_147438_o(X, Y, Z);
	}

	private static void rightClick(World world, EntityPlayerMP player) {
		// The activation must report handled (true); the side 4 and hit point 0.5, 0.5, 0.5 are
		// passed as they are.
		assertTrue(world.func_147439_a(X, Y, Z).func_149727_a(world, X, Y, Z, player, 4, 0.5F, 0.5F, 0.5F));
	}

	private static ItemStack potion(int damage) { return new ItemStack(Items.field_151068_bn, 1, damage); }

	/** Essence fuel with anti-toxin and potion 8196 in the machine's slots. */
	private static void load(TileEntityFeeshExtractor tile, int essence, ItemStack potion) {
		// An essence count of 0 leaves slot 0 empty instead of holding a stack of size zero.
		tile.func_70299_a(0, essence == 0 ? null : new ItemStack(DeadlyFeesh.itemFeeshEssence, essence));
		tile.func_70299_a(1, new ItemStack(DeadlyFeesh.itemAntiToxin));
		// The potion may be null, which leaves the potion slot empty.
		tile.func_70299_a(2, potion);
	}

	private static List<EntityItem> items(World world) {
		List<EntityItem> list = new ArrayList<EntityItem>();
		for (Entity e : world.field_72996_f) if (e instanceof EntityItem) list.add((EntityItem) e);
		return list;
	}

	@Test
	void placedExtractorOpensAndBrewsToxinBuffPotionIn800BurningTicks() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		player.field_71075_bZ.field_75098_d = true;
		// A yaw of 90 has him looking west, and the block's front metadata then reads 5.
		player.field_70177_z = 90.0F;
		TileEntityFeeshExtractor tile = place(world, player, new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		assertEquals(5, world.func_72805_g(X, Y, Z), "front toward a player looking west");

		Minecraft mc = Minecraft.func_71410_x();
		// The recorded text is cleared so the checks below see only what this opening draws.
		mc.field_71466_p.drawn.clear();
		rightClick(world, player);
		Container container = player.field_71070_bA;
		assertTrue(container instanceof ContainerFeeshExtractor);
		assertTrue(mc.field_71462_r instanceof GuiFeeshExtractor);
		assertSame(tile, ((GuiFeeshExtractor) mc.field_71462_r).feeshExtractor);
		// Each recorded entry is "x,y:text", so the default title is drawn at 43, 6.
		assertTrue(mc.field_71466_p.drawn.contains("43,6:Feesh Extractor"), mc.field_71466_p.drawn.toString());
		// When idle there is neither a fuel gauge nor a progress arrow, leaving a single drawn
		// rectangle.
		assertEquals(1, ((GuiFeeshExtractor) mc.field_71462_r).drawnRects.size(), "idle: background only");

		// The player fills the machine through the container's slots.
		container.func_75139_a(0).func_75215_d(new ItemStack(DeadlyFeesh.itemFeeshEssence, 4));
		container.func_75139_a(1).func_75215_d(new ItemStack(DeadlyFeesh.itemAntiToxin));
		container.func_75139_a(2).func_75215_d(potion(8196));
		// One tick lights the first essence (4 → 3) and swaps in the active block. The tile entity
		// and the facing metadata 5 both survive the swap.
		TestGame.tick(world, 1);
		assertSame(DeadlyFeesh.blockFeeshExtractorActive, world.func_147439_a(X, Y, Z));
		assertSame(tile, world.func_147438_o(X, Y, Z));
		assertEquals(5, world.func_72805_g(X, Y, Z));
		assertEquals(3, tile.func_70301_a(0).field_77994_a);

		// After 1 + 798 = 799 ticks the brew is one short of 800, so the output is still empty.
		TestGame.tick(world, 798);
		assertNull(tile.func_70301_a(3), "not done before 800 ticks");
		// The 800th tick delivers the potion and uses up the ingredient and the potion. By then 4
		// × 200 = 800 burn ticks have burnt all four essences.
		TestGame.tick(world, 1);
		assertSame(DeadlyFeesh.itemToxinBuffPotion, tile.func_70301_a(3).func_77973_b());
		assertNull(tile.func_70301_a(1));
		assertNull(tile.func_70301_a(2));
		assertNull(tile.func_70301_a(0), "four essences burnt");
		// The block goes back to idle one tick after the brew ends, again keeping the tile entity
		// and its facing.
		TestGame.tick(world, 1);
		assertSame(DeadlyFeesh.blockFeeshExtractorIdle, world.func_147439_a(X, Y, Z));
		assertEquals(5, world.func_72805_g(X, Y, Z));
		assertSame(tile, world.func_147438_o(X, Y, Z));
		assertEquals(1, tile.func_70301_a(3).field_77994_a);
		assertSame(container, player.field_71070_bA, "a player within reach keeps using it");
	}

	@Test
	void eachRecipePairGivesItsOutput() {
		// Only the registries are needed here, not a world.
		TestGame.boot();
		Object[][] pairs = {
			{DeadlyFeesh.itemAntiToxin, 8196, DeadlyFeesh.itemToxinBuffPotion, 1},
			{DeadlyFeesh.itemFloodSac, 8237, DeadlyFeesh.itemDrownBuffPotion, 1},
			{DeadlyFeesh.itemFrozenCortex, 8234, DeadlyFeesh.itemFreezeBuffPotion, 1},
			{DeadlyFeesh.itemPulsatingCore, 8227, DeadlyFeesh.itemMagmaBuffPotion, 1},
			{DeadlyFeesh.itemBloodEgg, 8261, DeadlyFeesh.itemParasiteBuffPotion, 1},
			{DeadlyFeesh.itemSoulFragment, 8238, DeadlyFeesh.itemGhostBuffPotion, 1},
			{DeadlyFeesh.itemDistortionPearl, 8194, DeadlyFeesh.itemSpaceBuffPotion, 1},
			{DeadlyFeesh.itemDarkerDust, 16422, DeadlyFeesh.itemDarkBomb, 4},
			{DeadlyFeesh.itemFeeshEssence, 0, DeadlyFeesh.itemWardingPotion, 1}};
		for (Object[] p : pairs) {
			// For example, the row for itemDarkerDust with potion damage 16422 must give 4 of
			// itemDarkBomb. Every other row gives 1.
			ItemStack out = FeeshExtractorRecipes.getExtractorResult((Item) p[0], potion((Integer) p[1]));
			assertSame(p[2], out.func_77973_b(), String.valueOf(p[2]));
			assertEquals(p[3], out.field_77994_a);
		}
		// The right ingredient with the wrong potion damage gives null.
		assertNull(FeeshExtractorRecipes.getExtractorResult(DeadlyFeesh.itemAntiToxin, potion(8237)));
		// Matching damage on something that is not a potion also gives null, so the recipe checks
		// the item as well as the damage.
		assertNull(FeeshExtractorRecipes.getExtractorResult(DeadlyFeesh.itemAntiToxin, new ItemStack(DeadlyFeesh.itemAntiToxin, 1, 8196)));
	}

	@Test
	void nothingBurnsWithoutFuelMatchingPairOrRoomForOutput() {
		// Four cases: no fuel, a pair that has no recipe, a missing potion, and an output slot
		// already full.
		for (int c = 0; c < 4; c++) {
			World world = TestGame.world();
			TileEntityFeeshExtractor tile = place(world, TestGame.player(world, 0.5, 0.5), new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
			if (c == 0) load(tile, 0, potion(8196)); // no fuel
			if (c == 1) load(tile, 2, potion(8237)); // wrong pair
			if (c == 2) load(tile, 2, null); // one ingredient only
			if (c == 3) { // output full: the toxin potion stacks to one
				load(tile, 2, potion(8196));
				tile.func_70299_a(3, new ItemStack(DeadlyFeesh.itemToxinBuffPotion));
			}
			// After 20 ticks none of the cases may have lit or begun cooking.
			TestGame.tick(world, 20);
			assertFalse(tile.isBurning(), "case " + c);
			assertEquals(0, tile.cookTime);
			assertSame(DeadlyFeesh.blockFeeshExtractorIdle, world.func_147439_a(X, Y, Z));
			// Case 0 has no fuel to keep; in the others both essences must still be there.
			if (c > 0) assertEquals(2, tile.func_70301_a(0).field_77994_a, "fuel kept, case " + c);
			assertNotNull(tile.func_70301_a(1));
		}
	}

	@Test
	void contentsAndTimersSurviveNbtSaveAndLoad() {
		World world = TestGame.world();
		TileEntityFeeshExtractor tile = place(world, TestGame.player(world, 0.5, 0.5), new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		load(tile, 3, potion(8196));
		// After 250 ticks the first essence (lit on tick 1) is spent and the second lit on tick
		// 201 has 151 of 200 left, so fuel is 3 → 1 and cookTime is 250.
		TestGame.tick(world, 250);
		NBTTagCompound nbt = new NBTTagCompound();
		// The tile is written to NBT, and a new tile entity is built from that NBT alone.
		tile.func_145841_b(nbt);
		TileEntity loaded = TileEntity.func_145827_c(nbt);
		assertTrue(loaded instanceof TileEntityFeeshExtractor);
		TileEntityFeeshExtractor copy = (TileEntityFeeshExtractor) loaded;
		// The position is restored too, not only the items and timers.
		assertEquals(X, copy.field_145851_c);
		for (int i = 0; i < 3; i++) {
			assertSame(tile.func_70301_a(i).func_77973_b(), copy.func_70301_a(i).func_77973_b());
			assertEquals(tile.func_70301_a(i).field_77994_a, copy.func_70301_a(i).field_77994_a);
			assertEquals(tile.func_70301_a(i).func_77960_j(), copy.func_70301_a(i).func_77960_j());
		}
		// The output slot was empty and stays empty after the reload.
		assertNull(copy.func_70301_a(3));
		assertEquals(1, copy.func_70301_a(0).field_77994_a);
		assertEquals(8196, copy.func_70301_a(2).func_77960_j());
		assertEquals(151, copy.burnTime);
		assertEquals(250, copy.cookTime);
		assertEquals(200, copy.currentItemBurnTime);
	}

	@Test
	void screenShowsCustomNameFuelGaugeAndProgress() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		player.field_71075_bZ.field_75098_d = true;
		// The stack's display name "My Lab" replaces the default title, and the title is centred
		// differently (x 70).
		TileEntityFeeshExtractor tile = place(world, player, new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle).func_151001_c("My Lab"));
		load(tile, 2, potion(8196));
		TestGame.tick(world, 300); // second essence lit at tick 201: 101 of 200 left, cooked 300 of 800
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71466_p.drawn.clear();
		rightClick(world, player);
		GuiFeeshExtractor gui = (GuiFeeshExtractor) mc.field_71462_r;
		assertTrue(mc.field_71466_p.drawn.contains("70,6:My Lab"), mc.field_71466_p.drawn.toString());
		// Screen at (125, 29): background, fuel gauge 7 high (101 * 13 / 200 + 1), arrows 10 wide (300 * 24 / 800 + 1).
		int[][] expected = {{125, 29, 0, 0, 176, 181}, {206, 80, 176, 6, 14, 7}, {175, 50, 176, 14, 10, 16}, {241, 50, 190, 31, 10, 16}};
		// Four rectangles are expected: the background, the fuel gauge and two progress arrows.
		assertEquals(expected.length, gui.drawnRects.size());
		for (int i = 0; i < expected.length; i++) assertArrayEquals(expected[i], gui.drawnRects.get(i), "rect " + i);
	}

	@Test
	void progressBarsCarryTheTimersToTheClientsScreen() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		TileEntityFeeshExtractor tile = place(world, player, new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		load(tile, 1, potion(8196));
		rightClick(world, player);
		// The client shows its own copy of the machine, which only the progress bars fill in.
		TileEntityFeeshExtractor clientTile = new TileEntityFeeshExtractor();
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new GuiFeeshExtractor(mc.field_71439_g.field_71071_by, clientTile));
		// Fifty ticks after lighting on tick 1, burnTime reads 200 − 49 = 151.
		TestGame.tick(world, 50);
		// Sending the container's changes to its listeners is what copies the three timers to
		// clientTile.
		player.field_71070_bA.func_75142_b();
		assertEquals(151, tile.burnTime);
		assertEquals(tile.burnTime, clientTile.burnTime);
		assertEquals(200, clientTile.currentItemBurnTime);
		assertEquals(tile.cookTime, clientTile.cookTime);
		// clientTile reports burning from its copied burnTime alone.
		assertTrue(clientTile.isBurning());
	}

	@Test
	void shiftClickSortsFuelIngredientsAndPotionsAndNeverFillsTheOutput() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		TileEntityFeeshExtractor tile = place(world, player, new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		ItemStack[] hotbar = player.field_71071_by.field_70462_a;
		hotbar[0] = new ItemStack(DeadlyFeesh.itemFeeshEssence, 5);
		hotbar[1] = new ItemStack(DeadlyFeesh.itemAntiToxin);
		hotbar[2] = potion(8196);
		hotbar[3] = new ItemStack(DeadlyFeesh.itemFloodSac);
		hotbar[4] = potion(8237);
		rightClick(world, player);
		Container c = player.field_71070_bA;
		// Each of the five hotbar stacks is shift-clicked once. The essence, the anti-toxin and
		// the 8196 potion fill slots 0–2. The flood sac and the 8237 potion find those slots taken
		// and must stay in the hotbar.
		for (int i = 0; i < 5; i++) c.func_82846_b(player, 31 + i); // hotbar slot i is container slot 31 + i
		assertEquals(5, tile.func_70301_a(0).field_77994_a);
		assertSame(DeadlyFeesh.itemAntiToxin, tile.func_70301_a(1).func_77973_b());
		assertEquals(8196, tile.func_70301_a(2).func_77960_j());
		assertNull(hotbar[0]);
		assertNull(tile.func_70301_a(3), "a second ingredient or potion does not spill into the output");
		assertSame(DeadlyFeesh.itemFloodSac, hotbar[3].func_77973_b());
		assertEquals(8237, hotbar[4].func_77960_j());

		// A shift-click on the output moves it out, and it lands in hotbar[8], filled from the
		// hotbar's end.
		tile.func_70299_a(3, new ItemStack(DeadlyFeesh.itemToxinBuffPotion));
		c.func_82846_b(player, 3);
		assertNull(tile.func_70301_a(3));
		assertSame(DeadlyFeesh.itemToxinBuffPotion, hotbar[8].func_77973_b(), "output fills from the hotbar's end");
		// A shift-click on the fuel sends all 5 essences to hotbar[9], since hotbar[0] was emptied
		// earlier.
		c.func_82846_b(player, 0);
		assertNull(tile.func_70301_a(0));
		assertEquals(5, hotbar[9].field_77994_a, "fuel back to the first inventory slot");
	}

	@Test
	void breakingDropsContentsButTheActiveSwapDoesNot() {
		World world = TestGame.world();
		TileEntityFeeshExtractor tile = place(world, TestGame.player(world, 0.5, 0.5), new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		load(tile, 3, potion(8196));
		// Two ticks are enough to light the fuel and swap in the active block. That swap must not
		// drop the contents.
		TestGame.tick(world, 2);
		assertSame(DeadlyFeesh.blockFeeshExtractorActive, world.func_147439_a(X, Y, Z));
		assertTrue(items(world).isEmpty());
		// The active block drops the idle block's item, so breaking it never gives an active-block
		// item.
		assertSame(Item.func_150898_a(DeadlyFeesh.blockFeeshExtractorIdle), DeadlyFeesh.blockFeeshExtractorActive.func_149650_a(5, new Random(), 0));

		// Setting the block to air breaks it: three stacks drop (essence, ingredient, potion) and
		// the tile entity is removed.
		world.func_147468_f(X, Y, Z);
		List<EntityItem> drops = items(world);
		assertEquals(3, drops.size());
		int essence = 0;
		for (EntityItem e : drops) if (e.func_92059_d().func_77973_b() == DeadlyFeesh.itemFeeshEssence) essence += e.func_92059_d().field_77994_a;
		// Three essences were loaded and one is burning, so only 2 drop.
		assertEquals(2, essence);
		assertNull(world.func_147438_o(X, Y, Z));
	}

	@Test
	void tooFarAwayThePlayerCannotUseIt() {
		World world = TestGame.world();
		// Standing at 12.5 he is 10 blocks from the machine at X 2, which the test treats as
		// beyond reach.
		EntityPlayerMP far = TestGame.player(world, 12.5, 0.5);
		place(world, far, new ItemStack(DeadlyFeesh.blockFeeshExtractorIdle));
		rightClick(world, far);
		// The opening succeeds, but the first tick closes his container because he is too far.
		TestGame.tick(world, 1);
		assertNull(far.field_71070_bA, "closed once out of reach");
	}
}

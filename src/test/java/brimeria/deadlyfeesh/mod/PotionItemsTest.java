/*
 * Checks the mod's drinkable potions and the throwable dark bomb in TestGame worlds. startDrinking
 * fills slot 0 and calls the item's func_77659_a. Ticking the world then runs the player's updates
 * until the drink finishes at tick 32. Each case uses a fresh world and player. Creative mode is
 * switched on through field_71075_bZ.field_75098_d to show that nothing is used up.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import brimeria.deadlyfeesh.mod.entity.projectile.EntityDarkBomb;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class PotionItemsTest {

	/** The player starts drinking the potion in his hand; his updates then take 32 ticks to finish it. */
	private static void startDrinking(World world, EntityPlayerMP player, Item potion) {
		// Writes slot 0 of field_70462_a directly. The func_70448_g read on the next line relies
		// on the selected slot being 0.
		player.field_71071_by.field_70462_a[0] = new ItemStack(potion);
		potion.func_77659_a(player.field_71071_by.func_70448_g(), world, player);
	}

	@Test
	void eachPotionGivesItsEffectFor3600TicksAndLeavesABottle() {
		TestGame.boot();
		// Pairs each potion item with the effect it should give. A null effect fails before any
		// drinking starts.
		Object[][] potions = {
			{DeadlyFeesh.itemDrownBuffPotion, DeadlyFeesh.drownBuffPotion},
			{DeadlyFeesh.itemFreezeBuffPotion, DeadlyFeesh.freezeBuffPotion},
			{DeadlyFeesh.itemToxinBuffPotion, DeadlyFeesh.toxinBuffPotion},
			{DeadlyFeesh.itemParasiteBuffPotion, DeadlyFeesh.parasiteBuffPotion},
			{DeadlyFeesh.itemMagmaBuffPotion, DeadlyFeesh.magmaBuffPotion},
			{DeadlyFeesh.itemGhostBuffPotion, DeadlyFeesh.ghostBuffPotion},
			{DeadlyFeesh.itemSpaceBuffPotion, DeadlyFeesh.spaceBuffPotion},
			{DeadlyFeesh.itemWardingPotion, DeadlyFeesh.wardingPotion}};
		for (Object[] p : potions) {
			Item item = (Item) p[0];
			Potion effect = (Potion) p[1];
			assertNotNull(effect, item.func_77658_a());
			World world = TestGame.world();
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			startDrinking(world, player, item);
			// 31 ticks, then one more, pins the finish to exactly tick 32.
			TestGame.tick(world, 31);
			assertFalse(player.func_70644_a(effect), "not before 32 ticks: " + item.func_77658_a());
			TestGame.tick(world, 1);
			PotionEffect given = player.func_70660_b(effect);
			assertNotNull(given, item.func_77658_a());
			// Given 3600 inside the player's update, which then counts one tick of it down.
			assertEquals(3599, given.func_76459_b(), item.func_77658_a());
			// The potion in slot 0 must be replaced by Items.field_151069_bo.
			assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a[0].func_77973_b(), item.func_77658_a());
		}

		World world = TestGame.world();
		EntityPlayerMP creative = TestGame.player(world, 0.5, 0.5);
		creative.field_71075_bZ.field_75098_d = true;
		startDrinking(world, creative, DeadlyFeesh.itemToxinBuffPotion);
		TestGame.tick(world, 32);
		assertTrue(creative.func_70644_a(DeadlyFeesh.toxinBuffPotion));
		assertSame(DeadlyFeesh.itemToxinBuffPotion, creative.field_71071_by.field_70462_a[0].func_77973_b(), "kept in creative");
		// Slots 1 to 35 of field_70462_a must all stay null, so no bottle appeared anywhere else.
		for (int i = 1; i < 36; i++) assertNull(creative.field_71071_by.field_70462_a[i], "no bottle in creative");
	}

	@Test
	void withTheFreezeBuffAFeeshBiteDoesHalfItsDamage() {
		// Runs once plain and once after drinking the freeze buff. Both runs spend 32 ticks, so
		// the worlds match when the feesh arrives.
		for (int buffed = 0; buffed < 2; buffed++) {
			World world = TestGame.world();
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			if (buffed == 1) startDrinking(world, player, DeadlyFeesh.itemFreezeBuffPotion);
			TestGame.tick(world, 32);
			assertEquals(20.0F, player.func_110143_aJ());
			Entity feesh = EntityList.func_75620_a("MirageFish", world); // bites for 5
			// Placed 0.8 blocks from the player along z (1.3 against 0.5).
			feesh.func_70107_b(0.5, 64.0, 1.3);
			world.func_72838_d(feesh);
			for (int t = 0; t < 100 && player.func_110143_aJ() == 20.0F; t++) TestGame.tick(world, 1);
			// A full bite of 5 leaves 15.0. Halved to 2.5, it leaves 17.5.
			assertEquals(buffed == 1 ? 17.5F : 15.0F, player.func_110143_aJ(), 0.001F, "buffed " + buffed);
		}
	}

	@Test
	void thrownDarkBombDarkensLivingThingsWhereItLands() {
		World world = TestGame.world();
		EntityPlayerMP thrower = TestGame.player(world, 0.5, 0.5);
		// near is 6 blocks along z from the thrower and far is 15.
		EntityPlayerMP near = TestGame.player(world, 0.5, 6.5);
		EntityPlayerMP far = TestGame.player(world, 0.5, 15.5);
		thrower.field_71071_by.field_70462_a[0] = new ItemStack(DeadlyFeesh.itemDarkBomb, 2);
		ItemStack held = thrower.field_71071_by.func_70448_g();
		DeadlyFeesh.itemDarkBomb.func_77659_a(held, world, thrower); // facing south, toward near
		// The throw takes one of the two bombs.
		assertEquals(1, held.field_77994_a);
		assertTrue(world.playedSounds.contains("random.bow"));
		EntityDarkBomb bomb = null;
		for (Entity e : world.field_72996_f) if (e instanceof EntityDarkBomb) bomb = (EntityDarkBomb) e;
		assertNotNull(bomb);
		assertSame(thrower, bomb.func_85052_h());

		// Ticks at most 60 times until near is darkened, then expects exactly 300 ticks of
		// darkness and nothing on far.
		for (int t = 0; t < 60 && !near.func_70644_a(DeadlyFeesh.darknessPotion); t++) TestGame.tick(world, 1);
		assertEquals(300, near.func_70660_b(DeadlyFeesh.darknessPotion).func_76459_b());
		assertFalse(far.func_70644_a(DeadlyFeesh.darknessPotion));
		assertTrue(bomb.field_70128_L, "gone once it lands");

		// In creative a second throw leaves field_77994_a at 1.
		thrower.field_71075_bZ.field_75098_d = true;
		DeadlyFeesh.itemDarkBomb.func_77659_a(held, world, thrower);
		assertEquals(1, held.field_77994_a, "none used in creative");
	}
}

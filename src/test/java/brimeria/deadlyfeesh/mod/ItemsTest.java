/*
 * Drives the mod's items through TestGame worlds and checks chat lines, stack fields, spawned
 * entities and potion effects after each action. hold puts a stack in slot 0 and selects it. use
 * calls the held item's func_77659_a. charge adds a hold of a set number of ticks before
 * func_71034_by ends it. Each test builds its own world and players. lastChat and dropped read
 * only the newest chat line and the newest EntityItem, so every assertion depends on the order of
 * actions before it.
 */
package brimeria.deadlyfeesh.mod;

import static brimeria.deadlyfeesh.mod.CurseTest.all;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityBossProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/** The mod's usable items, used and swung as the host does. */
class ItemsTest {

	/** Puts a stack in the first hotbar slot and selects it. */
	private static ItemStack hold(EntityPlayer player, Item item, int damage) {
		// The damage argument lets a test start with an item that is already worn, as the 200 and
		// 80 used further down do.
		ItemStack stack = new ItemStack(item, 1, damage);
		player.field_71071_by.func_70299_a(0, stack);
		// Selecting slot 0 makes this stack the one that the use calls and the func_71059_n
		// attacks act on.
		player.field_71071_by.field_70461_c = 0;
		return stack;
	}

	/**
	 * Reads whatever stack is currently selected and passes it to its own item. No caller keeps
	 * the returned stack, so tests check the stack object that hold returned instead.
	 */
	private static ItemStack use(EntityPlayer player) {
		ItemStack stack = player.field_71071_by.func_70448_g();
		return stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
	}

	/** Right-clicks, holds for the given ticks and lets go. */
	private static void charge(World world, EntityPlayer player, int ticks) {
		use(player);
		// The ticks between use and func_71034_by are the hold length. The pairs 5 and 12 for the
		// staff, and 20 and 40 for the orb, test each side of a threshold.
		TestGame.tick(world, ticks);
		player.func_71034_by();
	}

	private static String lastChat(EntityPlayer player) {
		// Takes the newest entry only, so each call must follow an action that sends a chat line.
		return player.receivedChat.get(player.receivedChat.size() - 1);
	}

	private static Item dropped(World world) {
		List<EntityItem> items = all(world, EntityItem.class);
		// Gives null when there is no item entity. Otherwise it gives the item of the last
		// EntityItem that all lists.
		return items.isEmpty() ? null : items.get(items.size() - 1).func_92059_d().func_77973_b();
	}

	@Test
	void feeshSoulSummonsTheBossUnlessCreative() {
		// A separate world is used for the creative check, so the boss that this survival player
		// spawns cannot count against it.
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		ItemStack soul = hold(player, DeadlyFeesh.itemFeeshSoul, 0);
		use(player);
		// The soul is used up: field_77994_a goes from 1 to 0.
		assertEquals(0, soul.field_77994_a);
		assertEquals("YOU MUST DIE!", lastChat(player));
		assertEquals(1, all(world, EntityBossFeesh.class).size());
		TestGame.tick(world, 1);
		assertTrue(player.func_70644_a(DeadlyFeesh.bindingPotion));

		World other = TestGame.world();
		EntityPlayerMP creative = TestGame.player(other, 0.5, 0.5);
		// Setting field_75098_d puts this player in creative. The refusal message, the
		// field_77994_a that stays at 1 and the empty boss list all depend on it.
		creative.field_71075_bZ.field_75098_d = true;
		ItemStack kept = hold(creative, DeadlyFeesh.itemFeeshSoul, 0);
		use(creative);
		assertEquals(1, kept.field_77994_a);
		assertEquals("Get out of creative mode you big cheater!", lastChat(creative));
		assertTrue(all(other, EntityBossFeesh.class).isEmpty());
	}

	@Test
	void goldEggHatchesAWildGoldFeeshAtThePlayer() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 3.5, 4.5);
		ItemStack egg = hold(player, DeadlyFeesh.itemGoldEgg, 0);
		// Two eggs, so one use leaves 1 rather than an empty stack.
		egg.field_77994_a = 2;
		use(player);
		assertEquals(1, egg.field_77994_a);
		List<EntityGoldFeesh> gold = all(world, EntityGoldFeesh.class);
		assertEquals(1, gold.size());
		// A result of 0.0 from func_70068_e against the player, within 1e-9, is the "at the
		// player" part of the test name.
		assertEquals(0.0, gold.get(0).func_70068_e(player), 1e-9);
		assertFalse(gold.get(0).func_70909_n());
	}

	@Test
	void orbStaffCyclesItsTargetsAndFiresAHomingShot() {
		World world = TestGame.world();
		for (int x = -16; x < 16; x++) // taiga: no common feesh come to join in
			for (int z = -16; z < 16; z++) world.setBiome(x, z, BiomeGenBase.field_76768_g);
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// A second player 7 blocks west, opposite the mob 6 blocks east, gives the non-hostile
		// modes another target. It also lets the end of the test show that the shot picked the
		// mob.
		EntityPlayerMP other = TestGame.player(world, -6.5, 0.5);
		EntityCommonFeesh mob = new EntityCommonFeesh(world);
		mob.func_70107_b(6.5, 64, 0.5);
		world.func_72838_d(mob);
		ItemStack staff = hold(player, DeadlyFeesh.itemOrbStaff, 0);
		// With func_70095_a(true), use switches the target mode and sends its name instead of
		// starting a hold, as func_71039_bw staying false shows.
		player.func_70095_a(true);
		use(player);
		assertEquals("Target: hostile mobs only", lastChat(player));
		assertFalse(player.func_71039_bw());
		// Each staff keeps its own mode.
		hold(other, DeadlyFeesh.itemOrbStaff, 0);
		other.func_70095_a(true);
		use(other);
		assertEquals("Target: hostile mobs only", lastChat(other));
		// Player and other each get "hostile mobs only" on their first switch, so each staff keeps
		// its own mode. Two more switches reach "players only" and "all living creatures".
		use(player);
		assertEquals("Target: players only", lastChat(player));
		use(player);
		assertEquals("Target: all living creatures", lastChat(player));
		// This fourth switch is not checked directly. The later hit on the mob, with no hit on the
		// other player, shows the cycle came back to hostile mobs.
		use(player);
		player.func_70095_a(false);

		// A 5-tick hold fires nothing. The 12-tick hold after it fires one EntityBossProjectile
		// and raises the staff's func_77960_j from 0 to 1.
		charge(world, player, 5);
		assertTrue(all(world, EntityBossProjectile.class).isEmpty(), "too short a hold");
		charge(world, player, 12);
		List<EntityBossProjectile> shots = all(world, EntityBossProjectile.class);
		assertEquals(1, shots.size());
		assertEquals(1, staff.func_77960_j());
		// Runs at most 160 single ticks and stops as soon as the mob carries Potion.field_76440_q.
		// This gives the shot time to cover the 6 blocks to the mob.
		for (int i = 0; i < 160 && !mob.func_70644_a(Potion.field_76440_q); i++) TestGame.tick(world, 1);
		assertTrue(mob.func_70644_a(Potion.field_76440_q), "the shot homes in on the hostile mob");
		assertFalse(other.func_70644_a(Potion.field_76440_q));

		// the hit may have enraged it: clear every mob away
		for (EntityMob left : all(world, EntityMob.class)) left.func_70106_y();
		// With every EntityMob gone, a full 12-tick charge reports "No Target Found" and
		// func_77960_j stays at 1, so a charge with no target costs nothing.
		charge(world, player, 12);
		assertEquals("No Target Found", lastChat(player));
		assertEquals(1, staff.func_77960_j());
	}

	@Test
	void warpOrbChargesAShieldOnlyWhenHeldLongEnough() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		ItemStack orb = hold(player, DeadlyFeesh.itemWarpOrb, 0);
		// A 20-tick hold fails with a message and leaves func_77960_j at 0. The 40-tick hold after
		// it applies the shield for more than 2390 ticks and raises func_77960_j to 1.
		charge(world, player, 20);
		assertEquals("Shield deployment failed, charge for a longer time", lastChat(player));
		assertFalse(player.func_70644_a(DeadlyFeesh.warpShieldPotion));
		assertEquals(0, orb.func_77960_j());
		charge(world, player, 40);
		assertTrue(player.func_70660_b(DeadlyFeesh.warpShieldPotion).func_76459_b() > 2390);
		assertEquals(1, orb.func_77960_j());
	}

	@Test
	void wornOutStaffAndOrbTurnIntoEmptyOnes() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// A staff starting at damage 200 and an orb at 80 are finished by a single use. The held
		// stack drops to 0 and the matching empty item lies in the world.
		ItemStack staff = hold(player, DeadlyFeesh.itemOrbStaff, 200);
		use(player);
		assertEquals(0, staff.field_77994_a);
		assertSame(DeadlyFeesh.itemOrbStaffEmpty, dropped(world));
		ItemStack orb = hold(player, DeadlyFeesh.itemWarpOrb, 80);
		use(player);
		assertEquals(0, orb.field_77994_a);
		assertSame(DeadlyFeesh.itemWarpOrbEmpty, dropped(world));
	}

	@Test
	void unknownSwordSpendsAConsumedMaterialOnTheNextHit() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityPlayerMP target = TestGame.player(world, 1.5, 0.5);
		hold(player, DeadlyFeesh.itemUnknownSword, 0);
		// Slot 5 holds two acid mud and slot 6 one tissue sample. Which material a use takes
		// depends on what the inventory holds at that moment.
		player.field_71071_by.func_70299_a(5, new ItemStack(DeadlyFeesh.itemAcidMud, 2));
		player.field_71071_by.func_70299_a(6, new ItemStack(DeadlyFeesh.itemTissueSample, 1));
		// This use is made without func_70095_a(true), so it only blocks and slot 5 keeps both
		// pieces.
		use(player);
		assertTrue(player.func_71039_bw(), "a plain right-click blocks");
		assertEquals(2, player.field_71071_by.func_70301_a(5).field_77994_a);
		player.func_71034_by();

		// With func_70095_a(true), use takes one acid mud (2 to 1) and leaves slot 6 alone, so
		// acid mud is chosen over the tissue sample here.
		player.func_70095_a(true);
		use(player);
		assertEquals("Acid effect added", lastChat(player));
		assertEquals(1, player.field_71071_by.func_70301_a(5).field_77994_a);
		assertEquals(1, player.field_71071_by.func_70301_a(6).field_77994_a);
		// Another's sword has no effect pending.
		EntityPlayerMP other = TestGame.player(world, 2.5, 0.5);
		hold(other, DeadlyFeesh.itemUnknownSword, 0);
		// The other player's sword hits first and gives no acid, so the pending effect is tied to
		// this player's sword and not to the item type.
		other.func_71059_n(target);
		assertFalse(target.func_70644_a(DeadlyFeesh.acidPotion));
		// field_70172_ad is zeroed before each of this player's hits that the test counts.
		target.field_70172_ad = 0;
		player.func_71059_n(target);
		// The acid hit gives 40 ticks. Removing the effect and hitting again gives nothing,
		// because the first hit spent it.
		assertEquals(40, target.func_70660_b(DeadlyFeesh.acidPotion).func_76459_b());
		target.func_82170_o(DeadlyFeesh.acidPotion.field_76415_H);
		target.field_70172_ad = 0;
		player.func_71059_n(target);
		assertFalse(target.func_70644_a(DeadlyFeesh.acidPotion), "the effect was spent");

		// Emptying slot 5 leaves only the tissue sample, so this use picks blood and empties slot
		// 6.
		player.field_71071_by.func_70299_a(5, null);
		use(player);
		assertEquals("Blood effect added", lastChat(player));
		assertNull(player.field_71071_by.func_70301_a(6));
		// The player starts at 5 and ends at 13.0 after hitting a target set to 20. That is a gain
		// of 8 from the blood effect, along with Potion.field_76428_l.
		player.func_70606_j(5);
		target.func_70606_j(20);
		target.field_70172_ad = 0;
		player.func_71059_n(target);
		assertEquals(13.0F, player.func_110143_aJ());
		assertTrue(player.func_70644_a(Potion.field_76428_l));

		// In creative the molten core in slot 7 stays at 1, yet the next hit still makes the
		// target's func_70027_ad true.
		player.field_71075_bZ.field_75098_d = true;
		player.field_71071_by.func_70299_a(7, new ItemStack(DeadlyFeesh.itemMoltenCore, 1));
		use(player);
		assertEquals(1, player.field_71071_by.func_70301_a(7).field_77994_a);
		target.field_70172_ad = 0;
		player.func_71059_n(target);
		assertTrue(target.func_70027_ad());
	}

	@Test
	void acidDaggerLeavesAcidAndWears() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityPlayerMP target = TestGame.player(world, 1.5, 0.5);
		ItemStack dagger = hold(player, DeadlyFeesh.itemAcidDagger, 0);
		// One hit gives 70 ticks of acid, plays random.fizz and raises the dagger's func_77960_j
		// from 0 to 1.
		player.func_71059_n(target);
		assertEquals(70, target.func_70660_b(DeadlyFeesh.acidPotion).func_76459_b());
		assertTrue(world.playedSounds.contains("random.fizz"));
		assertEquals(1, dagger.func_77960_j());
	}

	@Test
	void itemsShowTheirRarityAndTooltips() {
		// Boots the client side, so that Minecraft.func_71410_x().field_71439_g is there to pass
		// to each tooltip call.
		TestGame.boot();
		Item[] items = { DeadlyFeesh.itemFeeshSoul, DeadlyFeesh.itemBossDrop, DeadlyFeesh.itemOrbStaff, DeadlyFeesh.itemOrbStaffEmpty,
				DeadlyFeesh.itemUnknownSword, DeadlyFeesh.itemWarpOrb, DeadlyFeesh.itemWarpOrbEmpty, DeadlyFeesh.itemGoldEgg, DeadlyFeesh.itemAcidDagger };
		for (int i = 0; i < items.length; i++) {
			ItemStack stack = new ItemStack(items[i]);
			List<String> tooltip = new ArrayList<String>();
			items[i].func_77624_a(stack, Minecraft.func_71410_x().field_71439_g, tooltip, false);
			// Index 7, the gold egg, is the only item expected to add no tooltip lines.
			// func_77658_a labels any failure.
			assertEquals(i != 7, !tooltip.isEmpty(), items[i].func_77658_a()); // the gold egg has none
			// Expected rarity by index: 0 is rare, 1 to 7 are epic, and 8, the acid dagger, is
			// common.
			EnumRarity rarity = i == 0 ? EnumRarity.rare : i < 8 ? EnumRarity.epic : EnumRarity.common;
			assertEquals(rarity, items[i].func_77613_e(stack), items[i].func_77658_a());
		}
	}
}

/*
 * Exercises the registered feesh in a TestGame world, covering their bites, the kin they call when
 * struck and their drops. Feesh are made by registry name through spawn, and the world is ticked
 * until a bite or death happens. Most tests build a fresh world for each case. The two drop tests
 * reuse one world across many kills, so kill empties it of everything but players after each
 * death, and each call then reads only its own drops.
 */
package brimeria.deadlyfeesh.mod;

import static brimeria.deadlyfeesh.mod.CurseTest.all;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/** What each feesh's bite gives, the kin they call when hit, and what they drop. */
class FeeshBitesTest {

	/** A registry-made feesh of the name at x, 64, z. */
	private static Entity spawn(World world, String name, double x, double z) {
		// The registry builds the feesh from its name, and it is then placed at height 64 and
		// added to the world.
		Entity feesh = EntityList.func_75620_a(name, world);
		feesh.func_70107_b(x, 64.0D, z);
		world.func_72838_d(feesh);
		return feesh;
	}

	/** Ticks until the player is hurt, at most 400 ticks. */
	private static void tickUntilBitten(EntityPlayerMP player) {
		// A health of exactly 20.0 is read as untouched, so the loop stops on the first point of
		// damage. If no bite lands within 400 ticks, the assertion below fails instead of the loop
		// running on.
		for (int i = 0; i < 400 && player.func_110143_aJ() == 20.0F; i++) TestGame.tick(player.field_70170_p, 1);
		assertTrue(player.func_110143_aJ() < 20.0F, "not bitten");
	}

	@Test
	void eachFeeshsBiteGivesItsEffect() {
		// name, effect and its ticks; the magma feesh sets him alight instead
		Object[][] kinds = {
			{"BloodFish", DeadlyFeesh.parasitePotion, 12010},
			{"IceFish", DeadlyFeesh.freezePotion, 200},
			{"JungleFish", DeadlyFeesh.toxinPotion, 2410},
			{"MagmaFish", null, 0}};
		for (Object[] kind : kinds) {
			World world = TestGame.world();
			// HARD difficulty sets the fire length the magma case counts on (2 × 3 seconds × 20 =
			// 120 ticks), as the comment further down reckons.
			world.field_73013_u = EnumDifficulty.HARD;
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			// The feesh starts 0.8 blocks from the player on z, close enough to bite without
			// wandering first.
			Entity feesh = spawn(world, (String) kind[0], 0.5, 1.3);
			tickUntilBitten(player);
			// The blood row, for example, expects exactly 12010 ticks left on the parasite effect
			// once the bite lands.
			if (kind[1] != null) assertEquals(kind[2], player.func_70660_b((Potion) kind[1]).func_76459_b(), (String) kind[0]);
			// The dead flag must be set for BloodFish alone: true for it and false for the other
			// three rows.
			assertEquals("BloodFish".equals(kind[0]), feesh.field_70128_L, "only the blood feesh goes after its bite");
			// Only the magma row has a null effect, so only it goes on to the fire check.
			if (kind[1] != null) continue;
			// 2 x HARD's 3 seconds of fire
			feesh.func_70106_y();
			TestGame.tick(world, 119);
			assertTrue(player.func_70027_ad());
			TestGame.tick(world, 1);
			assertFalse(player.func_70027_ad());
		}
	}

	@Test
	void darkFeeshDarkensOnlyInTheDark() {
		// On pass 0 the sky is open. On pass 1 a 7×7 stone roof at y 66 covers both the player and
		// the feesh.
		for (int roofed = 0; roofed < 2; roofed++) {
			World world = TestGame.world();
			// The loop condition also tests roofed == 1, so on the open pass no stone is placed at
			// all.
			for (int x = -3; x <= 3 && roofed == 1; x++)
				for (int z = -3; z <= 3; z++) world.func_147449_b(x, 66, z, Blocks.field_150348_b);
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			spawn(world, "DarkFish", 0.5, 1.3);
			tickUntilBitten(player);
			// Darkness must be present after the bite exactly when the roof is there.
			assertEquals(roofed == 1, player.func_70644_a(DeadlyFeesh.darknessPotion), "roofed " + roofed);
		}
	}

	@Test
	void enderFeeshBitesThenJumpsBehindItsTarget() {
		// head yaw and where the feesh lands on x from him: facing east it lands west of him, facing west (once round) east
		float[][] cases = {{-90.0F, -9.6F}, {450.0F, 9.6F}};
		for (float[] c : cases) {
			World world = TestGame.world();
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			player.field_70759_as = c[0];
			EntityEnderFeesh ender = (EntityEnderFeesh) spawn(world, "EnderFish", 0.5, 1.8);
			// With the cooldown at zero its first teleport comes from the bite and not from a
			// random jump.
			ender.teleportCooldown = 0; // no random jump before the bite
			// The loop ticks until distortion appears, at most 200 ticks. Distortion then has 175
			// ticks left.
			for (int i = 0; i < 200 && !player.func_70644_a(DeadlyFeesh.distortionPotion); i++) TestGame.tick(world, 1);
			assertEquals(175, player.func_70660_b(DeadlyFeesh.distortionPotion).func_76459_b());
			// then it flew on for the rest of its tick
			assertEquals(player.field_70165_t + c[1], ender.field_70165_t, 0.5, "yaw " + c[0]);
			assertEquals(player.field_70161_v, ender.field_70161_v, 0.5);
			// It lands about 1.4 blocks above the player's feet.
			assertEquals(player.field_70163_u + 1.4, ender.field_70163_u, 0.5);
		}
	}

	@Test
	void iceJungleAndMagmaFeeshHitByAPlayerCallOneMoreNearHim() {
		for (String name : new String[] {"IceFish", "JungleFish", "MagmaFish"}) {
			World world = TestGame.world();
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			EntityLivingBase feesh = (EntityLivingBase) spawn(world, name, 1.5, 0.5);
			// Each round resets health to 10 and the hurt timer to 0, so every swing lands and the
			// feesh never dies. The loop stops once a second entity of the same class exists, or
			// after 400 swings.
			for (int i = 0; i < 400 && all(world, feesh.getClass()).size() == 1; i++) {
				feesh.func_70606_j(10);
				feesh.field_70172_ad = 0;
				player.func_71059_n(feesh);
			}
			List<? extends Entity> kin = all(world, feesh.getClass());
			assertEquals(2, kin.size(), name);
			// The called feesh is taken to be the second entry that all returns.
			Entity called = kin.get(1);
			assertEquals(64.0, called.field_70163_u, 0.0, name);
			// The player stands at 0.5, 0.5, so "near him" means within 9 blocks of the origin on
			// x and on z, at the same height 64.
			assertTrue(Math.abs(called.field_70165_t) <= 9 && Math.abs(called.field_70161_v) <= 9, name);
		}
	}

	/** Kills a registry-made feesh, by the killer or by the void; gives what it dropped and clears all but the players. */
	static List<ItemStack> kill(World world, String name, EntityPlayer killer) {
		// It spawns two blocks from a player standing at 0.5, 0.5, within reach of a single
		// attack.
		EntityLivingBase feesh = (EntityLivingBase) spawn(world, name, 2.5, 0.5);
		if (killer != null) killer.func_71059_n(feesh);
		else feesh.func_70097_a(DamageSource.field_76380_i, 100.0F);
		// Health at or below zero proves the one blow killed, so drops are from a death and not
		// from a hit.
		assertTrue(feesh.func_110143_aJ() <= 0.0F, name);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Every item entity still in the world counts, which is why the previous call's items must
		// be gone.
		for (EntityItem item : all(world, EntityItem.class)) drops.add(item.func_92059_d());
		// Keeping only the players' entities clears the dead feesh and its items, so the next call
		// starts empty.
		world.field_72996_f.retainAll(world.field_73010_i);
		return drops;
	}

	@Test
	void feeshDropTheirItemsOnAPlayersKill() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// The base attack-damage attribute is raised to 100 so one swing in kill brings any feesh
		// to zero.
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100.0D);
		Object[][] kinds = {
			{"BloodFish", DeadlyFeesh.itemTissueSample}, {"AcidFish", DeadlyFeesh.itemAcidMud},
			{"DarkFish", DeadlyFeesh.itemDarkDust}, {"IceFish", DeadlyFeesh.itemFrozenShell},
			{"MagmaFish", DeadlyFeesh.itemMoltenCore}, {"EnderFish", DeadlyFeesh.itemDistortionPearlShard}};
		for (Object[] kind : kinds) {
			boolean dropped = false;
			// Drops are chance-based, so each kind gets up to 300 kills to show its item once.
			for (int i = 0; i < 300 && !dropped; i++)
				for (ItemStack stack : kill(world, (String) kind[0], player)) dropped |= stack.func_77973_b() == kind[1];
			assertTrue(dropped, (String) kind[0]);
		}

		// the common feesh: always one of four, now and then one of three rare ones too
		List<Item> usual = Arrays.asList(Items.field_151034_e, Items.field_151116_aA, Items.field_151015_O, Items.field_151055_y);
		List<Item> rare = Arrays.asList(Items.field_151043_k, Items.field_151044_h, Items.field_151168_bH);
		Set<Item> seen = new HashSet<Item>();
		// Kills repeat until all seven items (four usual, three rare) have been seen, with 5000 as
		// the cap.
		for (int i = 0; i < 5000 && seen.size() < 7; i++) {
			List<ItemStack> drops = kill(world, "CommonFish", player);
			Item first = drops.get(0).func_77973_b();
			assertTrue(usual.contains(first));
			// The first stack is 3 for Items.field_151055_y and 1 for each other usual item.
			assertEquals(first == Items.field_151055_y ? 3 : 1, drops.get(0).field_77994_a);
			// The && groups before ||, so a drop of two stacks is allowed only if the second is
			// one of the rare items.
			assertTrue(drops.size() == 1 || drops.size() == 2 && rare.contains(drops.get(1).func_77973_b()));
			for (ItemStack stack : drops) seen.add(stack.func_77973_b());
		}
		assertEquals(7, seen.size());
	}

	@Test
	void enderFeeshDropsAPearlOnAnyDeath() {
		World world = TestGame.world();
		// Fifty void deaths with no player credit must each leave exactly that one item.
		for (int i = 0; i < 50; i++) {
			List<ItemStack> drops = kill(world, "EnderFish", null);
			assertEquals(1, drops.size());
			assertSame(Items.field_151079_bi, drops.get(0).func_77973_b());
		}
	}
}

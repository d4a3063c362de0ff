package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityAcidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityDarkFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityJungleFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMagmaFeesh;

import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockSnowBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenEnd;
import net.minecraft.world.biome.BiomeGenForest;
import net.minecraft.world.biome.BiomeGenJungle;
import net.minecraft.world.biome.BiomeGenSwamp;

/** PlayerTickHandler's natural spawning of feesh by the place a player is in. */
class SpawningTest {
	/**
	 * Shared with NewFeeshTest so both tests count spawn checks by the same number of ticks.
	 */
	private static final int CHECK = NewFeeshTest.CHECK;

	/**
	 * PLACES[p] goes with KINDS[p]; each name is also a feature for player(), where "dark" is
	 * reached through the default case.
	 */
	private static final String[] PLACES = {"snow block", "ice", "snow layer", "roofed forest", "jungle", "swamp", "end", "plains", "lava", "lava west", "dark"};
	/** The kinds that come to each place; a roofed forest is a forest too, so common feesh come there as to all forests. */
	private static final Class<?>[][] KINDS = {{EntityIceFeesh.class}, {EntityIceFeesh.class}, {EntityIceFeesh.class},
		{EntityJungleFeesh.class, EntityAcidFeesh.class, EntityCommonFeesh.class}, {EntityJungleFeesh.class}, {EntityAcidFeesh.class},
		{EntityEnderFeesh.class}, {EntityCommonFeesh.class}, {EntityMagmaFeesh.class}, {EntityMagmaFeesh.class}, {EntityDarkFeesh.class}};

	/**
	 * Given as wanted, it makes kindsThatCome tick through all its checks without an early stop.
	 */
	private static final Set<Class<?>> NONE = Collections.emptySet();

	/** A world with ground at y only in a cross through 0, 0: still spots for any feesh, and faster to tick. */
	private static World cross(int y) {
		TestGame.boot();
		World world = new World(false);
		// One arm along x and one along z: 32 + 32 - 1 = 63 stone blocks, against the 1024 of
		// TestGame.world().
		for (int i = -16; i < 16; i++) {
			world.func_147449_b(i, y, 0, Blocks.field_150348_b);
			world.func_147449_b(0, y, i, Blocks.field_150348_b);
		}
		return world;
	}

	/** A player at 0.5, 0.5 (-0.5, 0.5 for lava west) in the world with the features: open sky and a biome with no feesh of its own unless they say otherwise. */
	private static EntityPlayerMP player(World world, String... features) {
		// Set first, so that a biome feature given later overrides it; only column 0, 0 is set.
		world.setBiome(0, 0, BiomeGenBase.field_76770_e);
		for (String feature : features) {
			switch (feature) {
			case "snow block": world.func_147449_b(0, 63, 0, new BlockSnowBlock() { }); break;
			case "ice": world.func_147449_b(0, 63, 0, new BlockIce()); break;
			// The snow layer goes in his own block at y 64, while snow block and ice replace the
			// stone under him at y 63.
			case "snow layer": world.func_147449_b(0, 64, 0, Blocks.field_150431_aC); break;
			// The name decides it: the same class named "Forest" brings only common feesh.
			case "roofed forest": world.setBiome(0, 0, new BiomeGenForest(29).func_76735_a("Roofed Forest")); break;
			case "jungle": world.setBiome(0, 0, new BiomeGenJungle(21).func_76735_a("Jungle")); break;
			case "swamp": world.setBiome(0, 0, new BiomeGenSwamp(6).func_76735_a("Swampland")); break;
			case "end": world.setBiome(0, 0, new BiomeGenEnd(9).func_76735_a("Sky")); break;
			case "plains": world.setBiome(0, 0, BiomeGenBase.field_76772_c); break;
			case "forest": world.setBiome(0, 0, new BiomeGenForest(4).func_76735_a("Forest")); break;
			case "desert": world.setBiome(0, 0, BiomeGenBase.field_76769_d); break;
			case "lava": // lava all around his feet, not under him
				// 9 by 9 blocks at his feet, less his own: 80 lava blocks.
				for (int x = -4; x <= 4; x++)
					for (int z = -4; z <= 4; z++) if (x != 0 || z != 0) world.func_147449_b(x, 64, z, Blocks.field_150356_k);
				break;
			case "lava west": // lava 4 blocks west of him, across his row
				// He stands at x -0.5, which is block column -1, so that column gets the
				// featureless biome too; lava at x -5 is then 4 blocks west of him.
				world.setBiome(-1, 0, BiomeGenBase.field_76770_e);
				for (int z = -4; z <= 4; z++) world.func_147449_b(-5, 64, z, Blocks.field_150356_k);
				break;
			// Any feature name not matched above lands here and also gets a roof.
			default: world.func_147449_b(0, 66, 0, Blocks.field_150348_b); // dark: a roof over his head
			}
		}
		return TestGame.player(world, Arrays.asList(features).contains("lava west") ? -0.5D : 0.5D, 0.5D);
	}

	/** Ticks for the given spawn checks or until every kind wanted has come; gives the kinds that came, each taken away at once. */
	private static Set<Class<?>> kindsThatCome(EntityPlayerMP player, int checks, Set<Class<?>> wanted) {
		Set<Class<?>> came = new HashSet<Class<?>>();
		// With wanted empty there is no early stop, so all checks * CHECK ticks run.
		for (int i = 0; i < checks * CHECK && (wanted.isEmpty() || !came.containsAll(wanted)); i++) {
			player.field_70170_p.func_72835_b();
			int ice = 0;
			for (Entity e : player.field_70170_p.field_72996_f) {
				if (e == player || e.field_70128_L) continue;
				came.add(e.getClass());
				if (e instanceof EntityIceFeesh) ice++;
				e.func_70106_y();
			}
			// Ice feesh are counted per tick, so a tick with a single one or with two pairs fails.
			if (ice > 0) assertEquals(2, ice, "ice feesh come two at once");
		}
		return came;
	}

	@Test
	void eachPlaceGetsItsOwnKindsOfFeesh() {
		for (int p = 0; p < PLACES.length; p++) {
			Set<Class<?>> kinds = new HashSet<Class<?>>(Arrays.asList(KINDS[p]));
			// Equality fails on a missing kind and on any extra kind; the loop stops early once
			// every wanted kind has come.
			assertEquals(kinds, kindsThatCome(player(TestGame.world(), PLACES[p]), 120, kinds), PLACES[p]);
		}
		// the roofed forest is known by its name: other forests get no more than common feesh
		Set<Class<?>> came = kindsThatCome(player(cross(63), "forest"), 30, NONE);
		// Common feesh may or may not come; any other kind left in the set fails.
		came.remove(EntityCommonFeesh.class);
		assertEquals(NONE, came);
	}

	@Test
	void spawnChecksComeOnceEvery501OfAPlayersTicks() {
		// each check asks once how light it is where he stands
		World world = cross(63);
		// An array, since the anonymous player below may only capture an effectively final
		// variable.
		int[] checks = { 0 };
		EntityPlayerMP player = new EntityPlayerMP(world, "Player") {
			@Override public float func_70013_c(float partialTicks) { checks[0]++; return super.func_70013_c(partialTicks); }
		};
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
		// The ward outlasts the 2 * CHECK ticks run; the count expects the light to be asked at
		// each check even so.
		player.func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 4 * CHECK));
		TestGame.tick(world, 2 * CHECK);
		assertEquals(2, checks[0]);
	}

	@Test
	void wardedPlayerGetsNoneAndTheDarkGivesNoneOutsideDimension0() {
		// between them these reach every place's check but the water's
		EntityPlayerMP[] players = {player(cross(63), "roofed forest", "snow block", "lava", "dark"), player(cross(63), "jungle", "snow layer"),
			player(cross(63), "swamp"), player(cross(12), "end"), player(cross(63), "desert"), player(cross(63), "dark")};
		players[3].func_70107_b(0.5D, 13.0D, 0.5D); // below y 14 too
		// Set to -1 and given no ward below, so only this value, outside dimension 0, keeps the
		// dark from giving feesh.
		players[5].field_71093_bK = -1;
		for (int p = 0; p < players.length; p++) {
			// Players 0 to 4 are warded for 40 checks, more than the 30 run.
			if (p < 5) players[p].func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 40 * CHECK));
			assertEquals(NONE, kindsThatCome(players[p], 30, NONE), "player " + p);
		}
	}
}

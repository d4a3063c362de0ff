/*
 * Tests the mod's potion effects through the host events they react to: hurt, attack, fall, join,
 * update and fog. buffed gives effects for 1000 ticks, while warded gives them for 1 << 30 ticks
 * along with warding, so no feesh spawns during long loops. hurt, step and took set up one input,
 * run it, and read the result: health left, movement in one tick, or an effect's time left and
 * amplifier. took removes the effect after seeing it, so a random effect given again later is
 * caught anew. Loops over random outcomes record each outcome seen as a bit, and 63 means all six
 * bits.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBucketMilk;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

/** The potion rules of DeadlyFeeshEventHooks, through the events the host posts. */
class EventHooksTest {

	private static EntityPlayerMP buffed(World world, Potion... potions) {
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// Each potion is added for 1000 ticks, long enough for every check made right after.
		for (Potion potion : potions) player.func_70690_d(new PotionEffect(potion.field_76415_H, 1000));
		return player;
	}

	/** Hurts after the hurt-resistance time, at the given health, and returns the health left. */
	private static float hurt(EntityLivingBase living, float health, DamageSource source, float amount) {
		living.func_70606_j(health);
		// field_70172_ad is cleared so the hurt-resistance timer cannot swallow this hit.
		living.field_70172_ad = 0;
		living.func_70097_a(source, amount);
		return living.func_110143_aJ();
	}

	/** A player with the effects for good, warded so that no feesh spawns at him. */
	private static EntityPlayerMP warded(World world, Potion... potions) {
		EntityPlayerMP player = buffed(world);
		// 1 << 30 is 1073741824 ticks, so these effects do not run out during any of the loops
		// below.
		player.func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 1 << 30));
		for (Potion potion : potions) player.func_70690_d(new PotionEffect(potion.field_76415_H, 1 << 30));
		return player;
	}

	/** Ticks the world once with the living put at 0.5, y, 0.5 moving by h, v, h; returns its move. */
	private static double[] step(EntityLivingBase living, double y, double h, double v) {
		living.func_70107_b(0.5, y, 0.5);
		living.field_70159_w = h;
		living.field_70181_x = v;
		living.field_70179_y = h;
		TestGame.tick(living.field_70170_p, 1);
		// The returned move is measured from the point set here, not from where the living stood
		// before.
		return new double[] { living.field_70165_t - 0.5, living.field_70163_u - y, living.field_70161_v - 0.5 };
	}

	/** Whether the effect is on with the time left and amplifier given; it is taken off to be seen anew. */
	private static boolean took(EntityLivingBase living, Potion potion, int left, int amplifier) {
		PotionEffect effect = living.func_70660_b(potion);
		if (effect == null) return false;
		// The potion's name is the failure message, so a mismatch shows which effect was wrong.
		assertEquals(left, effect.func_76459_b(), potion.func_76393_a());
		assertEquals(amplifier, effect.func_76458_c(), potion.func_76393_a());
		// Removing the effect means a later check sees only a new application.
		living.func_82170_o(potion.field_76415_H);
		return true;
	}

	@Test
	void freezeBuffHalvesHurtExceptFromFireLavaAndTheVoid() {
		EntityPlayerMP player = buffed(TestGame.world(), DeadlyFeesh.freezeBuffPotion);
		// Freeze buff halves a generic hit: 8 becomes 4, so 20 drops to 16. The four sources in
		// whole take the full 8, leaving 12.
		assertEquals(16.0F, hurt(player, 20, DamageSource.field_76376_m, 8));
		DamageSource[] whole = { DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76380_i, DamageSource.field_76371_c };
		for (DamageSource source : whole) assertEquals(12.0F, hurt(player, 20, source, 8), source.field_76373_n);
	}

	@Test
	void magmaGhostAndAcidRewriteTheHurt() {
		World world = TestGame.world();
		EntityPlayerMP magma = buffed(world, DeadlyFeesh.magmaBuffPotion);
		DamageSource[] fire = { DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c };
		// With the magma buff, each fire source heals 1 point instead of hurting (10 becomes 11),
		// while a generic hit of 5 still lands in full (10 becomes 5).
		for (DamageSource source : fire) assertEquals(11.0F, hurt(magma, 10, source, 5), source.field_76373_n);
		assertEquals(5.0F, hurt(magma, 10, DamageSource.field_76376_m, 5));

		EntityPlayerMP ghost = buffed(world, DeadlyFeesh.ghostBuffPotion);
		// With the ghost buff, a generic hit of 10 and a fire hit of 0.5 both cost exactly 2, but
		// a void hit of 3 costs 3.
		assertEquals(18.0F, hurt(ghost, 20, DamageSource.field_76376_m, 10));
		assertEquals(18.0F, hurt(ghost, 20, DamageSource.field_76372_a, 0.5F));
		assertEquals(17.0F, hurt(ghost, 20, DamageSource.field_76380_i, 3));

		EntityPlayerMP acid = buffed(world, DeadlyFeesh.acidPotion);
		// Acid leaves 0.5 health when a hit would bring it to zero or below: 5 minus 7.5 and 1.5
		// minus 100 both end at 0.5, while 20 minus 4 and 5 minus 3 land in full.
		assertEquals(0.5F, hurt(acid, 5, DamageSource.field_76376_m, 7.5F));
		assertEquals(0.5F, hurt(acid, 1.5F, DamageSource.field_76376_m, 100));
		assertEquals(16.0F, hurt(acid, 20, DamageSource.field_76376_m, 4));
		assertEquals(2.0F, hurt(acid, 5, DamageSource.field_76380_i, 3));
		// At 1 or below it no longer shields: the hit goes through.
		assertEquals(0.0F, hurt(acid, 0.5F, DamageSource.field_76376_m, 2));
	}

	@Test
	void warpShieldTeleportsAwayFromOneHitAndIsSpent() {
		World world = TestGame.world();
		EntityPlayerMP player = buffed(world, DeadlyFeesh.warpShieldPotion);
		EntityIceFeesh feesh = new EntityIceFeesh(world);
		feesh.func_70107_b(1.5, 64, 0.5);
		world.func_72838_d(feesh);

		// The shield absorbs the feesh's 7-point hit and moves the player at the same height. It
		// plays the portal sound, puts two effects on the attacker and is used up, so the next
		// identical hit takes him from 20 to 13.
		player.func_70097_a(DamageSource.func_76358_a(feesh), 7);
		assertEquals(20.0F, player.func_110143_aJ());
		assertTrue(player.func_70092_e(0.5, 64, 0.5) > 0.01, "teleported");
		assertEquals(64.0, player.field_70163_u, 1e-9);
		assertTrue(world.playedSounds.contains("mob.endermen.portal"));
		assertTrue(feesh.func_70644_a(Potion.field_76431_k));
		assertTrue(feesh.func_70644_a(Potion.field_76440_q));
		assertFalse(player.func_70644_a(DeadlyFeesh.warpShieldPotion));
		assertEquals(13.0F, hurt(player, 20, DamageSource.func_76358_a(feesh), 7));

		EntityPlayerMP shielded = buffed(world, DeadlyFeesh.warpShieldPotion);
		// A void hit is not absorbed: 20 drops to 17 and the shield stays.
		assertEquals(17.0F, hurt(shielded, 20, DamageSource.field_76380_i, 3));
		assertTrue(shielded.func_70644_a(DeadlyFeesh.warpShieldPotion));
	}

	@Test
	void spaceBuffCancelsFallsAndBindingKillsOnJoin() {
		World world = TestGame.world();
		EntityPlayerMP plain = TestGame.player(world, -5.5, 0.5);
		EntityPlayerMP space = buffed(world, DeadlyFeesh.spaceBuffPotion);
		// A fall distance of 10 costs the plain player 7 (20 to 13) and the space-buffed player
		// nothing.
		plain.field_70143_R = 10.0F;
		space.field_70143_R = 10.0F;
		TestGame.tick(world, 3);
		assertEquals(13.0F, plain.func_110143_aJ());
		assertEquals(20.0F, space.func_110143_aJ());

		// A bound player is killed as he joins the world, even in creative mode.
		EntityPlayerMP bound = new EntityPlayerMP(world, "Bound");
		bound.func_70690_d(new PotionEffect(DeadlyFeesh.bindingPotion.field_76415_H, 100));
		bound.field_71075_bZ.field_75098_d = true;
		world.func_72838_d(bound);
		assertEquals(0.0F, bound.func_110143_aJ());
	}

	@Test
	void buffedAttacksMarkTheTarget() {
		World world = TestGame.world();
		EntityPlayerMP attacker = buffed(world, DeadlyFeesh.drownBuffPotion, DeadlyFeesh.toxinBuffPotion, DeadlyFeesh.freezeBuffPotion,
				DeadlyFeesh.magmaBuffPotion, DeadlyFeesh.parasiteBuffPotion, DeadlyFeesh.ghostBuffPotion, DeadlyFeesh.spaceBuffPotion);
		EntityPlayerMP target = TestGame.player(world, 1.5, 0.5);
		attacker.func_70606_j(10);
		// One bare-hand attack with all seven buffs puts four effects on the target, with times
		// 200, 2410, 200 and 175, and sets him alight. It also heals the attacker from 10 to 11.
		attacker.func_71059_n(target);
		assertEquals(200, target.func_70660_b(DeadlyFeesh.drownPotion).func_76459_b());
		assertEquals(2410, target.func_70660_b(DeadlyFeesh.toxinPotion).func_76459_b());
		assertEquals(200, target.func_70660_b(DeadlyFeesh.freezePotion).func_76459_b());
		assertEquals(175, target.func_70660_b(DeadlyFeesh.distortionPotion).func_76459_b());
		assertTrue(target.func_70027_ad());
		assertEquals(11.0F, attacker.func_110143_aJ());
		// one point from the ghost buff, one from the bare hand
		assertEquals(18.0F, target.func_110143_aJ());

		// An unbuffed attack only does its one point: no freeze and no fire.
		EntityPlayerMP plainTarget = TestGame.player(world, -1.5, 0.5);
		TestGame.player(world, -2.5, 0.5).func_71059_n(plainTarget);
		assertFalse(plainTarget.func_70644_a(DeadlyFeesh.freezePotion) || plainTarget.func_70027_ad());
		assertEquals(19.0F, plainTarget.func_110143_aJ());
	}

	@Test
	void drownFreezeAndDistortionMoveTheBody() {
		World world = TestGame.world();
		// A water column at x 0, z 0 from y 70 to 73, so y 70.5 is in water and y 80 is in air.
		for (int y = 70; y < 74; y++) world.func_147449_b(0, y, 0, Blocks.field_150355_j);
		EntityPlayerMP drowned = warded(world, DeadlyFeesh.drownPotion);
		// Drown sinks the body 0.2 in water and leaves it still in air.
		assertEquals(-0.2, step(drowned, 70.5, 0, 0)[1], 1e-9);
		assertEquals(0.0, step(drowned, 80, 0, 0)[1]);
		EntityPlayerMP frozen = warded(world, DeadlyFeesh.freezePotion);
		// Freeze cancels the 0.3 sideways motion and moves the body 0.1 up in water and 0.1 down
		// in air.
		assertArrayEquals(new double[] { 0, 0.1, 0 }, step(frozen, 70.5, 0.3, 0), 1e-9);
		assertArrayEquals(new double[] { 0, -0.1, 0 }, step(frozen, 80, 0.3, 0), 1e-9);

		// Distortion: random sideways moves, floating up in spells of six updates, then six not.
		EntityPlayerMP distorted = warded(world, DeadlyFeesh.distortionPotion);
		boolean[] up = new boolean[13];
		int changes = 0;
		for (int i = 0; i < up.length; i++) {
			double[] move = step(distorted, 80, 0, 0);
			// Every update moves the body sideways on both axes by a non-zero amount of at most
			// 0.4.
			assertTrue(move[0] != 0 && Math.abs(move[0]) <= 0.4 && move[2] != 0 && Math.abs(move[2]) <= 0.4);
			up[i] = Math.abs(move[1] - 0.1) < 1e-9;
			if (i > 0 && up[i] != up[i - 1]) changes++;
			// Each update must differ from the one six before, and 13 updates allow at most two
			// changes, so the switch between floating and not floating comes in runs of six.
			if (i >= 6) assertNotEquals(up[i - 6], up[i]);
		}
		assertTrue(changes <= 2);
	}

	@Test
	void toxinAndParasiteStrikeNowAndThen() {
		// No ground, so it ticks quicker; the players are held in the air.
		TestGame.boot();
		World world = new World(false);
		EntityPlayerMP poisoned = warded(world, DeadlyFeesh.toxinPotion);
		// In creative mode the rare fatal hit cannot end the run.
		poisoned.field_71075_bZ.field_75098_d = true;
		// Each toxin must show up with 199 ticks left at its listed amplifier; bit j marks
		// toxins[j].
		Potion[] toxins = { Potion.field_76421_d, Potion.field_76440_q, Potion.field_76431_k, Potion.field_76436_u, Potion.field_76437_t, Potion.field_76438_s };
		int[] amplifiers = { 1, 0, 0, 0, 1, 0 };
		int seen = 0;
		// Allows up to 60000 updates for all six random effects to appear.
		for (int i = 0; i < 60000 && seen != 63; i++) {
			step(poisoned, 80, 0, 0);
			for (int j = 0; j < toxins.length; j++) if (took(poisoned, toxins[j], 199, amplifiers[j])) seen |= 1 << j;
		}
		assertEquals(63, seen);

		// Parasite: drops the held stack, hurts 3 with a jump, blinds, sickens, flings or stops.
		EntityPlayerMP host = warded(world, DeadlyFeesh.parasitePotion);
		seen = 0;
		for (int i = 0; i < 100000 && seen != 63; i++) {
			// The stack, health and hurt timer are reset every update, so each effect is detected
			// on the update it happens.
			host.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151055_y, 5);
			host.func_70606_j(20);
			host.field_70172_ad = 0;
			double[] move = step(host, 80, 0.1, 0.1);
			if (host.field_71071_by.field_70462_a[0] == null) seen |= 1;
			if (host.func_110143_aJ() != 20) {
				// The damaging effect always costs exactly 3 (20 to 17) and lifts the body by 0.42
				// in the same update.
				assertEquals(17.0F, host.func_110143_aJ());
				assertEquals(0.42, move[1], 1e-9);
				seen |= 2;
			}
			if (took(host, Potion.field_76440_q, 49, 0)) seen |= 4;
			if (took(host, Potion.field_76431_k, 199, 0)) seen |= 8;
			// A rise of exactly 0.4 marks the fling, and a move of zero on every axis marks the
			// stop.
			if (Math.abs(move[1] - 0.4) < 1e-9) seen |= 16;
			if (move[1] == 0.0) {
				assertArrayEquals(new double[3], move);
				seen |= 32;
			}
		}
		assertEquals(63, seen);
		ItemStack milk = new ItemStack(new ItemBucketMilk());
		host.field_71071_by.field_70462_a[0] = milk;
		// Starts using a milk bucket; a single update must end that use.
		host.func_71008_a(milk, 32);
		step(host, 80, 0, 0);
		assertFalse(host.func_71039_bw(), "drinking milk is stopped");
	}

	@Test
	void buffsCleanseTheirDebuffsAndParasiteBuffGrantsBoons() {
		TestGame.boot();
		World world = new World(false);
		EntityPlayerMP player = warded(world, DeadlyFeesh.drownBuffPotion, DeadlyFeesh.freezeBuffPotion, DeadlyFeesh.toxinBuffPotion,
				DeadlyFeesh.parasiteBuffPotion, DeadlyFeesh.spaceBuffPotion);
		Potion[] debuffs = { DeadlyFeesh.drownPotion, DeadlyFeesh.freezePotion, DeadlyFeesh.toxinPotion, Potion.field_76436_u,
				DeadlyFeesh.parasitePotion, DeadlyFeesh.distortionPotion };
		// The debuffs are added after the buffs, and all of them must be gone after the first
		// update.
		for (Potion potion : debuffs) player.func_70690_d(new PotionEffect(potion.field_76415_H, 1000));
		Potion[] boons = { Potion.field_76429_m, Potion.field_76424_c, Potion.field_76430_j, Potion.field_76443_y, Potion.field_76444_x };
		// The boons' expected time left; the first three carry amplifier 1 and the rest 0. Health
		// rising from 10 to 17 marks the sixth outcome.
		int[] left = { 499, 399, 399, 2, 899 };
		int seen = 0;
		for (int i = 0; i < 60000 && seen != 63; i++) {
			player.func_70606_j(10);
			step(player, 80, 0, 0);
			if (i == 0) for (Potion potion : debuffs) assertFalse(player.func_70644_a(potion), potion.func_76393_a());
			for (int j = 0; j < boons.length; j++) if (took(player, boons[j], left[j], j < 3 ? 1 : 0)) seen |= 1 << j;
			if (player.func_110143_aJ() == 17.0F) seen |= 32;
		}
		assertEquals(63, seen);
	}

	@Test
	void drownBuffSwimsFasterWithAirAndNightVision() {
		World world = TestGame.world();
		for (int y = 70; y < 74; y++) world.func_147449_b(0, y, 0, Blocks.field_150355_j);
		EntityPlayerMP player = warded(world, DeadlyFeesh.drownBuffPotion);
		// An earlier test may have paused the boost: it is back within ten updates.
		boolean boosted = false;
		// A sideways motion of 0.29 in water becomes a move of 0.39, a boost of 0.1.
		for (int i = 0; i < 12 && !boosted; i++) boosted = Math.abs(step(player, 70.5, 0.29, 0)[0] - 0.39) < 1e-9;
		assertTrue(boosted);
		// Past 0.4 there is no boost, and none for the next ten updates.
		assertEquals(0.5, step(player, 70.5, 0.5, 0)[0], 1e-9);
		for (int i = 0; i < 10; i++) assertEquals(-0.29, step(player, 70.5, -0.29, 0)[0], 1e-9);
		assertArrayEquals(new double[] { -0.39, 0, -0.39 }, step(player, 70.5, -0.29, 0), 1e-9);
		assertEquals(299, player.func_70086_ai());
		assertTrue(player.func_70644_a(Potion.field_76439_r));
	}

	@Test
	void freezeBuffRegeneratesInTheCold() {
		World world = TestGame.world();
		EntityPlayerMP player = warded(world, DeadlyFeesh.freezeBuffPotion);
		BiomeGenBase snowy = new BiomeGenBase(40).func_76735_a("Snowy").func_76732_a(0.5F).func_76742_b();
		BiomeGenBase[] biomes = { BiomeGenBase.field_76774_n, snowy, BiomeGenBase.field_76770_e, BiomeGenBase.field_76770_e,
				BiomeGenBase.field_76768_g, BiomeGenBase.field_76768_g, BiomeGenBase.field_76772_c };
		// Each height pairs with the biome at the same index: the third biome regenerates at 93
		// but not 91, the fifth at 126 but not 124, and the last not even at 200.
		double[] heights = { 64, 64, 93, 91, 126, 124, 200 };
		boolean[] regenerates = { true, true, true, false, true, false, false };
		for (int i = 0; i < biomes.length; i++) {
			world.setBiome(0, 0, biomes[i]);
			step(player, heights[i], 0, 0);
			assertEquals(regenerates[i], took(player, Potion.field_76428_l, 49, 0), biomes[i].field_76791_y + " " + heights[i]);
		}
		// West of x 0 the biome of his own column counts.
		world.setBiome(-1, 0, BiomeGenBase.field_76774_n);
		player.func_70107_b(-0.5, 64, 0.5);
		TestGame.tick(world, 1);
		assertTrue(took(player, Potion.field_76428_l, 49, 0));
		// It is given again only once it has run out, so it heals: once every 50 ticks.
		player.func_70606_j(10);
		TestGame.tick(world, 100);
		// 100 ticks with regeneration applied once every 50 heal 2 points, from 10 to 12.
		assertEquals(12.0F, player.func_110143_aJ());
	}

	@Test
	void ghostAndSpaceBuffsFollowSneaking() {
		World world = TestGame.world();
		EntityPlayerMP ghost = warded(world, DeadlyFeesh.ghostBuffPotion);
		// sneaking, nothing, sprinting, nothing
		for (int i = 0; i < 4; i++) {
			ghost.func_70095_a(i == 0);
			ghost.func_70031_b(i == 2);
			TestGame.tick(world, 1);
			// The player is invisible on the sneaking and sprinting ticks (i 0 and 2) and visible
			// on the others.
			assertEquals(i % 2 == 0, ghost.func_82150_aj());
		}

		// Each new press flips his gravity alone: one who has the buff and does not sneak stays down.
		EntityPlayerMP space = warded(world, DeadlyFeesh.spaceBuffPotion);
		EntityPlayerMP still = warded(world, DeadlyFeesh.spaceBuffPotion);
		boolean[] sneak = { false, true, true, false, true };
		boolean lifted = false;
		for (int i = 0; i < sneak.length; i++) {
			space.func_70095_a(sneak[i]);
			int sounds = Collections.frequency(world.playedSounds, "mob.endermen.portal");
			double dy = step(space, 80, 0, 0)[1];
			// Only a press after a release flips gravity: i 1 lifts the body, holding at i 2 and
			// releasing at i 3 keep it lifted, and i 4 drops it again. Each flip plays one portal
			// sound.
			boolean flip = i > 0 && sneak[i] && !sneak[i - 1];
			lifted ^= flip;
			assertEquals(lifted ? 0.2 : 0.0, dy, 1e-9);
			// The second buffed player never sneaks and stays at 64.
			assertEquals(64.0, still.field_70163_u, 1e-9);
			assertEquals(flip ? sounds + 1 : sounds, Collections.frequency(world.playedSounds, "mob.endermen.portal"));
		}
	}

	@Test
	void fogFollowsTheClientPlayersEffects() {
		TestGame.boot();
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		Potion[] fogs = { DeadlyFeesh.bindingPotion, DeadlyFeesh.parasitePotion, DeadlyFeesh.freezePotion, DeadlyFeesh.darknessPotion };
		float[] densities = { 0.5F, 0.03F, 0.13F, 2.0F };
		float[][] colours = { { 0.05F, 0.2F, 0.2F }, { 1.05F, -0.25F, -0.25F }, { 0.2F, 0.2F, 1.15F }, { 0F, 0F, 0F } };
		try {
			EntityViewRenderEvent.FogDensity clear = new EntityViewRenderEvent.FogDensity(player, 0.5F);
			// With none of these effects, posting is not cancelled and the density stays 0.5. With
			// one of them, the post is cancelled and the density is replaced.
			assertFalse(MinecraftForge.EVENT_BUS.post(clear));
			assertEquals(0.5F, clear.density);
			for (int i = 0; i < fogs.length; i++) {
				player.func_70690_d(new PotionEffect(fogs[i].field_76415_H, 100));
				EntityViewRenderEvent.FogDensity density = new EntityViewRenderEvent.FogDensity(player, 0.5F);
				assertTrue(MinecraftForge.EVENT_BUS.post(density));
				assertEquals(densities[i], density.density, 1e-6, fogs[i].func_76393_a());
				EntityViewRenderEvent.FogColors colour = new EntityViewRenderEvent.FogColors(player, 0.5F, 0.5F, 0.5F);
				MinecraftForge.EVENT_BUS.post(colour);
				assertArrayEquals(colours[i], new float[] { colour.red, colour.green, colour.blue }, 1e-6F, fogs[i].func_76393_a());
				// Each fog effect is removed before the next is tried, so only one is active at a
				// time.
				player.func_82170_o(fogs[i].field_76415_H);
			}
			// Darkness wins over the others; blindness keeps binding, parasite and freeze out.
			for (Potion potion : fogs) player.func_70690_d(new PotionEffect(potion.field_76415_H, 100));
			EntityViewRenderEvent.FogDensity all = new EntityViewRenderEvent.FogDensity(player, 0.5F);
			MinecraftForge.EVENT_BUS.post(all);
			assertEquals(2.0F, all.density);
			player.func_82170_o(DeadlyFeesh.darknessPotion.field_76415_H);
			player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100));
			EntityViewRenderEvent.FogDensity blind = new EntityViewRenderEvent.FogDensity(player, 0.5F);
			assertFalse(MinecraftForge.EVENT_BUS.post(blind));
			assertEquals(0.5F, blind.density);
		} finally {
			// The client player is shared with other tests, so every effect added here is removed
			// even when an assertion fails.
			for (Potion potion : fogs) player.func_82170_o(potion.field_76415_H);
			player.func_82170_o(Potion.field_76440_q.field_76415_H);
		}
	}
}

/*
 * Tests the day count kept in PlayerDayInfo and what each nightfall does with it. night and
 * morning move the world clock to the next point of the 24000-tick day and tick once, so the
 * handler sees each transition exactly once. The tests check several things: that a nightfall
 * raises the count once, and that the second night rolls the curse. They also cover each odd day's
 * message and ghost wave, the boss and the reset on the fourteenth night, creative players being
 * skipped, and a clone carrying the count while a death resets it. all gathers live entities of a
 * type and is shared with BossTest.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;
import brimeria.deadlyfeesh.mod.handler.PlayerDayInfo;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The nightly curse of PlayerTickHandler and the day count that deaths and clones carry. */
class CurseTest {

	/** Sets the clock to this day's nightfall and runs one tick. */
	private static void night(World world) {
		// t - t % 24000 is the start of the current day; for example t 30000 gives 24000 + 13000 =
		// 37000. Called after 13000 in a day, it moves the clock back to that same nightfall.
		long t = world.func_72820_D();
		world.func_72877_b(t - t % 24000L + 13000L);
		TestGame.tick(world, 1);
	}

	/** Sets the clock to the next morning and runs one tick. */
	private static void morning(World world) {
		long t = world.func_72820_D();
		// Moves to the start of the next day; for example t 37000 gives 48000.
		world.func_72877_b(t - t % 24000L + 24000L);
		TestGame.tick(world, 1);
	}

	static <T> List<T> all(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Entities with field_70128_L set are left out, so entities still listed but flagged that
		// way are not counted.
		for (Entity e : world.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) found.add(type.cast(e));
		return found;
	}

	@Test
	void eachNightfallCountsOnceAndTheSecondRollsTheCurse() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		PlayerDayInfo info = PlayerDayInfo.get(player);
		// Five daytime ticks must leave the count at 0.
		TestGame.tick(world, 5);
		assertEquals(0, info.getDaysAlive());
		night(world);
		// Twenty more ticks of the same night must not count it again: the count rises once per
		// nightfall.
		TestGame.tick(world, 20);
		assertEquals(1, info.getDaysAlive());
		assertTrue(info.getNight());
		morning(world);
		assertFalse(info.getNight());
		assertEquals(1, info.getDaysAlive());
		// A missed roll puts the count back to 1 without a word, so the next nightfall rolls again.
		for (int i = 0; i < 300 && info.getDaysAlive() != 2; i++) {
			night(world);
			assertTrue(info.getDaysAlive() == 1 || info.getDaysAlive() == 2);
			if (info.getDaysAlive() == 1) assertTrue(player.receivedChat.isEmpty());
			morning(world);
		}
		assertEquals(2, info.getDaysAlive());
		assertEquals(Arrays.asList("For Refusing To Die, You Have Been Cursed By An Unknown Power", "You Have Under Thirteeen Days To Live..."),
				player.receivedChat);
		// The night that brings the curse message spawns no ghosts.
		assertTrue(all(world, EntityGhostFeesh.class).isEmpty());
	}

	@Test
	void cursedNightsBringTheirMessageAndGhostWave() {
		// day, message, ghosts, their hits, speed and damage
		Object[][] waves = {
				{ 3, "You Feel An Evil Presence Watching You...", 3, 1, 0.15, 2.0 },
				{ 5, "A Horrible Chill Runs Down Your Spine...", 10, 2, 0.15, 5.0 },
				{ 7, "Screams Echo Around You...", 15, 3, 0.2, 8.0 },
				{ 9, "You Feel The Air Getting Colder Around You...", 20, 3, 0.25, 9.0 },
				{ 11, "It's Going To Be A Terrible Night...", 30, 4, 0.3, 10.0 },
				{ 13, "Impending Doom Approaches...", 50, 5, 0.4, 12.0 } };
		// Each day from 3 to 13 gets a fresh world with the count set one lower, so that a single
		// nightfall reaches that day.
		for (int day = 3; day <= 13; day++) {
			World world = TestGame.world();
			EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
			PlayerDayInfo.get(player).setDaysAlive(day - 1);
			night(world);
			assertEquals(day, PlayerDayInfo.get(player).getDaysAlive());
			List<EntityGhostFeesh> ghosts = all(world, EntityGhostFeesh.class);
			// Only odd days have a wave; (day - 3) / 2 picks the row, so day 7 uses row 2.
			Object[] wave = day % 2 == 1 ? waves[(day - 3) / 2] : null;
			if (wave == null) {
				assertTrue(player.receivedChat.isEmpty(), "day " + day);
				assertTrue(ghosts.isEmpty(), "day " + day);
				continue;
			}
			assertEquals(Collections.singletonList(wave[1]), player.receivedChat);
			assertEquals(wave[2], ghosts.size());
			for (EntityGhostFeesh ghost : ghosts) {
				assertSame(player, ghost.target);
				assertEquals(wave[3], ghost.realHealth);
				assertEquals((Double) wave[4], ghost.flightSpeed, 1e-9);
				assertEquals((Double) wave[5], ghost.attackDamage, 1e-9);
				double[] offsets = { ghost.field_70165_t, ghost.field_70163_u - 64, ghost.field_70161_v };
				// Every ghost must spawn between 60 and 64 blocks from the origin on each axis,
				// measured from height 64 on y.
				for (double d : offsets) assertTrue(Math.abs(d) >= 60 && Math.abs(d) <= 64, "offset " + d);
			}
		}
	}

	@Test
	void theFourteenthNightBringsTheBossAndTheNextMorningRest() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		PlayerDayInfo info = PlayerDayInfo.get(player);
		// From 13, the nightfall must send the boss message, reset the count to 0 and spawn one
		// boss about 18 blocks away.
		info.setDaysAlive(13);
		night(world);
		assertEquals(Collections.singletonList("YOU MUST DIE!"), player.receivedChat);
		assertEquals(0, info.getDaysAlive());
		List<EntityBossFeesh> bosses = all(world, EntityBossFeesh.class);
		assertEquals(1, bosses.size());
		assertEquals(18.0, bosses.get(0).func_70032_d(player), 1.0);
		assertTrue(world.playedSounds.contains("mob.wither.spawn"));
		TestGame.tick(world, 1);
		assertTrue(player.func_70644_a(DeadlyFeesh.bindingPotion));

		// The following morning sends the rest message and clears the night flag, and the next
		// nightfall counts from 0 to 1.
		morning(world);
		assertEquals("The Spirits Are At Rest, For Now...", player.receivedChat.get(player.receivedChat.size() - 1));
		assertFalse(info.getNight());
		night(world);
		assertEquals(1, info.getDaysAlive());
	}

	@Test
	void creativePlayersAreLeftAlone() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// In creative mode the nightfall changes nothing: the count stays 13, no night flag is
		// set, no chat is sent and no boss comes.
		player.field_71075_bZ.field_75098_d = true;
		PlayerDayInfo.get(player).setDaysAlive(13);
		night(world);
		assertEquals(13, PlayerDayInfo.get(player).getDaysAlive());
		assertFalse(PlayerDayInfo.get(player).getNight());
		assertTrue(player.receivedChat.isEmpty());
		assertTrue(all(world, EntityBossFeesh.class).isEmpty());
	}

	@Test
	void deathResetsTheCountAndTheCloneKeepsIt() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		PlayerDayInfo info = PlayerDayInfo.get(player);
		info.setDaysAlive(7);
		// The clone event copies the count of 7 and the night flag to the respawned player.
		info.makeNight();
		EntityPlayerMP respawned = new EntityPlayerMP(world, "Player");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		assertEquals(7, PlayerDayInfo.get(respawned).getDaysAlive());
		assertTrue(PlayerDayInfo.get(respawned).getNight());

		// A 100-point hit from this source kills the original and resets his count to 0, while the
		// clone still holds 7, so each keeps its own count.
		player.func_70097_a(DamageSource.field_76380_i, 100.0F);
		assertEquals(0.0F, player.func_110143_aJ());
		assertEquals(0, info.getDaysAlive());
		assertEquals(7, PlayerDayInfo.get(respawned).getDaysAlive());
	}
}

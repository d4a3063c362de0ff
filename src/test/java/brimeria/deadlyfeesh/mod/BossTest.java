/*
 * Runs the boss through fresh TestGame worlds. summon builds a boss aimed at a player and starts
 * its spawn event, which the tests expect to add it to the world, place it and play the wither
 * spawn sound. The tests then tick the world and check several things: where the boss lands, that
 * it binds only its target, that it goes when the target does, and how a boss made by name
 * behaves. They also cover the client-only boss bar, the ghosts and homing shots of later phases,
 * and the guardians that appear as its health drops. Live entities are counted with CurseTest.all.
 */
package brimeria.deadlyfeesh.mod;

import static brimeria.deadlyfeesh.mod.CurseTest.all;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossGuardian;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityBossProjectile;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The boss's spawn event, its phases and its guardians. */
class BossTest {

	private static EntityBossFeesh summon(World world, EntityPlayerMP target) {
		EntityBossFeesh boss = new EntityBossFeesh(world, target);
		boss.startSpawnEvent();
		return boss;
	}

	@Test
	void bossAppearsWhereItsTargetLooksBindsHimHurtsOthersAndLeavesWhenHeDies() {
		World world = TestGame.world();
		EntityPlayerMP target = TestGame.player(world, 0.5, 0.5);
		target.field_70759_as = 90.0F; // facing -x
		EntityPlayerMP bystander = TestGame.player(world, -15.5, 0.5);
		EntityBossFeesh boss = summon(world, target);
		assertTrue(world.field_72996_f.contains(boss));
		// Worked case: the target stands at x 0.5 facing -x, so the boss appears 18 blocks in
		// front of him at x -17.5 with z unchanged.
		assertEquals(-17.5, boss.field_70165_t, 1e-9);
		assertEquals(65.4, boss.field_70163_u, 1e-9);
		assertEquals(0.5, boss.field_70161_v, 1e-9);
		assertTrue(world.playedSounds.contains("mob.wither.spawn"));
		TestGame.tick(world, 1);
		// After one tick only the target is bound; the bystander 2 blocks from the boss has lost 1
		// health, from 20 to 19.
		assertTrue(target.func_70644_a(DeadlyFeesh.bindingPotion));
		assertFalse(bystander.func_70644_a(DeadlyFeesh.bindingPotion));
		assertEquals(19.0F, bystander.func_110143_aJ());

		target.func_70106_y();
		TestGame.tick(world, 1);
		// With its target removed, the boss is no longer alive after a single tick.
		assertFalse(boss.func_70089_S());

		// Turned round once more, he still finds it in front of him.
		EntityPlayerMP turned = TestGame.player(world, 0.5, 0.5);
		// 450 is 90 plus a full turn, so the yaw may exceed 360 and must still put the boss 18
		// blocks along -x.
		turned.field_70759_as = 450.0F;
		assertEquals(-17.5, summon(world, turned).field_70165_t, 1e-9);
	}

	@Test
	void bossMadeByNameAsOnLoadingFliesThroughTheGroundUnburntAndShowsItsBarOnTheClient() {
		World world = TestGame.world();
		TestGame.player(world, 0.5, 0.5);
		// Made by name with only a world, as when loaded from a save, so it has no target and no
		// spawn event has run.
		EntityBossFeesh boss = (EntityBossFeesh) EntityList.func_75620_a("BossFish", world);
		boss.func_70107_b(0.5, 64.5, 0.5);
		world.func_72838_d(boss);
		boss.func_70015_d(5);
		boss.field_70181_x = -1.0;
		TestGame.tick(world, 1);
		// Falling at -1 from y 64.5, it must end the tick below 63.6, inside the stone rather than
		// stopped on top of it.
		assertTrue(boss.field_70163_u < 63.6, "through the stone");
		TestGame.tick(world, 40);
		// Set alight for 5 and then ticked for 40 more, it must still have its full 666 health.
		assertEquals(666.0F, boss.func_110143_aJ());

		// The boss bar is set on the client only.
		BossStatus.field_82826_b = 0;
		// Ticking the server world must leave the bar field as it was.
		TestGame.tick(world, 1);
		assertEquals(0, BossStatus.field_82826_b);
		// A world built with true is a client one; there, 333 of 666 health must set the bar to
		// 0.5.
		World client = new World(true);
		client.func_72838_d(new EntityPlayer(client, "Player"));
		EntityBossFeesh watched = new EntityBossFeesh(client);
		client.func_72838_d(watched);
		watched.func_70606_j(333);
		TestGame.tick(client, 1);
		assertEquals(100, BossStatus.field_82826_b);
		assertEquals(0.5F, BossStatus.field_82828_a);
	}

	@Test
	void laterPhasesSendGhostsAndHomingShots() {
		World world = TestGame.world();
		EntityPlayerMP target = TestGame.player(world, 0.5, 0.5);
		summon(world, target);
		boolean ghosts = false, shots = false;
		// Runs for up to 12000 ticks and stops early once both a ghost and a shot have been seen.
		for (int tick = 0; tick < 12000 && !(ghosts && shots); tick++) {
			// kept standing and alive: the shots knock him about
			target.func_70606_j(20);
			target.func_70107_b(0.5, 64, 0.5);
			target.field_70159_w = target.field_70181_x = target.field_70179_y = 0;
			TestGame.tick(world, 1);
			for (EntityGhostFeesh ghost : all(world, EntityGhostFeesh.class)) {
				// Boss ghosts use their own numbers (2 hits, speed 0.3, damage 13), not those of
				// any curse wave.
				assertEquals(2, ghost.realHealth);
				assertEquals(0.3, ghost.flightSpeed, 1e-9);
				assertEquals(13.0, ghost.attackDamage, 1e-9);
				ghosts = true;
			}
			shots |= !all(world, EntityBossProjectile.class).isEmpty();
			// For the first 500 ticks neither ghosts nor shots may appear.
			if (tick < 500) assertFalse(ghosts || shots, "the first phase only chases");
		}
		assertTrue(ghosts);
		assertTrue(shots);
	}

	@Test
	void guardiansComeAtHalfAndAQuarterHealHimOnlyTeleportWhenHitAndLeaveWithHim() {
		World world = TestGame.world();
		EntityPlayerMP target = TestGame.player(world, 0.5, 0.5);
		EntityBossFeesh boss = summon(world, target);
		TestGame.tick(world, 2);
		assertTrue(all(world, EntityBossGuardian.class).isEmpty());
		// 332 is just under half of 666, which brings one guardian within 5 ticks; 166 is just
		// under a quarter and brings the second.
		boss.func_70606_j(332);
		TestGame.tick(world, 5);
		assertEquals(1, all(world, EntityBossGuardian.class).size());
		boss.func_70606_j(166);
		TestGame.tick(world, 5);
		List<EntityBossGuardian> guardians = all(world, EntityBossGuardian.class);
		assertEquals(2, guardians.size());

		EntityBossGuardian guardian = guardians.get(0);
		double x = guardian.field_70165_t, y = guardian.field_70163_u, z = guardian.field_70161_v;
		int sounds = world.playedSounds.size();
		// A 50-point hit on a guardian must be refused, leave it at 20 health, move it and play a
		// sound.
		assertFalse(guardian.func_70097_a(DamageSource.func_76365_a(target), 50));
		assertEquals(20.0F, guardian.func_110143_aJ());
		assertTrue(guardian.func_70092_e(x, y, z) > 0 && world.playedSounds.size() > sounds);

		boss.func_70606_j(100);
		// Ticks for up to 600 updates until the boss rises above 100 health; the target is kept
		// alive and in place so that guardians can reach him.
		for (int i = 0; i < 600 && boss.func_110143_aJ() <= 100; i++) {
			target.func_70606_j(20);
			target.func_70107_b(0.5, 64, 0.5);
			TestGame.tick(world, 1);
		}
		// Ending at 115 or more means a guardian's hit heals the boss by at least 15.
		assertTrue(boss.func_110143_aJ() >= 115, "a guardian's hit heals its master");

		// The boss's hurt-resistance timer is cleared so that the 1000-point hit lands at once.
		boss.field_70172_ad = 0;
		boss.func_70097_a(DamageSource.func_76365_a(target), 1000);
		// 21 ticks let the death run out; after that, no guardian may remain and the first item on
		// the ground must be the boss drop.
		TestGame.tick(world, 21);
		assertTrue(all(world, EntityBossGuardian.class).isEmpty());
		assertSame(DeadlyFeesh.itemBossDrop, all(world, EntityItem.class).get(0).func_92059_d().func_77973_b());
	}
}

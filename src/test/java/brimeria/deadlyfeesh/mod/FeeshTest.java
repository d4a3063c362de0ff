/*
 * Checks each feesh's own behaviour, plus the warder block and the freezing snow block. Entities
 * are built with their constructors, placed with spawn in a TestGame world and ticked. Many tests
 * repeat spawns, hits or ticks until a chance event happens, with a cap so a miss fails an
 * assertion. CurseTest.all counts the entities of a class in a world.
 */
package brimeria.deadlyfeesh.mod;

import static brimeria.deadlyfeesh.mod.CurseTest.all;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityBloodFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeeshRage;
import brimeria.deadlyfeesh.mod.entity.EntityDarkFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityJungleFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMagmaFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/** The feesh's own jobs, the warder and the freezing snow. */
class FeeshTest {

	/** A plain animal of the host, which the stand-in does not ship. */
	public static class Cow extends EntityAnimal {
		/**
		 * Cow is a plain animal that gives no child when bred, used where an ordinary animal's
		 * death is needed.
		 */
		public Cow(World world) { super(world); }
		public EntityAgeable func_90011_a(EntityAgeable mate) { return null; }
	}

	/**
	 * Unlike the registry spawn in FeeshBitesTest, this takes an already built entity and a full
	 * position.
	 */
	private static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	void warderWardsPlayersWithinTwentyBlocksEvery80Ticks() {
		World world = TestGame.world();
		world.func_147449_b(0, 64, 0, DeadlyFeesh.blockFeeshWarder);
		world.func_147449_b(25, 63, 0, Blocks.field_150348_b);
		// The near player at 14.5 is inside 20 blocks of the warder at the origin, and the far
		// player at 25.5 is outside.
		EntityPlayerMP near = TestGame.player(world, 14.5, 0.5);
		EntityPlayerMP far = TestGame.player(world, 25.5, 0.5);
		// The ward comes on the 80th tick: nothing after 79, then 180 ticks of warding on the near
		// player only.
		TestGame.tick(world, 79);
		assertFalse(near.func_70644_a(DeadlyFeesh.wardingPotion));
		TestGame.tick(world, 1);
		assertEquals(180, near.func_70660_b(DeadlyFeesh.wardingPotion).func_76459_b());
		assertFalse(far.func_70644_a(DeadlyFeesh.wardingPotion));
	}

	@Test
	void iceFeeshLaysFreezingSnowThatFreezesOthers() {
		World world = TestGame.world();
		// no random block ticks (1 in 1365 a tick), which may turn freezing snow into snow (the last case)
		world.field_73012_v = new Random() {
			// Only a bound of 1365 is answered with 1 instead of a random value; all other draws
			// stay random.
			@Override public int nextInt(int bound) { return bound == 1365 ? 1 : super.nextInt(bound); }
		};
		// Snow at metadata 0 sits at x 3 and metadata 1 at x 6. Only the metadata-0 layer becomes
		// freezing snow.
		world.func_147465_d(3, 64, 0, Blocks.field_150431_aC, 0, 3);
		world.func_147465_d(6, 64, 0, Blocks.field_150431_aC, 1, 3);
		EntityIceFeesh layer = spawn(world, new EntityIceFeesh(world), 0.5, 64, 0.5);
		EntityIceFeesh onThin = spawn(world, new EntityIceFeesh(world), 3.5, 64, 0.5);
		spawn(world, new EntityIceFeesh(world), 6.5, 64, 0.5);
		// The feesh at the origin lays freezing snow on open ground; the feesh at x 3 turns the
		// metadata-0 snow.
		TestGame.tick(world, 2);
		assertSame(DeadlyFeesh.blockFreezeSnow, world.func_147439_a(0, 64, 0));
		assertSame(DeadlyFeesh.blockFreezeSnow, world.func_147439_a(3, 64, 0));
		assertSame(Blocks.field_150431_aC, world.func_147439_a(6, 64, 0));
		// A feesh is not frozen by its own freezing snow.
		assertFalse(layer.func_70644_a(DeadlyFeesh.freezePotion));
		// All entities are killed, and one tick removes them before the players arrive.
		for (Entity e : world.field_72996_f) e.func_70106_y();
		TestGame.tick(world, 1);

		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityPlayerMP buffed = TestGame.player(world, 3.5, 0.5);
		// The freeze buff is what keeps the second player from freezing on the snow at x 3.
		buffed.func_70690_d(new PotionEffect(DeadlyFeesh.freezeBuffPotion.field_76415_H, 100));
		TestGame.tick(world, 1);
		// One tick on freezing snow gives at most 8 ticks of freeze.
		assertTrue(player.func_70660_b(DeadlyFeesh.freezePotion).func_76459_b() <= 8);
		assertFalse(buffed.func_70644_a(DeadlyFeesh.freezePotion));
		assertFalse(onThin.func_70644_a(DeadlyFeesh.freezePotion));

		Random random = new Random();
		// Random ticks are run by hand, up to 200, until the freezing snow turns back into plain
		// snow.
		for (int i = 0; i < 200 && world.func_147439_a(0, 64, 0) == DeadlyFeesh.blockFreezeSnow; i++)
			DeadlyFeesh.blockFreezeSnow.func_149674_a(world, 0, 64, 0, random);
		assertSame(Blocks.field_150431_aC, world.func_147439_a(0, 64, 0));
	}

	@Test
	void commonFeeshEnragesWhenWatchedUpClose() {
		World world = TestGame.world();
		// This biome at the player's column matches the later test's note that no feesh then
		// spawns near him.
		world.setBiome(0, 0, BiomeGenBase.field_76768_g);
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		player.field_70177_z = 0.0F; // looking toward +z
		EntityCommonFeesh watched = spawn(world, new EntityCommonFeesh(world), 0.5, 64, 2.5);
		// Ticks repeat, up to 20000, until the watched feesh is dead and has been replaced.
		for (int i = 0; i < 20000 && !watched.field_70128_L; i++) TestGame.tick(world, 1);
		assertTrue(watched.field_70128_L);
		assertEquals(1, all(world, EntityCommonFeeshRage.class).size());
		// The rage feesh appears where the watched one stood, within a squared distance of 0.5.
		assertEquals(0.0, all(world, EntityCommonFeeshRage.class).get(0).func_70092_e(0.5, 64, 2.5), 0.5);
		assertTrue(world.playedSounds.contains("ambient.weather.thunder"));
	}

	@Test
	void commonFeeshEnragesNowAndThenWhenHit() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityCommonFeesh feesh = spawn(world, new EntityCommonFeesh(world), 1.5, 64, 0.5);
		int hits = 0;
		// Each swing first resets health to 15 and the hurt timer to 0, so hits land without
		// killing, until one of them enrages the feesh (up to 600 swings).
		for (; hits < 600 && !feesh.field_70128_L; hits++) {
			feesh.func_70606_j(15);
			feesh.field_70172_ad = 0;
			player.func_71059_n(feesh);
		}
		assertTrue(feesh.field_70128_L);
		assertTrue(hits > 0);
		assertEquals(1, all(world, EntityCommonFeeshRage.class).size());
		// A rage feesh starts with 42 health.
		assertEquals(42.0F, all(world, EntityCommonFeeshRage.class).get(0).func_110143_aJ());
	}

	@Test
	void aHitOnACommonFeeshCountsSoTheWeaponActs() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityCommonFeesh feesh = spawn(world, new EntityCommonFeesh(world), 1.5, 64, 0.5);
		ItemStack dagger = new ItemStack(DeadlyFeesh.itemAcidDagger);
		player.field_71071_by.func_70299_a(0, dagger);
		player.func_71059_n(feesh);
		assertTrue(feesh.func_70644_a(DeadlyFeesh.acidPotion));
		// One point of wear on the dagger shows the hit counted as a weapon use.
		assertEquals(1, dagger.func_77960_j());
	}

	@Test
	void ghostFeeshDiesAfterItsHitsAndLeavesWithoutATarget() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		// The numbers are, in order, its real health, flight speed and attack damage, as the
		// reload test reads them back.
		EntityGhostFeesh ghost = spawn(world, new EntityGhostFeesh(world, player, 2, 0.1, 1.0), 0.5, 70, 12.5);
		assertTrue(ghost.func_70097_a(DamageSource.func_76365_a(player), 1));
		// A second hit within the hurt time is refused, so real health went 2 → 1 from the first
		// hit only.
		assertFalse(ghost.func_70097_a(DamageSource.func_76365_a(player), 1), "still in its hurt time");
		assertEquals(1, ghost.realHealth);
		TestGame.tick(world, 25);
		assertTrue(world.field_72996_f.contains(ghost));
		// Clearing the hurt timer lets the second hit land, which brings real health to 0. It must
		// then be gone within 25 ticks.
		ghost.field_70172_ad = 0;
		assertTrue(ghost.func_70097_a(DamageSource.func_76365_a(player), 1));
		TestGame.tick(world, 25);
		assertFalse(world.field_72996_f.contains(ghost));

		EntityGhostFeesh left = spawn(world, new EntityGhostFeesh(world, player, 5, 0.1, 1.0), 0.5, 70, 12.5);
		TestGame.tick(world, 2);
		assertTrue(left.func_70089_S());
		// Once the target turns creative, the ghost feesh dies on the next tick.
		player.field_71075_bZ.field_75098_d = true;
		TestGame.tick(world, 1);
		assertFalse(left.func_70089_S());

		World empty = TestGame.world();
		// Without a target, it dies on its first tick.
		EntityGhostFeesh alone = spawn(empty, new EntityGhostFeesh(empty), 0.5, 70, 0.5);
		TestGame.tick(empty, 1);
		assertFalse(alone.func_70089_S());
	}

	@Test
	void ghostFeeshIsTheSameAfterAReload() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityGhostFeesh ghost = spawn(world, new EntityGhostFeesh(world, player, 4, 0.3, 13.0), 0.5, 70, 12.5);
		TestGame.tick(world, 1);
		NBTTagCompound saved = new NBTTagCompound();
		ghost.func_70014_b(saved);
		// It is rebuilt through the registry by name and filled from the saved NBT.
		EntityGhostFeesh loaded = (EntityGhostFeesh) EntityList.func_75620_a("GhostFish", world);
		loaded.func_70037_a(saved);
		spawn(world, loaded, 0.5, 70, 12.5);
		TestGame.tick(world, 1);
		assertEquals(4, loaded.realHealth);
		assertEquals(0.3, loaded.flightSpeed, 1e-9);
		assertEquals(13.0, loaded.attackDamage, 1e-9);
		// The attribute must read 14.0 after loading and a tick, so the reload does not add the
		// boost again on top of the stored 13.0.
		assertEquals(14.0, loaded.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 1e-9, "its damage boost once");
	}

	@Test
	void goldFeeshIsTamedSitsAtItsOwnersWishWardsAndIsCarried() {
		World world = TestGame.world();
		EntityPlayerMP owner = TestGame.player(world, 0.5, 0.5);
		EntityPlayerMP stranger = TestGame.player(world, -3.5, 0.5);
		EntityGoldFeesh gold = spawn(world, new EntityGoldFeesh(world), 2.5, 64, 0.5);
		assertFalse(gold.func_70085_c(owner));
		// Two of that item are in hand; taming uses one of them.
		owner.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151153_ao, 2));
		assertTrue(gold.func_70085_c(owner));
		assertTrue(gold.func_70909_n());
		assertTrue(gold.func_152114_e(owner));
		assertEquals(1, owner.field_71071_by.func_70448_g().field_77994_a);
		// The sit request is applied by its task on the next tick, not at once.
		assertFalse(gold.func_70906_o(), "the sit wish waits for its task");
		TestGame.tick(world, 1);
		assertTrue(gold.func_70906_o());
		assertTrue(owner.func_70644_a(DeadlyFeesh.wardingPotion));

		gold.func_70085_c(owner);
		TestGame.tick(world, 1);
		assertFalse(gold.func_70906_o());
		gold.func_70085_c(owner);
		TestGame.tick(world, 1);
		assertTrue(gold.func_70906_o());
		// Each of the owner's toggles sends a chat line, in the order follow then remain.
		assertEquals("The goldfish will follow you", owner.receivedChat.get(0));
		assertEquals("The goldfish will remain here", owner.receivedChat.get(1));
		stranger.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151153_ao, 1));
		// A stranger's interaction is refused and changes neither the sitting, the owner nor
		// anyone's chat.
		assertFalse(gold.func_70085_c(stranger));
		TestGame.tick(world, 1);
		assertTrue(gold.func_70906_o());
		assertTrue(gold.func_152114_e(owner));
		assertTrue(stranger.receivedChat.isEmpty());

		// With that flag set on the owner, interacting makes the gold feesh ride him instead of
		// toggling its sitting.
		owner.func_70095_a(true);
		gold.func_70085_c(owner);
		assertSame(owner, gold.field_70154_o);
		owner.func_70606_j(10);
		TestGame.tick(world, 100);
		// Over 100 ticks he heals from 10 to 12, one point every 50 ticks.
		assertEquals(12.0F, owner.func_110143_aJ(), "the carrier heals once every 50 ticks");
		assertTrue(owner.func_70644_a(Potion.field_76428_l));
		// A second interaction lets go of him, and the effect is gone within 50 ticks.
		gold.func_70085_c(owner);
		assertNull(gold.field_70154_o);
		TestGame.tick(world, 50);
		assertFalse(owner.func_70644_a(Potion.field_76428_l));
	}

	@Test
	void deathsUnderParasiteAndAnimalDeathsBreedBloodFeesh() {
		World world = TestGame.world();
		int deaths = 0;
		// Cows are killed with no player's credit, up to 400 of them, until one death breeds a
		// blood feesh.
		for (; deaths < 400 && all(world, EntityBloodFeesh.class).isEmpty(); deaths++)
			spawn(world, new Cow(world), 0.5, 64, 0.5).func_70097_a(DamageSource.field_76376_m, 100);
		assertEquals(1, all(world, EntityBloodFeesh.class).size());

		World goldWorld = TestGame.world();
		// A hundred gold feesh deaths with no parasite breed nothing.
		for (int i = 0; i < 100; i++) spawn(goldWorld, new EntityGoldFeesh(goldWorld), 0.5, 64, 0.5).func_70097_a(DamageSource.field_76376_m, 100);
		assertTrue(all(goldWorld, EntityBloodFeesh.class).isEmpty(), "gold feesh are no animals for this");

		EntityLivingBase[] infected = { new EntityGoldFeesh(goldWorld), new EntityIceFeesh(goldWorld), TestGame.player(goldWorld, 3.5, 0.5) };
		for (EntityLivingBase living : infected) {
			// With the parasite effect, a gold feesh, an ice feesh and a player each breed one
			// blood feesh on dying.
			spawn(goldWorld, living, 3.5, 64, 0.5).func_70690_d(new PotionEffect(DeadlyFeesh.parasitePotion.field_76415_H, 100));
			living.func_70097_a(DamageSource.field_76376_m, 100);
		}
		assertEquals(3, all(goldWorld, EntityBloodFeesh.class).size());
		// The first blood feesh stands exactly where the infected one died.
		assertEquals(0.0, all(goldWorld, EntityBloodFeesh.class).get(0).func_70092_e(3.5, 64, 0.5), 1e-9);
	}

	@Test
	void magmaFeeshIsHurtByWater() {
		World world = TestGame.world();
		// Water fills the column at 64 and 65, so one tick costs the wet feesh 2 of its 30 health.
		world.func_147449_b(0, 64, 0, Blocks.field_150355_j);
		world.func_147449_b(0, 65, 0, Blocks.field_150355_j);
		EntityMagmaFeesh wet = spawn(world, new EntityMagmaFeesh(world), 0.5, 64, 0.5);
		EntityMagmaFeesh dry = spawn(world, new EntityMagmaFeesh(world), 5.5, 64, 5.5);
		TestGame.tick(world, 1);
		assertEquals(28.0F, wet.func_110143_aJ());
		assertEquals(30.0F, dry.func_110143_aJ());
	}

	@Test
	void jungleFeeshDropsAToxinGlandOnlyOnAPlayersKill() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, -10.5, -10.5);
		// A hundred deaths with no player's credit drop no gland. Then kills credited to the
		// player repeat until one gland drops.
		for (int i = 0; i < 100; i++) spawn(world, new EntityJungleFeesh(world), 0.5, 64, 0.5).func_70097_a(DamageSource.field_76376_m, 100);
		assertEquals(0, glands(world));
		for (int i = 0; i < 300 && glands(world) == 0; i++)
			spawn(world, new EntityJungleFeesh(world), 0.5, 64, 0.5).func_70097_a(DamageSource.func_76365_a(player), 100);
		assertEquals(1, glands(world));
	}

	@Test
	void commonFeeshStalksTheFirstNonCreativePlayerNearbyAndFreezesWhenWatched() {
		World world = TestGame.world();
		world.func_147449_b(0, 63, -41, Blocks.field_150348_b);
		TestGame.player(world, 0.5, -40.5); // beyond 28 blocks
		EntityPlayerMP creative = TestGame.player(world, 0.5, -14.5);
		creative.field_71075_bZ.field_75098_d = true;
		EntityPlayerMP player = TestGame.player(world, 0.5, 8.5);
		for (int z : new int[] { -15, 8 }) world.setBiome(0, z, BiomeGenBase.field_76768_g); // no feesh spawn near them
		EntityCommonFeesh feesh = spawn(world, new EntityCommonFeesh(world), 0.5, 64, -6.5);
		// He looks away (toward +z); a search picks him 1 time in 4, every 501 ticks.
		int ticks = 0;
		// The loop ticks until the feesh has moved past z −6.49, at most 100 search rounds. The
		// remainder 1 shows it set off on the tick right after a search.
		for (; ticks < 100 * 501 && feesh.field_70161_v < -6.49; ticks++) TestGame.tick(world, 1);
		assertEquals(1, ticks % 501, "it sets off the tick after a search");
		TestGame.tick(world, 20);
		assertTrue(feesh.field_70161_v > -5.5);
		// A yaw of 180 turns him toward −z, facing the feesh. The 10-tick wait lets it stop before
		// its z is sampled.
		player.field_70177_z = 180.0F; // watching it
		TestGame.tick(world, 10);
		double z = feesh.field_70161_v;
		TestGame.tick(world, 100);
		assertEquals(z, feesh.field_70161_v, 0.01);
		player.field_70177_z = 0.0F;
		// Once he looks away again it closes to between 2.5 and 3.0 blocks and stays alive.
		TestGame.tick(world, 200);
		float d = feesh.func_70032_d(player);
		assertTrue(d > 2.5F && d <= 3.0F, "it comes up to 3 blocks and stops, sliding a little");
		assertTrue(feesh.func_70089_S());
	}

	@Test
	void ghostFeeshFliesThroughAWallToHitItsTargetAndLeavesWhenHeDies() {
		World world = TestGame.world();
		for (int x = -3; x <= 3; x++)
			for (int y = 64; y <= 68; y++) world.func_147449_b(x, y, 4, Blocks.field_150348_b); // a wall between them
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		EntityGhostFeesh ghost = spawn(world, new EntityGhostFeesh(world, player, 1, 0.2, 1.0), 0.5, 64.5, 9.5);
		// The loop ticks until he loses any health, with a cap of 300 ticks. The ghost feesh is
		// still alive afterwards.
		for (int i = 0; i < 300 && player.func_110143_aJ() == player.func_110138_aP(); i++) TestGame.tick(world, 1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
		assertTrue(ghost.func_70089_S());
		// He is killed by void damage, and the ghost feesh must be gone within 40 ticks.
		player.func_70097_a(DamageSource.field_76380_i, 100);
		for (int i = 0; i < 40 && ghost.func_70089_S(); i++) TestGame.tick(world, 1);
		assertTrue(player.field_70128_L);
		assertFalse(ghost.func_70089_S());
	}

	@Test
	void enderFeeshTeleportsOnlyToFreeSpotsNearAPlayerWithin32Blocks() {
		World world = TestGame.world();
		// Below the floor is stone too, so about half the spots within 8 blocks are taken.
		for (int x = -8; x <= 8; x++)
			for (int y = 56; y < 63; y++)
				for (int z = -8; z <= 8; z++) world.func_147449_b(x, y, z, Blocks.field_150348_b);
		TestGame.player(world, 0.5, 0.5);
		int moved = 0, stayed = 0;
		for (int i = 0; i < 60; i++) {
			// It starts 14 blocks from the player on z, within 32 blocks, so a teleport is tried.
			EntityEnderFeesh ender = spawn(world, new EntityEnderFeesh(world), 0.5, 64, 14.5);
			TestGame.tick(world, 1); // its first tick teleports
			// Staying within 1 block (squared distance under 1) counts as a refused spot.
			if (ender.func_70092_e(0.5, 64, 14.5) < 1) stayed++; // the spot was taken
			else {
				moved++;
				// Every accepted spot is within 8 blocks of the player on each axis, and its box
				// collides with nothing.
				assertTrue(Math.abs(ender.field_70165_t - 0.5) <= 8 && Math.abs(ender.field_70163_u - 64) <= 8 && Math.abs(ender.field_70161_v - 0.5) <= 8);
				assertTrue(world.func_72945_a(ender, ender.field_70121_D).isEmpty());
			}
			// Each tried feesh is removed so it cannot block the next one's spot.
			ender.func_70106_y();
		}
		// Across 60 tries both outcomes must occur.
		assertTrue(moved > 0 && stayed > 0);

		World far = TestGame.world();
		TestGame.player(far, 0.5, 0.5);
		// At z 33 it is 32.5 blocks from the player, just past the limit, so over 5 ticks it must
		// not move.
		EntityEnderFeesh idle = spawn(far, new EntityEnderFeesh(far), 0.5, 64, 33);
		TestGame.tick(far, 5);
		assertEquals(0.0, idle.func_70092_e(0.5, 64, 33), 1e-9, "no player within 32 blocks");
	}

	@Test
	void darkFeeshHealsUnseenInTheDarkAndBurnsInTheSunUnlessItsHeadIsCovered() {
		World world = TestGame.world();
		// Stone at y 65 covers its head, keeping it in shade.
		world.func_147449_b(0, 65, 0, Blocks.field_150348_b);
		EntityDarkFeesh dark = spawn(world, new EntityDarkFeesh(world), 0.5, 64, 0.5);
		dark.func_70606_j(5);
		TestGame.tick(world, 35);
		// After 35 ticks it is invisible yet still at 5 health. The 36th tick heals it by 5.
		assertTrue(dark.func_82150_aj());
		assertEquals(5.0F, dark.func_110143_aJ());
		TestGame.tick(world, 1);
		assertEquals(10.0F, dark.func_110143_aJ());
		assertFalse(dark.func_70027_ad());
		// Removing the stone leaves it in the sun. A second dark feesh wearing a nearly broken
		// helmet is added beside it.
		world.func_147468_f(0, 65, 0);
		EntityDarkFeesh worn = spawn(world, new EntityDarkFeesh(world), 4.5, 64, 0.5);
		ItemStack helmet = new ItemStack(Items.field_151010_B); // whatever it wears on its head
		helmet.func_77964_b(helmet.func_77958_k() - 2); // two more points of wear break it
		worn.func_70062_b(4, helmet);
		// Each tick the bare one must be visible, and the helmeted one must not burn while the
		// helmet remains. This runs until both are on fire, at most 5000 ticks.
		for (int i = 0; i < 5000 && !(dark.func_70027_ad() && worn.func_70027_ad()); i++) {
			TestGame.tick(world, 1);
			assertFalse(dark.func_82150_aj());
			if (worn.func_71124_b(4) != null) assertFalse(worn.func_70027_ad(), "the helmet takes the sun");
		}
		assertTrue(dark.func_70027_ad());
		assertTrue(worn.func_70027_ad());
		assertNull(worn.func_71124_b(4), "the worn-out helmet broke");
	}

	@Test
	void magmaFeeshMayLeaveLavaWhereItDiesInAirAndBathesInIt() {
		World world = TestGame.world();
		world.func_147449_b(3, 65, 0, Blocks.field_150355_j);
		world.func_147449_b(6, 64, 0, Blocks.field_150431_aC);
		for (int i = 0; i < 300; i++) {
			spawn(world, new EntityMagmaFeesh(world), 3.5, 64.5, 0.5).func_70097_a(DamageSource.field_76376_m, 100); // wet at the top
			spawn(world, new EntityMagmaFeesh(world), 6.5, 64, 0.5).func_70097_a(DamageSource.field_76376_m, 100); // in snow
		}
		// A feesh wet at the top or standing in snow leaves no lava: the first spot stays air and
		// the second stays snow.
		assertSame(Blocks.field_150350_a, world.func_147439_a(3, 64, 0));
		assertSame(Blocks.field_150431_aC, world.func_147439_a(6, 64, 0));
		// Deaths repeat at the dry origin, up to 300, until lava appears there.
		for (int i = 0; i < 300 && world.func_147439_a(0, 64, 0) != Blocks.field_150356_k; i++)
			spawn(world, new EntityMagmaFeesh(world), 0.5, 64, 0.5).func_70097_a(DamageSource.field_76376_m, 100);
		assertSame(Blocks.field_150356_k, world.func_147439_a(0, 64, 0));
		EntityMagmaFeesh bather = spawn(world, new EntityMagmaFeesh(world), 0.5, 64, 0.5);
		TestGame.tick(world, 40); // fire and lava do not hurt it
		// A feesh spawned in that lava still has all 30 health after 40 ticks.
		assertEquals(30.0F, bather.func_110143_aJ());
	}

	/**
	 * Counts the toxin gland items lying in the world.
	 */
	private static int glands(World world) {
		int n = 0;
		for (EntityItem item : all(world, EntityItem.class)) if (item.func_92059_d().func_77973_b() == DeadlyFeesh.itemToxinGland) n++;
		return n;
	}
}

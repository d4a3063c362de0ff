/*
 * Tests the spawning, drops and attacks of several feesh by running TestGame worlds for thousands
 * of ticks, then checks how every registered entity is drawn. Spawn searches use multiples of
 * CHECK as their tick limits, and tickUntil returns the first matching entity found after any
 * world update. Each case shapes its own world: a biome set at the player's column, water placed
 * around y 64, or a stone floor at y 12. The render test boots the client and compares the bound
 * texture, GL stack depths and vertex counts before and after each renderer runs.
 */
package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;

import brimeria.deadlyfeesh.mod.entity.EntityMirageFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityVoidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityWaterFeesh;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityAcidBall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.lwjgl.opengl.GL11;

/** Issue 4: the water, mirage and void feesh and the acid ball; every entity's renderer. */
class NewFeeshTest {
	/** PlayerTickHandler's spawn checks come once every 501 player ticks. */
	static final int CHECK = 501;

	/** Ticks until an entity of the type is in the world, at most maxTicks; null if none came. */
	private static <T> T tickUntil(World world, Class<T> type, int maxTicks) {
		// Scans the whole entity list after every single tick and returns the first match in list
		// order.
		for (int i = 0; i < maxTicks; i++) {
			world.func_72835_b();
			for (Object e : world.field_72996_f) if (type.isInstance(e)) return type.cast(e);
		}
		return null;
	}

	/** A player on the ground at 0.5, 0.5, feet in water, head out, and water dy blocks from his feet; no other feesh's biome. */
	private static EntityPlayerMP swimmer(int dy) { return swimmer(dy, 0); }

	/** A player swimming in the water column at x, with water dy blocks above or below. */
	private static EntityPlayerMP swimmer(int dy, int x) {
		World world = TestGame.world();
		// Only the column at x, 0 gets this biome. Water goes at y 64 and at 64 + dy in that
		// column, with the player standing in it.
		world.setBiome(x, 0, BiomeGenBase.field_76770_e);
		world.func_147449_b(x, 64, 0, Blocks.field_150355_j);
		world.func_147449_b(x, 64 + dy, 0, Blocks.field_150355_j);
		return TestGame.player(world, x + 0.5D, 0.5D);
	}

	@Test
	void swimmingPlayerGetsWaterFeeshThatDrownHimUnlessWarded() {
		// dy -2 puts the second water block below the player and 2 puts it above. In both cases
		// the feesh must sit exactly in that block at height 64 + dy, with x and z at 0.5.
		for (int dy : new int[] {-2, 2}) {
			EntityPlayerMP player = swimmer(dy);
			EntityWaterFeesh feesh = tickUntil(player.field_70170_p, EntityWaterFeesh.class, 60 * CHECK);
			assertNotNull(feesh, "no water feesh with water at " + dy);
			assertEquals(64.0D + dy, feesh.field_70163_u, 0.0D);
			assertEquals(0.5D, feesh.field_70165_t, 0.0D);
			assertEquals(0.5D, feesh.field_70161_v, 0.0D);
			// Only the feesh from above is followed further. The one from below is checked for
			// position only.
			if (dy < 0) continue;
			// the one from above comes down on him and bites
			for (int i = 0; i < 100 && !player.func_70644_a(DeadlyFeesh.drownPotion); i++) TestGame.tick(player.field_70170_p, 1);
			assertTrue(player.func_70644_a(DeadlyFeesh.drownPotion));
			assertTrue(player.func_110143_aJ() < 20.0F);
		}
		// West of x 0 the column under him counts too.
		assertNotNull(tickUntil(swimmer(-2, -1).field_70170_p, EntityWaterFeesh.class, 60 * CHECK));
		EntityPlayerMP warded = swimmer(2);
		// The ward lasts 40 * CHECK ticks (20040), longer than the 30 * CHECK (15030) searched, so
		// it covers every spawn check in the window.
		warded.func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 40 * CHECK));
		assertNull(tickUntil(warded.field_70170_p, EntityWaterFeesh.class, 30 * CHECK));
	}

	@Test
	void waterFeeshDropsWaterSacOnlyOnPlayersKill() {
		World world = TestGame.world();
		EntityPlayerMP player = TestGame.player(world, 0.5D, 0.5D);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100.0D);
		// 100 tries with this player as the killer must give a water sac. 60 tries in a fresh
		// world with a null killer must give none.
		assertTrue(killUntilSac(world, player, 100));
		assertFalse(killUntilSac(TestGame.world(), null, 60));
	}

	/** Kills registry-made water feesh, by the player or by the void, until one drops a water sac. */
	private static boolean killUntilSac(World world, EntityPlayer killer, int tries) {
		// Returns as soon as any try yields an itemWaterSac stack, so later tries are skipped. It
		// gives false only after every try fails.
		for (int i = 0; i < tries; i++)
			for (ItemStack stack : FeeshBitesTest.kill(world, "DrownerFish", killer))
				if (stack.func_77973_b() == DeadlyFeesh.itemWaterSac) return true;
		return false;
	}

	@Test
	void mirageFeeshComeInDesertsAndVoidFeeshBelowY14() {
		World desert = TestGame.world();
		desert.setBiome(0, 0, BiomeGenBase.field_76769_d);
		TestGame.player(desert, 0.5D, 0.5D);
		// The desert gets up to 80 * CHECK ticks (40080) to produce a mirage feesh that passes
		// assertOnGround.
		assertOnGround(tickUntil(desert, EntityMirageFeesh.class, 80 * CHECK));

		// open sky (no dark feesh), ground at y 12, a biome with no feesh of its own
		World deep = new World(false);
		deep.setBiome(0, 0, BiomeGenBase.field_76770_e);
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++) deep.func_147449_b(x, 12, z, Blocks.field_150348_b);
		// The player is moved to y 13, right on the stone and below 14.
		TestGame.player(deep, 0.5D, 0.5D).func_70107_b(0.5D, 13.0D, 0.5D);
		assertOnGround(tickUntil(deep, EntityVoidFeesh.class, 60 * CHECK));

		// Each world may hold only its own kind: no void feesh in the desert and no mirage feesh
		// in the deep world.
		for (Object e : desert.field_72996_f) assertFalse(e instanceof EntityVoidFeesh);
		for (Object e : deep.field_72996_f) assertFalse(e instanceof EntityMirageFeesh);
	}

	private static void assertOnGround(Entity feesh) {
		assertNotNull(feesh);
		// The block under the feesh's floored position must pass World.func_147466_a, and
		// func_72945_a over its field_70121_D must return nothing.
		int x = MathHelper.func_76128_c(feesh.field_70165_t), z = MathHelper.func_76128_c(feesh.field_70161_v);
		assertTrue(World.func_147466_a(feesh.field_70170_p, x, MathHelper.func_76128_c(feesh.field_70163_u) - 1, z));
		assertTrue(feesh.field_70170_p.func_72945_a(feesh, feesh.field_70121_D).isEmpty());
	}

	@Test
	void acidFeeshThrowsAcidBallsThatBurnWhereTheyLand() {
		World world = TestGame.world();
		world.setBiome(0, 0, BiomeGenBase.field_76770_e);
		EntityPlayerMP player = TestGame.player(world, 0.5D, 0.5D);
		// The AcidFish is made by name through EntityList and placed 8 blocks east of the player.
		final Entity feesh = EntityList.func_75620_a("AcidFish", world);
		feesh.func_70107_b(8.5D, 64.0D, 0.5D);
		world.func_72838_d(feesh);
		Set<EntityAcidBall> balls = new HashSet<EntityAcidBall>();
		// Stops at the first drop in the player's health or after 1200 ticks. It collects every
		// acid ball seen on any tick, because a ball seen once may not be listed later.
		for (int i = 0; i < 1200 && player.func_110143_aJ() == 20.0F; i++) {
			world.func_72835_b();
			for (Object e : world.field_72996_f) if (e instanceof EntityAcidBall) balls.add((EntityAcidBall) e);
		}
		assertEquals(18.0F, player.func_110143_aJ(), 0.0F); // 2 thrown damage, not a 6 bite
		assertSame(feesh, player.func_94060_bK());
		assertTrue(player.func_70644_a(DeadlyFeesh.acidPotion));
		boolean landed = false;
		// At least one collected ball must be dead and have the acid feesh as its func_85052_h.
		for (EntityAcidBall ball : balls) landed |= ball.field_70128_L && ball.func_85052_h() == feesh;
		assertTrue(landed);
	}

	@Test
	void registryMakesEveryEntityAndTheClientDrawsItWithItsTexture() {
		TestGame.boot();
		World client = Minecraft.func_71410_x().field_71441_e;
		TextureManager textures = Minecraft.func_71410_x().field_71446_o;
		// Nineteen registry names; the count at the end checks that each one made a different
		// class.
		String[] names = {"GhostFish", "DrownerFish", "IceFish", "MagmaFish", "JungleFish", "BloodFish", "MirageFish", "EnderFish", "AcidFish",
				"DarkFish", "GoldFish", "VoidFish", "CommonFish", "CommonFishRage", "BossFish", "BossGuardian", "BossProjectile", "AcidBall", "DarkBomb"};
		Set<Class<?>> made = new HashSet<Class<?>>();
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			Entity entity = EntityList.func_75620_a(name, client);
			// made.add returns false on a repeated class, so two names that make one class fail
			// here.
			assertTrue(made.add(entity.getClass()), name);
			assertSame(client, entity.field_70170_p);
			// textures.bound is cleared so the check sees the texture this renderer bound, not one
			// left from the previous entity.
			textures.bound = null;
			// The renderer must leave both GL stack depths as they were. The vertex count is
			// compared only for the last three names.
			int depth = GL11.matrixDepth, attribs = GL11.attribDepth, drawn = Tessellator.field_78398_a.drawnVertices;
			RenderingRegistry.getRenderer(entity.getClass()).func_76986_a(entity, 1.0D, 2.0D, 3.0D, 0.0F, 1.0F);
			boolean feesh = i < names.length - 3; // the last three are drawn from the item sheet
			assertEquals(feesh ? "deadlyfeesh" : "minecraft", textures.bound.func_110624_b(), name);
			assertEquals(depth, GL11.matrixDepth, name);
			assertEquals(attribs, GL11.attribDepth, name);
			// Each of the last three must add exactly 4 vertices.
			if (!feesh) assertEquals(drawn + 4, Tessellator.field_78398_a.drawnVertices, name);
		}
		assertEquals(19, made.size());
	}
}

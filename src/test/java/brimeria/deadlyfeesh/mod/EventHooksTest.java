package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

/** The potion rules of DeadlyFeeshEventHooks, through the events the host posts. */
class EventHooksTest {

	private static EntityPlayerMP buffed(World world, Potion... potions) {
		EntityPlayerMP player = TestGame.player(world, 0.5, 0.5);
		for (Potion potion : potions) player.func_70690_d(new PotionEffect(potion.field_76415_H, 1000));
		return player;
	}

	/** Hurts after the hurt-resistance time, at the given health, and returns the health left. */
	private static float hurt(EntityLivingBase living, float health, DamageSource source, float amount) {
		living.func_70606_j(health);
		living.field_70172_ad = 0;
		living.func_70097_a(source, amount);
		return living.func_110143_aJ();
	}

	@Test
	void freezeBuffHalvesHurtExceptFromFireLavaAndTheVoid() {
		EntityPlayerMP player = buffed(TestGame.world(), DeadlyFeesh.freezeBuffPotion);
		assertEquals(16.0F, hurt(player, 20, DamageSource.field_76376_m, 8));
		DamageSource[] whole = { DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76380_i, DamageSource.field_76371_c };
		for (DamageSource source : whole) assertEquals(12.0F, hurt(player, 20, source, 8), source.field_76373_n);
	}

	@Test
	void magmaGhostAndAcidRewriteTheHurt() {
		World world = TestGame.world();
		EntityPlayerMP magma = buffed(world, DeadlyFeesh.magmaBuffPotion);
		DamageSource[] fire = { DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c };
		for (DamageSource source : fire) assertEquals(11.0F, hurt(magma, 10, source, 5), source.field_76373_n);
		assertEquals(5.0F, hurt(magma, 10, DamageSource.field_76376_m, 5));

		EntityPlayerMP ghost = buffed(world, DeadlyFeesh.ghostBuffPotion);
		assertEquals(18.0F, hurt(ghost, 20, DamageSource.field_76376_m, 10));
		assertEquals(18.0F, hurt(ghost, 20, DamageSource.field_76372_a, 0.5F));
		assertEquals(17.0F, hurt(ghost, 20, DamageSource.field_76380_i, 3));

		EntityPlayerMP acid = buffed(world, DeadlyFeesh.acidPotion);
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
		assertEquals(17.0F, hurt(shielded, 20, DamageSource.field_76380_i, 3));
		assertTrue(shielded.func_70644_a(DeadlyFeesh.warpShieldPotion));
	}

	@Test
	void spaceBuffCancelsFallsAndBindingKillsOnJoin() {
		World world = TestGame.world();
		EntityPlayerMP plain = TestGame.player(world, -5.5, 0.5);
		EntityPlayerMP space = buffed(world, DeadlyFeesh.spaceBuffPotion);
		plain.field_70143_R = 10.0F;
		space.field_70143_R = 10.0F;
		TestGame.tick(world, 3);
		assertEquals(13.0F, plain.func_110143_aJ());
		assertEquals(20.0F, space.func_110143_aJ());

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
		attacker.func_71059_n(target);
		assertEquals(200, target.func_70660_b(DeadlyFeesh.drownPotion).func_76459_b());
		assertEquals(2410, target.func_70660_b(DeadlyFeesh.toxinPotion).func_76459_b());
		assertEquals(200, target.func_70660_b(DeadlyFeesh.freezePotion).func_76459_b());
		assertEquals(175, target.func_70660_b(DeadlyFeesh.distortionPotion).func_76459_b());
		assertTrue(target.func_70027_ad());
		assertEquals(11.0F, attacker.func_110143_aJ());
		// one point from the ghost buff, one from the bare hand
		assertEquals(18.0F, target.func_110143_aJ());

		EntityPlayerMP plainTarget = TestGame.player(world, -1.5, 0.5);
		TestGame.player(world, -2.5, 0.5).func_71059_n(plainTarget);
		assertFalse(plainTarget.func_70644_a(DeadlyFeesh.freezePotion) || plainTarget.func_70027_ad());
		assertEquals(19.0F, plainTarget.func_110143_aJ());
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
			for (Potion potion : fogs) player.func_82170_o(potion.field_76415_H);
			player.func_82170_o(Potion.field_76440_q.field_76415_H);
		}
	}
}

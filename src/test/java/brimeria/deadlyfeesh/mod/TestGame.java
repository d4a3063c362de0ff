package brimeria.deadlyfeesh.mod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * The host's part for tests: the mod booted once per JVM through the loader as a single-player
 * client, and fresh worlds of stone ground (y 63, x and z from -16 to 15) with players in them.
 */
public final class TestGame {
	private static boolean booted;

	/**
	 * Runs the loader once per JVM; synchronized so parallel tests can't load the mod twice. If
	 * loading throws, booted stays false and the next call tries again.
	 */
	public static synchronized void boot() {
		if (booted) return;
		try {
			Loader.load(DeadlyFeesh.class, Side.CLIENT);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		Minecraft mc = Minecraft.func_71410_x();
		// Set after loading, on the Minecraft that load made if there was none.
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
		booted = true;
	}

	public static World world() {
		boot();
		World world = new World(false);
		for (int x = -16; x < 16; x++)
			for (int z = -16; z < 16; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		return world;
	}

	/** A server player standing on the ground at x, z, joined to the world. */
	public static EntityPlayerMP player(World world, double x, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		// y 64 is the block just above the stone at 63.
		player.func_70107_b(x, 64.0D, z);
		world.func_72838_d(player);
		return player;
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) world.func_72835_b();
	}

	private TestGame() { }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): the start of a single-player client, plainly. */
package net.minecraft.client.main;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Boots the mod as a single-player client, makes a world of stone ground with one player and runs
 * it for the number of ticks given (default 60000, two and a half game days).
 */
public class Main {
	public static void main(String[] args) throws Exception {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 60000;
		Loader.load(DeadlyFeesh.class, Side.CLIENT);

		World world = new World(false);
		for (int x = -32; x < 32; x++)
			for (int z = -32; z < 32; z++) world.func_147449_b(x, 63, z, Blocks.field_150348_b);

		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);

		System.out.println("[HOST] running " + ticks + " ticks");
		for (int i = 0; i < ticks; i++) world.func_72835_b();
		System.out.println("[HOST] done at world time " + world.func_72820_D() + ": " + world.field_72996_f.size() + " entities, player health " + player.func_110143_aJ());
	}
}

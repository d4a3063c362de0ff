/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
	/**
	 * This stub uses exact Math.sin and Math.cos, while the host reads both from a 65536-entry
	 * table, so its results are slightly coarser.
	 */
	public static float func_76126_a(float f) { return (float) Math.sin(f); }
	public static float func_76134_b(float f) { return (float) Math.cos(f); }
	public static float func_76133_a(double d) { return (float) Math.sqrt(d); }
	public static int func_76128_c(double d) { return (int) Math.floor(d); }
	/** ceiling_float_int */
	public static int func_76123_f(float f) { return (int) Math.ceil(f); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }

	public static int func_76136_a(Random rand, int min, int max) {
		return min >= max ? min : rand.nextInt(max - min + 1) + min;
	}

	public static double func_82716_a(Random rand, double min, double max) {
		return min >= max ? min : rand.nextDouble() * (max - min) + min;
	}

	/** wrapAngleTo180_float */
	public static float func_76142_g(float angle) {
		angle %= 360.0F;
		if (angle >= 180.0F) angle -= 360.0F;
		if (angle < -180.0F) angle += 360.0F;
		return angle;
	}
}

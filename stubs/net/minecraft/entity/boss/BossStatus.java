/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.boss;

/** The boss bar the client shows: the share of health left and how long to show it. */
public class BossStatus {
	public static float field_82828_a;
	public static int field_82826_b;

	/**
	 * The flag is ignored and no boss name is set, unlike Minecraft.
	 */
	public static void func_82824_a(IBossDisplayData boss, boolean flag) {
		field_82828_a = boss.func_110143_aJ() / boss.func_110138_aP();
		field_82826_b = 100;
	}
}

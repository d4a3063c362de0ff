/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** The stand-in has no enchantments, so every bonus is nothing. */
public class EnchantmentHelper {
	public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target) { return 0.0F; }
	public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) { return 0; }
	public static int func_90036_a(EntityLivingBase attacker) { return 0; }
	public static void func_151384_a(EntityLivingBase target, Entity attacker) { }
	public static void func_151385_b(EntityLivingBase attacker, Entity target) { }
}

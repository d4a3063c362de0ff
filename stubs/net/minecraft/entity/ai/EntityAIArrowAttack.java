/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

/** Fires at the attack target in sight and in range, once per interval (shorter when closer). */
public class EntityAIArrowAttack extends EntityAIBase {
	private final EntityLiving entity;
	private final IRangedAttackMob shooter;
	private final int minInterval;
	private final int maxInterval;
	private final float maxDistance;
	private int rangedAttackTime = -1;

	/**
	 * The speed is ignored and the shooter never moves here, while the host walks it toward a
	 * target that is out of range or not yet seen for 20 ticks.
	 */
	public EntityAIArrowAttack(IRangedAttackMob shooter, double speed, int minInterval, int maxInterval, float maxDistance) {
		this.shooter = shooter;
		this.entity = (EntityLiving) shooter;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.maxDistance = maxDistance;
	}

	public boolean func_75250_a() { return entity.func_70638_az() != null; }

	public void func_75251_c() { rangedAttackTime = -1; }

	public void func_75246_d() {
		EntityLivingBase target = entity.func_70638_az();
		double distSq = entity.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
		boolean seen = entity.func_70685_l(target);
		entity.func_70625_a(target, 30.0F, 30.0F);
		float f = MathHelper.func_76133_a(distSq) / maxDistance;
		if (--rangedAttackTime == 0) {
			if (distSq > maxDistance * maxDistance || !seen) return;
			shooter.func_82196_d(target, MathHelper.func_76131_a(f, 0.1F, 1.0F));
			rangedAttackTime = MathHelper.func_76128_c(f * (maxInterval - minInterval) + minInterval);
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = MathHelper.func_76128_c(f * (maxInterval - minInterval) + minInterval);
		}
	}
}

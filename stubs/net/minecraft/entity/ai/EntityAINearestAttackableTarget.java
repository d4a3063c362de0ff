/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

/** Picks the nearest entity of a class within follow range (seen, if asked) as the attack target. */
public class EntityAINearestAttackableTarget extends EntityAIBase {
	private final EntityCreature owner;
	private final Class targetClass;
	private final int chance;
	private final boolean checkSight;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
		this.owner = owner;
		this.targetClass = targetClass;
		this.chance = chance;
		this.checkSight = checkSight;
	}

	public boolean func_75250_a() {
		if (chance > 0 && owner.func_70681_au().nextInt(chance) != 0) return false;
		double range = owner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		List list = owner.field_70170_p.func_72872_a(targetClass, owner.field_70121_D.func_72314_b(range, 4.0D, range));
		EntityLivingBase best = null;
		for (Object o : list) {
			EntityLivingBase e = (EntityLivingBase) o;
			if (e == owner || !e.func_70089_S() || (checkSight && !owner.func_70685_l(e))) continue;
			if (e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75098_d) continue;
			if (best == null || owner.func_70068_e(e) < owner.func_70068_e(best)) best = e;
		}
		if (best == null) return false;
		owner.func_70624_b(best);
		return true;
	}

	/**
	 * The target is kept while it lives, however far away it is or however long unseen, while the
	 * host also drops it beyond follow range or, when checking sight, after more than 60 ticks out
	 * of sight.
	 */
	public boolean func_75253_b() {
		EntityLivingBase target = owner.func_70638_az();
		return target != null && target.func_70089_S();
	}

	public void func_75251_c() { owner.func_70624_b(null); }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
	public EntityMob(World world) { super(world); }

	@Override protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e);
	}

	/**
	 * Returns the nearest player within 16 without the line-of-sight test the game also makes.
	 */
	@Override protected Entity func_70782_k() { return field_70170_p.func_72856_b(this, 16.0D); }

	@Override public boolean func_70097_a(DamageSource source, float amount) {
		if (!super.func_70097_a(source, amount)) return false;
		Entity attacker = source.func_76346_g();
		if (attacker != null && attacker != this && field_70153_n != attacker && field_70154_o != attacker) field_70789_a = attacker;
		return true;
	}

	/** attackEntityAsMob: hits with the attack-damage attribute */
	@Override public boolean func_70652_k(Entity entity) {
		// Only the attribute counts here; the game also adds enchantment damage, knockback and
		// fire aspect.
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return entity.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	@Override protected void func_70785_a(Entity entity, float distance) {
		if (field_70724_aR <= 0 && distance < 2.0F && entity.field_70121_D.field_72337_e > field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < field_70121_D.field_72337_e) {
			field_70724_aR = 20;
			func_70652_k(entity);
		}
	}

	protected String func_70621_aR() { return "game.hostile.hurt"; }
	protected String func_70673_aS() { return "game.hostile.die"; }
}

/*
 * A ranged hostile mob that lobs EntityAcidBall projectiles at players and inflicts acidPotion
 * when a melee hit lands. Its behaviour comes from the AI task lists built in the constructor,
 * which func_70650_aV enables by returning true. The ranged task fires through func_82196_d, and
 * func_70785_a defines a close-range strike. Killing it after a recent hit gives a 1 in 5 chance
 * of one itemAcidMud.
 */
package brimeria.deadlyfeesh.mod.entity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityAcidBall;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAcidFeesh extends EntityMob implements IRangedAttackMob {

    public EntityAcidFeesh(World world) {
        super(world);
        func_70105_a(0.3F, 0.7F);

        // Lower numbers take precedence, so swimming and the ranged attack share top priority and
        // the collide attack comes second. Wandering, watching and idle looking fill in when
        // nothing else runs. The player-targeting task goes into the separate field_70715_bh list.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(1, new EntityAIArrowAttack(this, 1.0D, 20, 80, 15.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        // The 200-tick acid effect is added only when the inherited attack reports success, so
        // failed hits apply nothing.
        if (super.func_70652_k(entity)) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(DeadlyFeesh.acidPotion.field_76415_H, 200));
            return true;
        }
        else {
            return false;
        }
    }

    public boolean func_70650_aV() {
        return true;
    }

    protected void func_70785_a(Entity entity, float distance)
    {
        // Strikes only when the field_70724_aR cooldown is at or below zero, the target is closer
        // than 1.2 and both collision-box comparisons hold. Setting the cooldown to 20 first
        // spaces out repeated strikes.
        if (this.field_70724_aR <= 0 && distance < 1.2F && entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 20;
            this.func_70652_k(entity);
        }
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    public void func_82196_d(EntityLivingBase target, float power) {
        EntityAcidBall acid = new EntityAcidBall(this.field_70170_p, this);
        double d0 = target.field_70165_t - this.field_70165_t;
        // Aims at a point 1.2 below the target's eye height, measured from the projectile's own
        // starting height rather than from this mob.
        double d1 = target.field_70163_u + target.func_70047_e() - 1.200000023841858D - acid.field_70163_u;
        double d2 = target.field_70161_v - this.field_70161_v;
        // The lift added to the vertical aim grows with horizontal distance. For example, a target
        // 6 and 8 away on the two axes is 10 away, so the aim rises by 2.
        float f1 = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        acid.func_70186_c(d0, d1 + f1, d2, 1.4F, 12.0F);
        // Pitch is 2.5 divided by a value between 0.8 and 1.2, so it lands between about 2.08 and
        // 3.125.
        this.func_85030_a("random.fizz", 1.0F, 2.5F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(acid);
    }

    protected Item func_146068_u() {
        return DeadlyFeesh.itemAcidMud;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        Item item = this.func_146068_u();

        if (item != null) {
            // The roll is drawn even when recentlyHit is false, but an item drops only when both
            // hold, a 1 in 5 chance.
            int rand = this.field_70146_Z.nextInt(5);
            if (recentlyHit && rand == 0) {
                this.func_145779_a(item, 1);
            }
        }
    }

    protected String func_70639_aQ() {
        return "mob.silverfish.say";
    }

    protected String func_70621_aR() {
        return "mob.silverfish.hit";
    }

    protected String func_70673_aS() {
        return "mob.silverfish.kill";
    }

    protected boolean func_70041_e_() {
        return false;
    }
}

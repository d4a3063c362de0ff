/*
 * A melee mob that bites once: when an attack lands, it inflicts parasitePotion for 12010 ticks
 * and then removes itself with func_70106_y. It builds no AI task lists of its own. When killed
 * after a recent hit, it has a 1 in 4 chance to drop one itemTissueSample.
 */
package brimeria.deadlyfeesh.mod.entity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityBloodFeesh extends EntityMob {
    public EntityBloodFeesh(World world) {
        super(world);
        func_70105_a(0.3F, 0.7F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8100000238418579D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    @Override
    public void func_70071_h_() {
        // Done before the inherited tick rather than after, so that tick sees the copied value on
        // every update.
        this.field_70761_aq = this.field_70177_z;

        super.func_70071_h_();
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        if (super.func_70652_k(entity)) {
            ((EntityLivingBase)entity).func_70690_d(new PotionEffect(DeadlyFeesh.parasitePotion.field_76415_H, 12010));
            // Removal follows only a successful hit, so a failed attack leaves it in the world to
            // try again.
            func_70106_y();
            return true;
        }
        else {
            return false;
        }
    }

    protected Item func_146068_u() {
        return DeadlyFeesh.itemTissueSample;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        Item item = this.func_146068_u();

        if (item != null) {
            int rand = this.field_70146_Z.nextInt(4);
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

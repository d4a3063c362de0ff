/*
 * A mob whose strength depends on light. On the server, each living update compares
 * func_70013_c(1.0F) with 0.2. Below it, darkMode is set, func_82142_c gets true, 5 health is
 * restored every 36 updates and landed hits add darknessPotion for 100 ticks; otherwise
 * func_82142_c gets false. In daylight under open sky it may be set alight unless equipment slot 4
 * holds something, and it emits depthsuspend particles on every update.
 */
package brimeria.deadlyfeesh.mod.entity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityDarkFeesh extends EntityMob {
    private boolean darkMode;
    /**
     * Counts dark-mode updates toward the next heal; it keeps its value while the mob is in light.
     */
    private int healCooldown;

    public EntityDarkFeesh(World world) {
        super(world);
        func_70105_a(0.3F, 0.7F);
    }

    public void func_70071_h_() {
        this.field_70761_aq = this.field_70177_z;

        super.func_70071_h_();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6100000238418579D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }

    public boolean func_70652_k(Entity entity) {
        if (super.func_70652_k(entity)) {
            // A successful hit is not enough on its own: darkMode from the most recent update must
            // also be set.
            if (darkMode) {
                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(DeadlyFeesh.darknessPotion.field_76415_H, 100));
            }
            return true;
        }
        else {
            return false;
        }
    }

    public void func_70636_d() {
        super.func_70636_d();

        //Particle Effects
        field_70170_p.func_72869_a("depthsuspend", field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N * 1.9D, field_70163_u + field_70146_Z.nextDouble() * field_70131_O * 0.8D, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N * 1.9D, field_70146_Z.nextDouble() - 0.5D, field_70146_Z.nextDouble() * 0.8D, field_70146_Z.nextDouble() - 0.5D);

        if (!field_70170_p.field_72995_K) {
            if (func_70013_c(1.0F) < 0.2F) {
                darkMode = true;
            }
            else {
                darkMode = false;
            }

            if (darkMode) {
                func_82142_c(true);
                // 35 increments plus the healing update make a cycle of 36 dark updates per 5
                // health.
                if (healCooldown < 35) {
                    healCooldown++;
                }
                else {
                    func_70691_i(5);
                    healCooldown = 0;
                }
            }
            else {
                func_82142_c(false);
            }
        }

        if (field_70170_p.func_72935_r() && !field_70170_p.field_72995_K) {
            float f = func_70013_c(1.0F);
            // The chance grows with brightness. At 1.0 the roll needs nextFloat times 30 below
            // 1.2, about 4% per update, and at 0.5 or less no ignition is tried. func_72937_j is
            // checked at the floored position.
            if (f > 0.5F && field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v))) {
                boolean igniteEntity = true;
                ItemStack itemstack = func_71124_b(4);
                // Any item in slot 4 prevents burning. A damageable one takes 0 or 1 damage
                // instead and, once damage reaches its maximum, is destroyed and the slot emptied.
                if (itemstack != null) {
                    if (itemstack.func_77984_f()) {
                        itemstack.func_77964_b(itemstack.func_77952_i() + field_70146_Z.nextInt(2));
                        if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                            func_70669_a(itemstack);
                            func_70062_b(4, null);
                        }
                    }
                    igniteEntity = false;
                }

                if (igniteEntity) {
                    func_70015_d(8);
                }
            }
        }
    }

    protected Item func_146068_u() {
        return DeadlyFeesh.itemDarkDust;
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

/*
 * The form that EntityCommonFeesh turns into when enraged. It is larger, sets the three attributes
 * to 42, 1.5 and 12, trails smoke on every living update and drops no items.
 */
package brimeria.deadlyfeesh.mod.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityCommonFeeshRage extends EntityMob {
    public EntityCommonFeeshRage(World world) {
        super(world);
        func_70105_a(0.39F, 1.001F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.5D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);
    }

    public void func_70071_h_() {
        field_70761_aq = field_70177_z;

        super.func_70071_h_();
    }

    public void func_70636_d() {
        // Each puff starts within 0.95 of the width either side of centre horizontally and up to
        // 0.8 of the height above field_70163_u, with zero velocity.
        field_70170_p.func_72869_a("smoke", field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N * 1.9D, field_70163_u + field_70146_Z.nextDouble() * field_70131_O * 0.8D, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N * 1.9D, 0.0D, 0.0D, 0.0D);

        super.func_70636_d();
    }

    protected Item func_146068_u() {
        // Returning null means the item check in func_70628_a never passes, so nothing drops.
        return null;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        Item item = func_146068_u();
        if (item != null) {
            int rand = field_70146_Z.nextInt(4);
            if (recentlyHit && rand == 0) {
                func_145779_a(item, 1);
            }
        }
    }

    protected float func_70647_i() {
        // The difference of two floats in 0 to 1, scaled by 0.2, spans -0.2 to 0.2. The pitch
        // therefore ranges from 0.7 to 1.1 and clusters around 0.9.
        return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 0.9F;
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

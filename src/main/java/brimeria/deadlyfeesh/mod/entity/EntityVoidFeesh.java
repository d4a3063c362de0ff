package brimeria.deadlyfeesh.mod.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * A plain melee feesh of the depths below y 14, spawned by the tick handler; it has no drop of
 * its own.
 */
public class EntityVoidFeesh extends EntityMob
{
    public EntityVoidFeesh(World world)
    {
        super(world);
        // A box 0.3 wide and 0.7 tall.
        this.func_70105_a(0.3F, 0.7F);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // 20 health, 0.6 movement speed and 7 attack damage.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }

    @Override
    public void func_70071_h_()
    {
        // The body turns with the head yaw before the parent update so the model stays aligned.
        this.field_70761_aq = this.field_70177_z;
        super.func_70071_h_();
    }

    protected void func_70785_a(Entity target, float distance)
    {
        // Bites within 1.2 blocks with vertically overlapping boxes, at most once a second.
        if (this.field_70724_aR <= 0 && distance < 1.2F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            // The cooldown is set before the hit, so a hit that fails also waits the full 20
            // ticks.
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }

    protected String func_70639_aQ()
    {
        // All three sounds are the silverfish's.
        return "mob.silverfish.say";
    }

    protected String func_70621_aR()
    {
        return "mob.silverfish.hit";
    }

    protected String func_70673_aS()
    {
        return "mob.silverfish.kill";
    }

    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }
}

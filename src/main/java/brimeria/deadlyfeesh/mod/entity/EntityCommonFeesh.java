/*
 * A mob that periodically picks a nearby player to stalk and paths toward them only while
 * unobserved, standing still when watched. It is replaced by an EntityCommonFeeshRage through
 * enrage in two cases: when the stalked player looks at it from within 3, or on a 1 in 12 roll
 * when damaged by an attacker. The living update chooses the target, func_70626_be steers, and
 * lookedAt decides whether it is being watched.
 */
package brimeria.deadlyfeesh.mod.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityCommonFeesh extends EntityMob {
    private EntityPlayer stalkingPlayer;
    private int stalkTimer = 0;

    public EntityCommonFeesh(World world) {
        super(world);
        func_70105_a(0.3F, 0.7F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5000000238418579D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
    }

    public void func_70071_h_() {
        this.field_70761_aq = this.field_70177_z;

        super.func_70071_h_();
    }

    public void func_70636_d() {
        super.func_70636_d();

        // The counter climbs to 500, and the next update takes the search branch and resets it. A
        // search is therefore attempted once every 501 updates, and only 1 in 4 of those attempts
        // pass the roll.
        if (stalkTimer < 500) {
            stalkTimer++;
        }
        else {
            if (field_70146_Z.nextInt(4) == 0 && !field_70170_p.field_72995_K) {
                AxisAlignedBB searchArea = this.field_70121_D.func_72314_b(28, 28, 28);
                List<EntityPlayer> nearbyPlayers = field_70170_p.func_72872_a(EntityPlayer.class, searchArea);
                if (nearbyPlayers != null && !nearbyPlayers.isEmpty()) {
                    for (EntityPlayer entityPlayer: nearbyPlayers) {
                        // Takes the first listed player whose field_75098_d flag is false. If none
                        // qualifies, the previous stalkingPlayer is kept, since it is never reset
                        // to null.
                        if (!entityPlayer.field_71075_bZ.field_75098_d) {
                            stalkingPlayer = entityPlayer;
                            break;
                        }
                    }
                }
            }
            stalkTimer = 0;
        }

        // Checked on every update, not only on search updates, so the stalked player triggers
        // enrage as soon as they look at it from 3 or closer.
        if (stalkingPlayer != null && lookedAt(stalkingPlayer) && func_70032_d(stalkingPlayer) <= 3f) {
            func_85030_a("ambient.weather.thunder", 1F, 1F);
            func_85030_a("random.explode", 1F, 0.5F + field_70146_Z.nextFloat() * 0.2F);
            enrage();
        }
    }

    protected void func_70626_be() {
        if (stalkingPlayer != null) {
            // It paths toward the player, with search range 16, only while unseen and farther than
            // 3. Being watched or close clears the path, so it stands still.
            if (!lookedAt(stalkingPlayer) && func_70032_d(stalkingPlayer) > 3f) {
                func_70778_a(field_70170_p.func_72865_a(this, stalkingPlayer, 16, true, false, false, true));
            }
            else {
                func_70778_a(null);
            }
        }
        super.func_70626_be();
    }

    protected Entity func_70782_k() {
        return null;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        Item firstDrop = Items.field_151034_e;
        Item secondDrop = Items.field_151116_aA;
        Item thirdDrop = Items.field_151015_O;
        Item fourthDrop = Items.field_151055_y;

        if (firstDrop != null) {
            // Each of the four outcomes has equal odds; the last drops three of its item instead
            // of one.
            switch(field_70146_Z.nextInt(4)) {
                case 0:
                    func_145779_a(firstDrop, 1);
                    break;
                case 1:
                    func_145779_a(secondDrop, 1);
                    break;
                case 2:
                    func_145779_a(thirdDrop, 1);
                    break;
                case 3:
                    func_145779_a(fourthDrop, 3);
                    break;
            }
        }
    }

    @Override
    protected void func_70600_l(int chance) {
        // Picks one of three items with equal odds, dropping one.
        switch(field_70146_Z.nextInt(3)) {
            case 0:
                func_145779_a(Items.field_151043_k, 1);
                break;
            case 1:
                func_145779_a(Items.field_151044_h, 1);
                break;
            case 2:
                func_145779_a(Items.field_151168_bH, 1);
                break;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float dam) {
        boolean hurt = super.func_70097_a(source, dam);
        if (hurt) {
            // Enrage needs the damage to have been applied, a non-null func_76346_g on the source
            // and a 1 in 12 roll.
            if (source.func_76346_g() != null && field_70146_Z.nextInt(12) == 0) {
                func_85030_a("ambient.weather.thunder", 1F, 1F);
                func_85030_a("random.explode", 1F, 1F);
                enrage();
            }
        }
        return hurt;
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

    public void enrage() {
        EntityCommonFeeshRage feesh = new EntityCommonFeeshRage(field_70170_p);
        feesh.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // The replacement joins the world only on the server, yet this entity is removed on both
        // sides.
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_72838_d(feesh);
        }
        func_70106_y();
    }

    // True if the player is facing this entity and can see it
    public boolean lookedAt(EntityPlayer entityPlayer)
    {
        Vec3 vec3 = entityPlayer.func_70676_i(1.0F).func_72432_b();
        // Vector from the player's eye position to a point half of field_70131_O above
        // field_70121_D.field_72338_b.
        Vec3 vec31 = Vec3.func_72443_a(field_70165_t - entityPlayer.field_70165_t, field_70121_D.field_72338_b + field_70131_O / 2F - (entityPlayer.field_70163_u + entityPlayer.func_70047_e()), field_70161_v - entityPlayer.field_70161_v);
        double d = vec31.func_72433_c();
        vec31 = vec31.func_72432_b();
        double d1 = vec3.func_72430_b(vec31);
        // Cosine test against 0.5 minus 0.025/d. At distance 10 the dot product must exceed
        // 0.4975, roughly within 60 degrees of where the player faces, and only then is the
        // func_70685_l sight check made.
        return d1 > 0.5D - 0.025D / d ? entityPlayer.func_70685_l(this) : false;
    }
}

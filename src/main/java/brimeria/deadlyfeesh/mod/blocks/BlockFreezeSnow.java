/*
 * A snow layer block that puts freezePotion on living creatures touching it and, through random
 * ticks, slowly turns back into plain vanilla snow. Contact effects are applied only on the
 * server, and the decay step runs after the inherited snow tick.
 */
package brimeria.deadlyfeesh.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;

import net.minecraft.block.BlockSnow;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class BlockFreezeSnow extends BlockSnow {
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        if(entity instanceof EntityLivingBase) {
            EntityLivingBase entityLiving = (EntityLivingBase) entity;
            // Ice feesh, entities in a world whose field_72995_K flag is set, and entities already
            // carrying freezeBuffPotion are all skipped.
            if (!(entityLiving instanceof EntityIceFeesh) && !entityLiving.field_70170_p.field_72995_K && !entityLiving.func_70644_a(DeadlyFeesh.freezeBuffPotion)) {
                // The effect lasts only 8 ticks, but it is applied again on every contact call. It
                // therefore stays active while the entity remains in the block and wears off soon
                // after it leaves.
                entityLiving.func_70690_d(new PotionEffect(DeadlyFeesh.freezePotion.field_76415_H, 8));
            }
        }
    }

    /**
     * Vanilla snow logic runs first; after that, if it has not melted the block, on a 1 in 4 roll
     * per random tick, the block is removed and replaced with plain snow.
     */
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        super.func_149674_a(world, x, y, z, rand);

        if (world.func_147439_a(x, y, z) == this && rand.nextInt(4) == 0) {
            world.func_147468_f(x, y, z);
            world.func_147449_b(x, y, z, Blocks.field_150431_aC);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("deadlyfeesh:FreezeSnow");
    }
}

package brimeria.deadlyfeesh.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Furnace-like machine. The idle and active forms are two blocks, swapped while it burns; the
 * metadata holds the side its front faces.
 */
public class BlockFeeshExtractor extends BlockContainer {
    /**
     * Set while updateFeeshExtractorBlockState swaps the block, so breakBlock keeps the contents.
     */
    private static boolean keepInventory;
    /**
     * True for the burning form; the only visible difference between the two forms is the front
     * icon.
     */
    private final boolean isActive;
    @SideOnly(Side.CLIENT)
    private IIcon iconFront;
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;

    public BlockFeeshExtractor(boolean isActive) {
        super(Material.field_151573_f);
        this.isActive = isActive;
        func_149711_c(3.5F);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("deadlyfeesh:FeeshExtractorSide");
        this.iconFront = iconRegister.func_94245_a(this.isActive ? "deadlyfeesh:FeeshExtractorFrontActive" : "deadlyfeesh:FeeshExtractorFrontIdle");
        this.iconTop = iconRegister.func_94245_a("deadlyfeesh:FeeshExtractorTop");
    }

    /**
     * The bottom and every side but the facing one show the side icon.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata) {
        // Metadata 0 is the item form, which shows its front on side 3.
        return side == 1 ? this.iconTop : (side == metadata || (metadata == 0 && side == 3) ? this.iconFront : this.field_149761_L);
    }

    /**
     * The active form drops the idle block too.
     */
    public Item func_149650_a(int metadata, Random random, int fortune) {
        return Item.func_150898_a(DeadlyFeesh.blockFeeshExtractorIdle);
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // The server opens the container; the client screen follows through the GUI handler.
        if (!world.field_72995_K) {
            player.openGui(DeadlyFeesh.instance, DeadlyFeesh.guiIdFeeshExtractor, world, x, y, z);
        }
        // Returning true on the client as well counts the click as handled there.
        return true;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack) {
        // The front faces the placer: looking south (l = 0) gives the north face (2), and so on.
        int l = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        // The & 3 wraps full turns: a yaw of 350 gives floor(4.39) = 4, and 4 & 3 = 0, the same as
        // 0 degrees. l = 1, 2 and 3 give 5, 3 and 4.
        int[] facing = {2, 5, 3, 4};
        // Flag 2 sends the new facing to clients.
        world.func_72921_c(x, y, z, facing[l], 2);

        // A renamed stack carries its name over to the machine's screen.
        if (itemStack.func_82837_s()) {
            ((TileEntityFeeshExtractor) world.func_147438_o(x, y, z)).setGuiDisplayName(itemStack.func_82833_r());
        }
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        // While keepInventory is set the block is only being swapped, so the items stay in the
        // tile entity that is carried across.
        if (!keepInventory && tileEntity instanceof TileEntityFeeshExtractor) {
            TileEntityFeeshExtractor tile = (TileEntityFeeshExtractor) tileEntity;

            for (int i = 0; i < tile.func_70302_i_(); ++i) {
                ItemStack itemStack = tile.func_70301_a(i);

                if (itemStack != null) {
                    // Each stack pops out whole at a random spot inside the block.
                    EntityItem entityItem = new EntityItem(world, x + world.field_73012_v.nextFloat() * 0.8F + 0.1F, y + world.field_73012_v.nextFloat() * 0.8F + 0.1F, z + world.field_73012_v.nextFloat() * 0.8F + 0.1F, itemStack.func_77946_l());
                    // A small random drift sideways and a slight toss upward.
                    entityItem.field_70159_w = world.field_73012_v.nextGaussian() * 0.05D;
                    entityItem.field_70181_x = world.field_73012_v.nextGaussian() * 0.05D + 0.2D;
                    entityItem.field_70179_y = world.field_73012_v.nextGaussian() * 0.05D;
                    world.func_72838_d(entityItem);
                }
            }
        }

        // The parent call removes the tile entity, so the contents must be dropped before it.
        super.func_149749_a(world, x, y, z, block, metadata);
    }

    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityFeeshExtractor();
    }

    /**
     * Swaps the idle and active blocks, keeping the facing and the same tile entity with its
     * contents.
     */
    public static void updateFeeshExtractorBlockState(boolean active, World world, int x, int y, int z) {
        // Both are read before the swap, since setting the block resets the metadata and replaces
        // the tile entity.
        int metadata = world.func_72805_g(x, y, z);
        TileEntity tileEntity = world.func_147438_o(x, y, z);

        // Must be set before the swap: replacing the block calls breakBlock on the old one, which
        // would otherwise spill the contents.
        keepInventory = true;
        world.func_147449_b(x, y, z, active ? DeadlyFeesh.blockFeeshExtractorActive : DeadlyFeesh.blockFeeshExtractorIdle);
        keepInventory = false;
        // The new block starts with metadata 0, so the facing is written back.
        world.func_72921_c(x, y, z, metadata, 2);

        // The old tile entity is revived and put back in place of the fresh one the new block
        // made, so nothing in it is lost.
        if (tileEntity != null) {
            tileEntity.func_145829_t();
            world.func_147455_a(x, y, z, tileEntity);
        }
    }
}

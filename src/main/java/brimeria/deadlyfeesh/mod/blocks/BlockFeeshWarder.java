/*
 * Defines a block whose placed instances each own a TileEntityFeeshWarder and which, on the
 * client, shows different textures on its top, bottom and remaining faces. Texture registration
 * fills the three icons that the face lookup later returns.
 */
package brimeria.deadlyfeesh.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshWarder;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockFeeshWarder extends BlockContainer {
    @SideOnly(Side.CLIENT)
    private IIcon iconTop;
    @SideOnly(Side.CLIENT)
    private IIcon iconBottom;

    public BlockFeeshWarder() {
        super(Material.field_151573_f);
        func_149711_c(2.0F);
        func_149647_a(CreativeTabs.field_78026_f);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a("deadlyfeesh:FeeshWarderSide");
        this.iconTop = iconRegister.func_94245_a("deadlyfeesh:FeeshWarderTop");
        this.iconBottom = iconRegister.func_94245_a("deadlyfeesh:FeeshWarderBottom");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata){
        // Face 1 gets iconTop and face 0 gets iconBottom; every other face falls back to the side
        // texture held in the inherited field_149761_L.
        return side == 1 ? this.iconTop : (side == 0 ? this.iconBottom :  this.field_149761_L);
    }

    public TileEntity func_149915_a(World world, int metadata) {
        // A new tile entity is made on every call, so no two placed blocks share one.
        return new TileEntityFeeshWarder();
    }
}

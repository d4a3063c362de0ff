/*
 * Builds the two halves of the extractor screen from the tile entity at the clicked position: the
 * server side gets the slot container and the client side the drawn screen, both over the same
 * player inventory and tile. Each side is called with the id given to openGui.
 */
package brimeria.deadlyfeesh.mod.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.container.ContainerFeeshExtractor;
import brimeria.deadlyfeesh.mod.gui.GuiFeeshExtractor;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Answers the extractor's GUI id when an extractor's tile entity is at x, y, z; null otherwise.
 */
public class DeadlyFeeshGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // The type check also returns null if the block at x, y, z is no longer an extractor.
        if (ID == DeadlyFeesh.guiIdFeeshExtractor && tile instanceof TileEntityFeeshExtractor)
            return new ContainerFeeshExtractor(player.field_71071_by, (TileEntityFeeshExtractor) tile);
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The client checks its own world's copy of the tile.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (ID == DeadlyFeesh.guiIdFeeshExtractor && tile instanceof TileEntityFeeshExtractor)
            return new GuiFeeshExtractor(player.field_71071_by, (TileEntityFeeshExtractor) tile);
        return null;
    }
}

/*
 * An inventory slot that only forwards the inventory, index and screen position to the vanilla
 * Slot constructor and adds no behaviour of its own.
 */
package brimeria.deadlyfeesh.mod.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotFeeshExtractor extends Slot {

    public SlotFeeshExtractor(final EntityPlayer player, final IInventory iDentProInventory, final int slotIndex, final int xPosition, final int yPosition) {
        super(iDentProInventory, slotIndex, xPosition, yPosition);
    }
}

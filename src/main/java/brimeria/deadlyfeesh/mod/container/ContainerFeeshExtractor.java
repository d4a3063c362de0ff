/*
 * Links the extractor's tile entity to one player's inventory for the extractor screen. On the
 * server, the three timers (cook, burn, current item burn) travel to each watching client under
 * ids 0, 1 and 2. They are sent in full when a watcher joins and afterwards only when changed, and
 * func_75137_b writes them back into the client's tile copy; the ids must match on both sides.
 * Shift-click moves stacks by slot index, so the order in which the constructor adds slots fixes
 * every range used there.
 */
package brimeria.deadlyfeesh.mod.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

/**
 * Slots 0 to 3 are the machine's (fuel, two ingredients, output), 4 to 30 the player's inventory
 * and 31 to 39 the hotbar.
 */
public class ContainerFeeshExtractor extends Container {
    /**
     * The machine whose slots are 0 to 3 and whose timers are sent.
     */
    private TileEntityFeeshExtractor feeshExtractor;
    /**
     * Timer values at the last change check; they start at 0, so any nonzero timer is sent again
     * at the first check.
     */
    private int lastCookTime;
    private int lastBurnTime;
    private int lastItemBurnTime;

    public ContainerFeeshExtractor(InventoryPlayer inventoryPlayer, TileEntityFeeshExtractor tile) {
        this.feeshExtractor = tile;
        this.func_75146_a(new Slot(tile, 0, 80, 60));
        this.func_75146_a(new Slot(tile, 1, 26, 21));
        this.func_75146_a(new Slot(tile, 2, 134, 21));
        // Only the output slot is built with the player, taken from the inventory.
        this.func_75146_a(new SlotFeeshExtractor(inventoryPlayer.field_70458_d, tile, 3, 80, 21));

        // Inventory indices 9 to 35 in rows of 9, 18 pixels apart: row 1, column 2 is index 20 at
        // x 44, y 100.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(inventoryPlayer, col + row * 9 + 9, 8 + col * 18, 82 + row * 18));
            }
        }

        // Hotbar indices 0 to 8, on a row of their own at y 140 below the main rows.
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(inventoryPlayer, col, 8 + col * 18, 140));
        }
    }

    public void func_75132_a(ICrafting crafting) {
        super.func_75132_a(crafting);
        // Sends all three timers to a new watcher so its screen starts from the current values.
        crafting.func_71112_a(this, 0, this.feeshExtractor.cookTime);
        crafting.func_71112_a(this, 1, this.feeshExtractor.burnTime);
        crafting.func_71112_a(this, 2, this.feeshExtractor.currentItemBurnTime);
    }

    /**
     * Sends each timer to the watching players only when it changed since the last call.
     */
    public void func_75142_b() {
        super.func_75142_b();

        for (int i = 0; i < this.field_75149_d.size(); ++i) {
            ICrafting crafting = (ICrafting) this.field_75149_d.get(i);

            if (this.lastCookTime != this.feeshExtractor.cookTime) crafting.func_71112_a(this, 0, this.feeshExtractor.cookTime);
            if (this.lastBurnTime != this.feeshExtractor.burnTime) crafting.func_71112_a(this, 1, this.feeshExtractor.burnTime);
            if (this.lastItemBurnTime != this.feeshExtractor.currentItemBurnTime) crafting.func_71112_a(this, 2, this.feeshExtractor.currentItemBurnTime);
        }

        // The last values are updated only after the loop, so every watcher in this pass gets the
        // same change; updating inside the loop would send it to the first watcher only.
        this.lastCookTime = this.feeshExtractor.cookTime;
        this.lastBurnTime = this.feeshExtractor.burnTime;
        this.lastItemBurnTime = this.feeshExtractor.currentItemBurnTime;
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        // Ids outside 0 to 2 are ignored.
        if (id == 0) this.feeshExtractor.cookTime = value;
        if (id == 1) this.feeshExtractor.burnTime = value;
        if (id == 2) this.feeshExtractor.currentItemBurnTime = value;
    }

    public boolean func_75145_c(EntityPlayer player) {
        // The container stays open only while the tile allows this player.
        return this.feeshExtractor.func_70300_a(player);
    }

    /**
     * Shift-click: machine slots go to the player's inventory; from the inventory, fuel goes to
     * slot 0, potions to slot 2 and anything else to slot 1. Nothing goes into the output.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemStack = null;
        Slot slot = (Slot) this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            // The copy keeps the count from before the move, for the comparison below and as the
            // result.
            itemStack = stackInSlot.func_77946_l();

            if (index < 4) {
                // The output fills the inventory from the hotbar end, as a furnace's does.
                if (!this.func_75135_a(stackInSlot, 4, 40, index == 3)) return null;
                // Lets the output slot react to the amount taken, comparing the moved stack with
                // the copy.
                if (index == 3) slot.func_75220_a(stackInSlot, itemStack);
            }
            else if (TileEntityFeeshExtractor.isItemFuel(stackInSlot)) {
                // Fuel goes to slot 0 only.
                if (!this.func_75135_a(stackInSlot, 0, 1, false)) return null;
            }
            else {
                // The recipes read the first ingredient slot's item and the second slot's potion.
                int target = stackInSlot.func_77973_b() instanceof ItemPotion ? 2 : 1;
                if (!this.func_75135_a(stackInSlot, target, target + 1, false)) return null;
            }

            // An emptied stack clears the slot; otherwise the slot is marked changed.
            if (stackInSlot.field_77994_a == 0) slot.func_75215_d(null);
            else slot.func_75218_e();

            // Null when nothing moved, e.g. 64 before and 64 after.
            if (stackInSlot.field_77994_a == itemStack.field_77994_a) return null;
            slot.func_82870_a(player, stackInSlot);
        }

        // The copy from before the move is returned.
        return itemStack;
    }
}

/*
 * Client screen for the feesh extractor that wraps a ContainerFeeshExtractor built from the
 * player's inventory and the tile entity. It draws the 176 by 181 background texture, the title
 * and the inventory label. Only while the tile entity reports isBurning, it also overlays a fuel
 * gauge and two progress arrows cut from the right-hand part of the same texture.
 */
package brimeria.deadlyfeesh.mod.gui;

import brimeria.deadlyfeesh.mod.container.ContainerFeeshExtractor;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiFeeshExtractor extends GuiContainer {

    public static final ResourceLocation bground = new ResourceLocation("deadlyfeesh:textures/gui/GuiFeeshExtractor.png");
    /**
     * Kept so both draw methods can read the name, the burning state and the scaled progress on
     * each frame.
     */
    public TileEntityFeeshExtractor feeshExtractor;

    public GuiFeeshExtractor(InventoryPlayer inventoryPlayer, TileEntityFeeshExtractor entity) {
        super(new ContainerFeeshExtractor(inventoryPlayer, entity));
        this.feeshExtractor = entity;
        // These sizes feed the background blit and also set the title centring and the inventory
        // label position.
        this.field_146999_f = 176;
        this.field_147000_g = 181;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    public void func_146979_b(int mouseX, int mouseY) {
        // A custom name, per func_145818_k_, is drawn as-is; otherwise the value is passed through
        // I18n as a key. The x position centres it at 88 minus half the string width.
        String s = this.feeshExtractor.func_145818_k_() ? this.feeshExtractor.func_145825_b() : I18n.func_135052_a(this.feeshExtractor.func_145825_b(), new Object[0]);
        this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
        // Label y is field_147000_g - 110, which is 71 with the height set in the constructor.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 110, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(bground);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        int i;

        if (this.feeshExtractor.isBurning())
        {
            i = this.feeshExtractor.getFuelRemainingScaled(13);
            // A height of i + 1 starting at y 57 - i keeps the bottom edge fixed at 58 while the
            // gauge grows upward. With i = 6 it draws 7 pixels from y 51, sampled from v 6.
            func_73729_b(this.field_147003_i + 81, this.field_147009_r + 57 + 1 - i - 1, 176, 12 - i, 14, i + 1);

            i = this.feeshExtractor.getCookingProgressScaled(24);
            // The left arrow starts at x 50 and grows rightward to width i + 1 as progress rises.
            this.func_73729_b(this.field_147003_i + 50, this.field_147009_r + 20 + 1, 176, 14, i + 1, 16);

            // The mirrored right arrow ends at x 126 and grows leftward. With i = 10 it starts at
            // x 115 and samples 11 pixels from u 189.
            func_73729_b(this.field_147003_i + 126 - i - 1, this.field_147009_r + 20 + 1, 200 - i - 1, 31, i + 1, 16);
        }
    }
}

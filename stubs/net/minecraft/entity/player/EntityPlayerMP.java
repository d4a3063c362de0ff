/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.world.World;

/** The player on the server; progress bars go over the loopback to the screen the client shows. */
public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public EntityPlayerMP(World world, String name) { super(world, name); }

	public void func_71112_a(Container container, int id, int value) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71462_r instanceof GuiContainer) ((GuiContainer) mc.field_71462_r).field_147002_h.func_75137_b(id, value);
	}
}

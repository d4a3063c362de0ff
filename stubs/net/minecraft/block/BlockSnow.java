/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** A snow layer: it needs a solid block that is not ice below it. */
public class BlockSnow extends Block {
	protected BlockSnow() {
		super(Material.field_151597_y);
		this.func_149675_a(true);
	}

	@Override public boolean func_149742_c(World world, int x, int y, int z) {
		Block below = world.func_147439_a(x, y - 1, z);
		// Unlike Minecraft, packed ice, leaves and full snow layers below aren't special-cased.
		return !(below instanceof BlockIce) && below.func_149688_o().func_76230_c();
	}
}

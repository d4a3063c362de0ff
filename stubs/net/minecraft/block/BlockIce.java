/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockIce extends Block {
	public BlockIce() {
		super(Material.field_151588_w);
		// No random ticking is set, unlike Minecraft's ice.
		this.field_149765_K = 0.98F;
	}
}

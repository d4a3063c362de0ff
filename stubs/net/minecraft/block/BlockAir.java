/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	protected BlockAir() { super(Material.field_151579_a); }
}

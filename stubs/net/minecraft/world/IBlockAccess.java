/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z);
	TileEntity func_147438_o(int x, int y, int z);
	int func_72805_g(int x, int y, int z);
	BiomeGenBase func_72807_a(int x, int z);
}

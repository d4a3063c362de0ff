/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.biome;

public class BiomeGenForest extends BiomeGenBase {
	public BiomeGenForest(int id) { super(id); }
}

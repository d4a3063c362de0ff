/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.biome;

public class BiomeGenDesert extends BiomeGenBase {
	public BiomeGenDesert(int id) { super(id); }
}

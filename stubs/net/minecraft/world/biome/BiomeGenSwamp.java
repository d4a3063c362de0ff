/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.biome;

public class BiomeGenSwamp extends BiomeGenBase {
	public BiomeGenSwamp(int id) { super(id); }
}

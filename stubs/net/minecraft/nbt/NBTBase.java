/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.nbt;

public abstract class NBTBase {
	/** getId: 9 for a list, 10 for a compound */
	public abstract byte func_74732_a();
}

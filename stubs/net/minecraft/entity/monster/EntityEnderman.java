/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
	/**
	 * No teleporting or carried block here, unlike Minecraft's enderman.
	 */
	public EntityEnderman(World world) {
		super(world);
		this.func_70105_a(0.6F, 2.9F);
	}
}

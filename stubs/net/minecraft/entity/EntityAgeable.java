/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	public EntityAgeable(World world) { super(world); }

	@Override protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(12, Integer.valueOf(0));
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}

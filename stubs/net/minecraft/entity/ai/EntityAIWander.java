/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Plain: this task is recorded but never runs. */
public class EntityAIWander extends EntityAIBase {
	public EntityAIWander(EntityCreature entity, double speed) { }

	public boolean func_75250_a() { return false; }
}

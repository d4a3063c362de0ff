/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Plain: this task is recorded but never runs. */
public class EntityAIFollowOwner extends EntityAIBase {
	public EntityAIFollowOwner(EntityTameable owner, double speed, float minDist, float maxDist) { }

	public boolean func_75250_a() { return false; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Plain: this task is recorded but never runs. */
public class EntityAIAttackOnCollide extends EntityAIBase {
	public EntityAIAttackOnCollide(EntityCreature owner, Class target, double speed, boolean longMemory) { }

	public boolean func_75250_a() { return false; }
}

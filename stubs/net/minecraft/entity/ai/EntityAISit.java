/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Keeps a tamed entity sitting while its owner wishes it to. */
public class EntityAISit extends EntityAIBase {
	private final EntityTameable entity;
	private boolean isSitting;

	public EntityAISit(EntityTameable entity) { this.entity = entity; }

	/**
	 * Skips the host's water, ground and owner checks.
	 */
	public boolean func_75250_a() { return entity.func_70909_n() && isSitting; }
	public void func_75249_e() { entity.func_70904_g(true); }
	public void func_75251_c() { entity.func_70904_g(false); }

	/** setSitting: only records the wish; the entity follows when the task runs */
	public void func_75270_a(boolean sitting) { this.isSitting = sitting; }
}

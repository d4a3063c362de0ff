/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

/** The old AI: find a target, attack it when in sight, walk toward it or along a set path. */
public abstract class EntityCreature extends EntityLiving {
	protected Entity field_70789_a;
	private PathEntity path;

	public EntityCreature(World world) { super(world); }

	public void func_70778_a(PathEntity path) { this.path = path; }
	protected Entity func_70782_k() { return null; }
	protected void func_70785_a(Entity entity, float distance) { }

	/**
	 * Heads in a straight line to the target or the path's point, unlike the host, which follows
	 * the path's points.
	 */
	@Override protected void func_70626_be() {
		if (field_70789_a == null) {
			field_70789_a = func_70782_k();
		} else if (field_70789_a.func_70089_S()) {
			float distance = field_70789_a.func_70032_d(this);
			if (func_70685_l(field_70789_a)) func_70785_a(field_70789_a, distance);
		} else {
			field_70789_a = null;
		}
		double tx, tz;
		if (field_70789_a != null) {
			tx = field_70789_a.field_70165_t;
			tz = field_70789_a.field_70161_v;
		} else if (path != null) {
			tx = path.x;
			tz = path.z;
		} else {
			field_70701_bs = 0.0F;
			return;
		}
		double dx = tx - field_70165_t, dz = tz - field_70161_v;
		if (dx * dx + dz * dz < 0.25D) {
			field_70701_bs = 0.0F;
			path = null;
			return;
		}
		field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		field_70701_bs = 1.0F;
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public enum MovingObjectType { MISS, BLOCK, ENTITY }

	public MovingObjectType field_72313_a;
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	public Entity field_72308_g;

	/**
	 * Unlike the game's, no side hit or hit vector is kept.
	 */
	public MovingObjectPosition(int x, int y, int z) {
		this.field_72313_a = MovingObjectType.BLOCK;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
	}

	public MovingObjectPosition(Entity entity) {
		this.field_72313_a = MovingObjectType.ENTITY;
		this.field_72308_g = entity;
	}
}

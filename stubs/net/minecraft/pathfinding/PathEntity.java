/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.pathfinding;

/** A walk to one point. */
public class PathEntity {
	public final double x;
	public final double y;
	public final double z;

	public PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}

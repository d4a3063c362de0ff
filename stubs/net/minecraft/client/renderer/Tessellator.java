/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer;

/** Counts the vertices of each draw; nothing is shown. */
public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	public int vertexCount;
	public int drawnVertices;

	public void func_78382_b() { vertexCount = 0; }
	public void func_78375_b(float x, float y, float z) { }
	public void func_78374_a(double x, double y, double z, double u, double v) { vertexCount++; }
	public int func_78381_a() { drawnVertices += vertexCount; return vertexCount; }
}

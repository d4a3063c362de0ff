/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package org.lwjgl.opengl;

/** No drawing happens: the calls are ignored, the matrix and attribute stacks only counted. */
public class GL11 {
	public static final int GL_FOG_MODE = 0x0B65;
	public static final int GL_FOG_START = 0x0B63;
	public static final int GL_FOG_END = 0x0B64;
	public static final int GL_LINEAR = 0x2601;
	public static final int GL_EXP = 0x0800;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_NORMALIZE = 0x0BA1;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int GL_ALL_ATTRIB_BITS = 0x000FFFFF;

	public static int matrixDepth;
	public static int attribDepth;

	public static void glPushMatrix() { matrixDepth++; }
	/**
	 * The count can go below zero; OpenGL would report a stack underflow instead.
	 */
	public static void glPopMatrix() { matrixDepth--; }
	public static void glPushAttrib(int mask) { attribDepth++; }
	public static void glPopAttrib() { attribDepth--; }
	public static void glTranslatef(float x, float y, float z) { }
	public static void glScalef(float x, float y, float z) { }
	public static void glRotatef(float angle, float x, float y, float z) { }
	public static void glColor4f(float r, float g, float b, float a) { }
	public static void glEnable(int cap) { }
	public static void glDisable(int cap) { }
	public static void glBlendFunc(int src, int dst) { }
	public static void glFogi(int name, int value) { }
	public static void glFogf(int name, float value) { }
}

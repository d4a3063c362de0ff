/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
	/** loadTexture */
	void func_110551_a();
}

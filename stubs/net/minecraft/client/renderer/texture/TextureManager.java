/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Textures by location; an unknown location is looked up as assets/<domain>/<path> on the classpath. */
public class TextureManager {
	private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
	/** The texture bound last. */
	public ResourceLocation bound;

	public static void requireResource(ResourceLocation location) {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		// Minecraft logs a missing texture and binds its missing-texture image; this throws.
		if (TextureManager.class.getClassLoader().getResource(path) == null) throw new RuntimeException("Missing texture file: " + path);
	}

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) {
		if (!textures.containsKey(location)) {
			requireResource(location);
			textures.put(location, new ITextureObject() {
				public void func_110551_a() { }
			});
		}
		bound = location;
	}

	public ITextureObject func_110581_b(ResourceLocation location) { return textures.get(location); }

	/** loadTexture */
	public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
		texture.func_110551_a();
		textures.put(location, texture);
		return true;
	}
}

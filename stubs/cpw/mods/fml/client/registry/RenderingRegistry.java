/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderingRegistry {
	private static final Map<Class, Render> renderers = new HashMap<Class, Render>();

	public static void registerEntityRenderingHandler(Class entityClass, Render renderer) {
		renderer.func_76976_a(RenderManager.field_78727_a);
		renderers.put(entityClass, renderer);
	}

	public static Render getRenderer(Class entityClass) { return renderers.get(entityClass); }
}

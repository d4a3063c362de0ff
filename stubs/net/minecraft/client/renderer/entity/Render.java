/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected RenderManager field_76990_c;

	public void func_76976_a(RenderManager manager) { field_76990_c = manager; }

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected void func_110777_b(Entity entity) { func_110776_a(func_110775_a(entity)); }
	protected void func_110776_a(ResourceLocation location) { field_76990_c.textureManager().func_110577_a(location); }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

/** Posted by the renderer when it sets up the fog for the viewing entity. */
public class EntityViewRenderEvent extends Event {
	public final EntityLivingBase entity;

	public EntityViewRenderEvent(EntityLivingBase entity) { this.entity = entity; }

	/**
	 * Forge marks this cancelable and applies density only when canceled.
	 */
	public static class FogDensity extends EntityViewRenderEvent {
		public float density;

		public FogDensity(EntityLivingBase entity, float density) {
			super(entity);
			this.density = density;
		}
	}

	public static class FogColors extends EntityViewRenderEvent {
		public float red;
		public float green;
		public float blue;

		public FogColors(EntityLivingBase entity, float red, float green, float blue) {
			super(entity);
			this.red = red;
			this.green = green;
			this.blue = blue;
		}
	}
}

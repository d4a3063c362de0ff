/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.EntityList;

/** Global entity ids and the mod's own entity registrations. */
public class EntityRegistry {
	public static final List<Class> modEntities = new ArrayList<Class>();

	/** findGlobalUniqueEntityId: the highest id below 256 not yet taken */
	public static int findGlobalUniqueEntityId() {
		for (int id = 255; id > 0; id--) if (!EntityList.isIdTaken(id)) return id;
		throw new RuntimeException("No more entity indices left");
	}

	public static void registerGlobalEntityID(Class entityClass, String name, int id) {
		if (EntityList.isIdTaken(id)) throw new IllegalArgumentException("The entity ID " + id + " for " + name + " is already taken");
		EntityList.func_75618_a(entityClass, name, id);
	}

	/**
	 * Ignores id, mod and tracking values, which Forge keeps for entity tracking.
	 */
	public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (modEntities.contains(entityClass)) throw new IllegalArgumentException(entityClass + " is already registered");
		modEntities.add(entityClass);
		if (!EntityList.hasName(entityClass)) EntityList.func_75618_a(entityClass, Loader.activeModId() + "." + name, -1);
	}
}

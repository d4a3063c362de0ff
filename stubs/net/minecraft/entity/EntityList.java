/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
	public static HashMap field_75627_a = new HashMap();
	private static final Map<String, Class> byName = new HashMap<String, Class>();
	private static final Map<Integer, Class> byId = new HashMap<Integer, Class>();
	private static final Map<Class, String> names = new HashMap<Class, String>();

	/** addMapping */
	public static void func_75618_a(Class entityClass, String name, int id) {
		// Only a taken name throws here; the host also rejects a taken id with the same exception.
		if (byName.containsKey(name)) throw new IllegalArgumentException("ID is already registered: " + name);
		byName.put(name, entityClass);
		names.put(entityClass, name);
		if (id >= 0) byId.put(id, entityClass);
	}

	/** getEntityString: the name the entity's class was last registered under */
	public static String func_75621_b(Entity entity) { return names.get(entity.getClass()); }

	public static boolean hasName(Class entityClass) { return names.containsKey(entityClass); }

	public static boolean isIdTaken(int id) { return byId.containsKey(id); }

	/** createEntityByName: through the class's (World) constructor */
	public static Entity func_75620_a(String name, World world) {
		Class entityClass = byName.get(name);
		if (entityClass == null) return null;
		try {
			return (Entity) entityClass.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			// A failing constructor throws here, while the host prints the stack trace and returns
			// null.
			throw new RuntimeException(e);
		}
	}

	public static class EntityEggInfo {
		public final int field_75613_a;
		public final int field_75611_b;
		public final int field_75612_c;

		public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
			this.field_75613_a = id;
			this.field_75611_b = primaryColor;
			this.field_75612_c = secondaryColor;
		}
	}
}

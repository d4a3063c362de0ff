/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** The watched values of an entity, by slot id 0 to 31. */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public DataWatcher(Entity entity) { }

	public void func_75682_a(int id, Object value) {
		if (id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		// Unlike Minecraft, any value type is accepted here.
		values.put(id, value);
	}

	public Object get(int id) { return values.get(id); }
}

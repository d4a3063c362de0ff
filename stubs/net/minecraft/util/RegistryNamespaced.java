/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Objects by name and by numeric id, in the order they were added. */
public class RegistryNamespaced<T> {
	private final Map<String, T> byName = new HashMap<String, T>();
	private final Map<Integer, T> byId = new HashMap<Integer, T>();
	private final Map<T, Integer> ids = new HashMap<T, Integer>();
	private final Map<T, String> names = new HashMap<T, String>();
	private final List<T> order = new ArrayList<T>();

	/** addObject; an id below 0 takes the next free one */
	public int func_148756_a(int id, String name, T obj) {
		if (byName.containsKey(name)) throw new IllegalArgumentException("Name already registered: " + name);
		if (id < 0) { id = 0; while (byId.containsKey(id)) id++; }
		if (byId.containsKey(id)) throw new IllegalArgumentException("Id already registered: " + id);
		byName.put(name, obj); byId.put(id, obj); ids.put(obj, id); names.put(obj, name); order.add(obj);
		return id;
	}

	public T func_82594_a(String name) { return byName.get(name); }
	public T func_148754_a(int id) { return byId.get(id); }
	public int func_148757_b(T obj) { Integer id = ids.get(obj); return id == null ? -1 : id; }
	public String func_148750_c(T obj) { return names.get(obj); }
	public List<T> all() { return order; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Holds compounds and lists as tags, numbers and strings as plain values. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> map = new HashMap<String, Object>();

	public byte func_74732_a() { return 10; }

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
	public void func_74774_a(String key, byte v) { map.put(key, v); }
	public void func_74777_a(String key, short v) { map.put(key, v); }
	public void func_74768_a(String key, int v) { map.put(key, v); }
	public void func_74757_a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
	public void func_74778_a(String key, String v) { map.put(key, v); }
	public void func_74780_a(String key, double v) { map.put(key, v); }

	/**
	 * A number or string under the key gives null here; the game's compound returns its tag.
	 */
	public NBTBase func_74781_a(String key) {
		Object o = map.get(key);
		return o instanceof NBTBase ? (NBTBase) o : null;
	}

	private Number number(String key) {
		Object o = map.get(key);
		return o instanceof Number ? (Number) o : 0;
	}

	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public double func_74769_h(String key) { return number(key).doubleValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		Object o = map.get(key);
		return o instanceof String ? (String) o : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		Object o = map.get(key);
		return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
	}

	/** getTagList: the list under key if its elements have the given type (or it is empty) */
	public NBTTagList func_150295_c(String key, int type) {
		Object o = map.get(key);
		if (o instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) o;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
		}
		return new NBTTagList();
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	/** addMapping */
	public static void func_145826_a(Class teClass, String id) {
		if (nameToClass.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		nameToClass.put(id, teClass);
		classToName.put(teClass, id);
	}

	/** createAndLoadEntity: a new tile entity of the saved id, read from the compound */
	public static TileEntity func_145827_c(NBTTagCompound nbt) {
		Class teClass = nameToClass.get(nbt.func_74779_i("id"));
		if (teClass == null) return null;
		try {
			TileEntity te = (TileEntity) teClass.newInstance();
			te.func_145839_a(nbt);
			return te;
		} catch (ReflectiveOperationException e) {
			// A class that can't be built throws here, while the host prints the error and returns
			// null.
			throw new RuntimeException(e);
		}
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		String id = classToName.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() { }
	/**
	 * This does nothing here, while the host marks the chunk as changed.
	 */
	public void func_70296_d() { }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
}

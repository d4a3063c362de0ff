/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte type = 0;

	public byte func_74732_a() { return 9; }

	public void func_74742_a(NBTBase tag) {
		if (type != 0 && tag.func_74732_a() != type) return;
		type = tag.func_74732_a();
		tags.add(tag);
	}

	public int func_74745_c() { return tags.size(); }

	/** getTagType of the elements */
	public int func_150303_d() { return type; }

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double base;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.base = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() { return attribute; }
	public double func_111125_b() { return base; }
	public void func_111128_a(double base) { this.base = base; }
	public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
	/**
	 * Returns a live view of the map, where the game builds a new set on each call, so removing a
	 * modifier while iterating over this result fails.
	 */
	public Collection<AttributeModifier> func_111122_c() { return modifiers.values(); }

	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }

	public double func_111126_e() {
		double added = base;
		for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 0) added += m.func_111164_d();
		double value = added;
		for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 1) value += added * m.func_111164_d();
		for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 2) value *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(value);
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private final double min;
	private final double max;

	/**
	 * No checks here, unlike Minecraft, which throws when min exceeds max or the default is out of
	 * range.
	 */
	public RangedAttribute(String name, double defaultValue, double min, double max) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public String func_111108_a() { return name; }
	public double func_111110_b() { return defaultValue; }
	public double func_111109_a(double value) { return Math.max(min, Math.min(max, value)); }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private int duration;
	private int amplifier;

	public PotionEffect(int id, int duration) { this(id, duration, 0); }

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() { return id; }
	public int func_76459_b() { return duration; }
	public int func_76458_c() { return amplifier; }

	/** combine: a stronger effect wins, an equal one lasts the longer time */
	public void func_76452_a(PotionEffect other) {
		// Unlike the game, ambient flags are not merged here.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		}
	}

	/** One tick: true while time is left. */
	public boolean func_76455_a() { return --duration > 0; }
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

public class Potion {
	/** Every potion by id; not final, so a mod can enlarge it. */
	public static Potion[] field_76425_a = new Potion[32];

	/**
	 * These potions get only a name, so their icon index stays -1 and they carry no attribute
	 * modifiers; the host sets both, for example a movement-speed modifier on speed.
	 */
	public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
	public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
	public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
	public static final Potion field_76439_r = new Potion(16, false, 2039713).func_76390_b("potion.nightVision");
	public static final Potion field_76438_s = new Potion(17, true, 5797459).func_76390_b("potion.hunger");
	public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
	public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
	public static final Potion field_76444_x = new Potion(22, false, 2445989).func_76390_b("potion.absorption");
	public static final Potion field_76443_y = new Potion(23, false, 16262179).func_76390_b("potion.saturation");

	public final int field_76415_H;
	private String name = "";
	private int statusIconIndex = -1;
	private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<IAttribute, AttributeModifier>();

	/**
	 * The bad-effect flag and the colour are ignored here, unlike in the host, which keeps them.
	 */
	protected Potion(int id, boolean isBad, int color) {
		this.field_76415_H = id;
		field_76425_a[id] = this;
	}

	public Potion func_76399_b(int x, int y) { statusIconIndex = x + y * 8; return this; }
	public int func_76392_e() { return statusIconIndex; }
	public Potion func_76390_b(String name) { this.name = name; return this; }
	public String func_76393_a() { return name; }

	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
		return this;
	}

	/** Puts this potion's attribute modifiers on the entity, scaled by the amplifier. */
	public void applyAttributeModifiers(EntityLivingBase entity, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance instance = entity.func_110148_a(e.getKey());
			if (instance == null) continue;
			AttributeModifier m = e.getValue();
			instance.func_111124_b(m);
			// The new modifier keeps the old name, while the host names it with the amplifier
			// appended.
			instance.func_111121_a(new AttributeModifier(m.func_111167_a(), m.func_111166_b(), m.func_111164_d() * (amplifier + 1), m.func_111169_c()));
		}
	}

	public void removeAttributeModifiers(EntityLivingBase entity) {
		for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
			IAttributeInstance instance = entity.func_110148_a(e.getKey());
			if (instance != null) instance.func_111124_b(e.getValue());
		}
	}
}

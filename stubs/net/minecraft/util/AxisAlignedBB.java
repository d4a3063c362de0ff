/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		func_72324_b(x1, y1, z1, x2, y2, z2);
	}

	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** setBounds */
	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) {
		field_72340_a = x1; field_72338_b = y1; field_72339_c = z1;
		field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
		return this;
	}

	/** expand: a new box grown by the amounts on each side */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** addCoord: a new box stretched in the direction of the vector */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
				field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	/** offset: moves this box */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB o) {
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
				&& o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
				&& o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	/** calculateXOffset: how far box may move along x before it meets this one */
	public double func_72316_a(AxisAlignedBB box, double d) {
		if (box.field_72337_e <= field_72338_b || box.field_72338_b >= field_72337_e || box.field_72334_f <= field_72339_c || box.field_72339_c >= field_72334_f) return d;
		if (d > 0 && box.field_72336_d <= field_72340_a) d = Math.min(d, field_72340_a - box.field_72336_d);
		if (d < 0 && box.field_72340_a >= field_72336_d) d = Math.max(d, field_72336_d - box.field_72340_a);
		return d;
	}

	/** calculateYOffset */
	public double func_72323_b(AxisAlignedBB box, double d) {
		if (box.field_72336_d <= field_72340_a || box.field_72340_a >= field_72336_d || box.field_72334_f <= field_72339_c || box.field_72339_c >= field_72334_f) return d;
		if (d > 0 && box.field_72337_e <= field_72338_b) d = Math.min(d, field_72338_b - box.field_72337_e);
		if (d < 0 && box.field_72338_b >= field_72337_e) d = Math.max(d, field_72337_e - box.field_72338_b);
		return d;
	}

	/** calculateZOffset */
	public double func_72322_c(AxisAlignedBB box, double d) {
		if (box.field_72336_d <= field_72340_a || box.field_72340_a >= field_72336_d || box.field_72337_e <= field_72338_b || box.field_72338_b >= field_72337_e) return d;
		if (d > 0 && box.field_72334_f <= field_72339_c) d = Math.min(d, field_72339_c - box.field_72334_f);
		if (d < 0 && box.field_72339_c >= field_72334_f) d = Math.max(d, field_72334_f - box.field_72339_c);
		return d;
	}
}

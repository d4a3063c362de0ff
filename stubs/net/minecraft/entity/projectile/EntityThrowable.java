/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** Flies by its motion with gravity and drag; the first entity or solid block it meets is its impact. */
public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;

	public EntityThrowable(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		this.field_70177_z = thrower.field_70177_z;
		this.field_70125_A = thrower.field_70125_A;
		this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		float yaw = field_70177_z / 180.0F * (float) Math.PI;
		float pitch = (field_70125_A + func_70183_g()) / 180.0F * (float) Math.PI;
		double mx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI);
		double mz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI);
		double my = -MathHelper.func_76126_a(pitch);
		this.func_70186_c(mx, my, mz, func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	@Override protected void func_70088_a() { }

	protected float func_70182_d() { return 1.5F; }
	protected float func_70183_g() { return 0.0F; }
	protected float func_70185_h() { return 0.03F; }
	public EntityLivingBase func_85052_h() { return thrower; }

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		field_70159_w = x * velocity;
		field_70181_x = y * velocity;
		field_70179_y = z * velocity;
		field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}

	@Override public void func_70071_h_() {
		super.func_70071_h_();
		MovingObjectPosition hit = null;
		List<Entity> list = field_70170_p.func_72872_a(Entity.class, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(0.3D, 0.3D, 0.3D));
		double best = Double.MAX_VALUE;
		for (Entity e : list) {
			// Any living entity in the swept box grown by 0.3 counts, the nearest by distance to
			// its centre, without the path intercept test the game uses, and an entity beats a
			// nearer block.
			if (e == this || (e == thrower && field_70173_aa < 5) || !(e instanceof EntityLivingBase)) continue;
			double d = func_70068_e(e);
			if (d < best) {
				best = d;
				hit = new MovingObjectPosition(e);
			}
		}
		if (hit == null) {
			// Blocks are found by sampling points along the path, not by the game's ray trace; a
			// speed of 1.5 gives 1 + 6 = 7 samples.
			int steps = 1 + (int) (Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y) * 4.0D);
			for (int i = 1; i <= steps && hit == null; i++) {
				int x = MathHelper.func_76128_c(field_70165_t + field_70159_w * i / steps);
				int y = MathHelper.func_76128_c(field_70163_u + field_70181_x * i / steps);
				int z = MathHelper.func_76128_c(field_70161_v + field_70179_y * i / steps);
				if (field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76230_c()) hit = new MovingObjectPosition(x, y, z);
			}
		}
		if (hit != null) {
			func_70184_a(hit);
			if (field_70128_L) return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - func_70185_h();
		field_70179_y *= drag;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);
}

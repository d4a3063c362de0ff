/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityAITasks field_70714_bg;
	public EntityAITasks field_70715_bh;
	private EntityLivingBase attackTarget;
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world) {
		super(world);
		this.field_70714_bg = new EntityAITasks();
		this.field_70715_bh = new EntityAITasks();
	}

	@Override protected void func_110147_ax() {
		super.func_110147_ax();
		// The follow range keeps its default of 32 here, while the host sets its base to 16 for
		// every EntityLiving.
		registerAttribute(SharedMonsterAttributes.field_111265_b);
	}

	public EntityLivingBase func_70638_az() { return attackTarget; }
	public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

	@Override protected void updateAITasks() {
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
	}

	public boolean func_70085_c(EntityPlayer player) { return false; }

	/** faceEntity: turns toward the entity, at most by the given steps */
	public void func_70625_a(Entity entity, float maxYaw, float maxPitch) {
		double dx = entity.field_70165_t - field_70165_t, dz = entity.field_70161_v - field_70161_v;
		double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
		field_70125_A = turn(field_70125_A, pitch, maxPitch);
		field_70177_z = turn(field_70177_z, yaw, maxYaw);
	}

	private static float turn(float from, float to, float max) {
		float d = MathHelper.func_76142_g(to - from);
		return from + (d > max ? max : (d < -max ? -max : d));
	}

	public void func_70656_aK() {
		// Each particle starts at the entity's position with no motion, while the host scatters
		// them over its box with random velocities.
		for (int i = 0; i < 20; ++i) field_70170_p.func_72869_a("explode", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	}

	protected boolean func_70692_ba() { return true; }
	protected String func_70639_aQ() { return null; }
	protected Item func_146068_u() { return null; }

	@Override protected void func_70628_a(boolean recentlyHit, int looting) {
		Item item = func_146068_u();
		if (item != null) {
			int count = field_70146_Z.nextInt(3) + (looting > 0 ? field_70146_Z.nextInt(looting + 1) : 0);
			for (int i = 0; i < count; ++i) func_145779_a(item, 1);
		}
	}

	@Override public ItemStack func_71124_b(int slot) { return equipment[slot]; }
	@Override public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }
}

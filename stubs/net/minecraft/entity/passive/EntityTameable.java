/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	protected EntityAISit field_70911_d = new EntityAISit(this);
	private boolean tamed;
	private boolean sitting;
	private String owner = "";

	public EntityTameable(World world) { super(world); }

	@Override protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(17, "");
	}

	/**
	 * These are plain fields here; the game keeps tamed and sitting as bits of watcher entry 16,
	 * so that entry stays zero.
	 */
	public boolean func_70909_n() { return tamed; }
	public void func_70903_f(boolean tamed) { this.tamed = tamed; }
	public boolean func_70906_o() { return sitting; }
	public void func_70904_g(boolean sitting) { this.sitting = sitting; }
	public void func_152115_b(String owner) { this.owner = owner; }

	/** isOwner: the entity's UUID is the owner's */
	public boolean func_152114_e(EntityLivingBase entity) { return entity.func_110124_au().toString().equals(owner); }

	protected void func_70908_e(boolean success) {
		for (int i = 0; i < 7; ++i) field_70170_p.func_72869_a(success ? "heart" : "smoke", field_70165_t, field_70163_u + 0.5D, field_70161_v, 0.0D, 0.0D, 0.0D);
	}
}

/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70143_R;
	public boolean field_70145_X;
	protected Random field_70146_Z = new Random();
	public Entity field_70153_n;
	public Entity field_70154_o;
	public int field_70173_aa;
	public boolean field_70178_ae;
	protected DataWatcher field_70180_af;
	public int field_71093_bK;
	public boolean field_98038_p;
	/**
	 * Air and the invisible, sneaking and sprinting flags are plain fields here, while the game
	 * keeps the flags in watcher slot 0 and air in slot 1, so those two slots never change.
	 */
	private int fire;
	private int air = 300;
	private boolean invisible;
	private boolean sneaking;
	private boolean sprinting;
	private final UUID uuid = UUID.randomUUID();
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.field_70170_p = world;
		this.field_70180_af = new DataWatcher(this);
		this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	protected abstract void func_70088_a();

	public String registerExtendedProperties(String id, IExtendedEntityProperties props) {
		while (extendedProperties.containsKey(id)) id = id + "1";
		extendedProperties.put(id, props);
		props.init(this, field_70170_p);
		return id;
	}

	public IExtendedEntityProperties getExtendedProperties(String id) { return extendedProperties.get(id); }

	/** Forge's compound for mods' own data on this entity, made on first use */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public UUID func_110124_au() { return uuid; }

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		double minY = y - field_70129_M;
		field_70121_D.func_72324_b(x - w, minY, z - w, x + w, minY + field_70131_O, z + w);
	}

	public void func_70106_y() { this.field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }
	public boolean func_70028_i(Entity entity) { return this == entity; }
	public boolean func_85032_ar() { return false; }
	/**
	 * Returns true unless invulnerable, where the game's base Entity always returns false.
	 */
	public boolean func_70097_a(DamageSource source, float amount) { return !func_85032_ar(); }

	public void func_70071_h_() { func_70030_z(); }

	/** onEntityUpdate: fire, lava and the fall into the void */
	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		++field_70173_aa;
		if (func_70090_H()) {
			field_70143_R = 0.0F;
			fire = 0;
		}
		if (field_70170_p.field_72995_K) {
			fire = 0;
		} else if (fire > 0) {
			if (field_70178_ae) {
				fire = Math.max(0, fire - 4);
			} else {
				if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
				--fire;
			}
		}
		if (func_70058_J() && !field_70178_ae) {
			func_70097_a(DamageSource.field_76371_c, 4.0F);
			func_70015_d(15);
		}
		// For a non-living entity the game calls setDead below y -64; here every entity takes 4
		// void damage instead, which this base attack ignores.
		if (field_70163_u < -64.0D) func_70097_a(DamageSource.field_76380_i, 4.0F);
	}

	public void func_70015_d(int seconds) {
		if (seconds * 20 > fire) fire = seconds * 20;
	}

	public boolean func_70027_ad() { return fire > 0 && !field_70178_ae; }

	public void func_70050_g(int air) { this.air = air; }
	public int func_70086_ai() { return air; }
	public void func_82142_c(boolean invisible) { this.invisible = invisible; }
	public boolean func_82150_aj() { return invisible; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_70051_ag() { return sprinting; }
	public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }
	protected boolean func_70041_e_() { return true; }
	/**
	 * The game's base Entity has eye height 0, with living entities overriding it to 85% of
	 * height; here every entity gets 85%.
	 */
	public float func_70047_e() { return field_70131_O * 0.85F; }
	public double func_70033_W() { return field_70129_M; }
	public double func_70042_X() { return field_70131_O * 0.75D; }

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
	public float func_70032_d(Entity e) { return (float) Math.sqrt(func_70068_e(e)); }

	private boolean inMaterial(net.minecraft.block.material.Material material) {
		AxisAlignedBB box = field_70121_D.func_72314_b(-0.001D, -0.001D, -0.001D);
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
					if (field_70170_p.func_147439_a(x, y, z).func_149688_o() == material) return true;
		return false;
	}

	public boolean func_70090_H() { return inMaterial(net.minecraft.block.material.Material.field_151586_h); }
	public boolean func_70058_J() { return inMaterial(net.minecraft.block.material.Material.field_151587_i); }
	/**
	 * Rain does not count as wet here, unlike the game.
	 */
	public boolean func_70026_G() { return func_70090_H(); }

	public boolean func_70094_T() {
		if (field_70145_X) return false;
		Block block = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v));
		return block.func_149688_o().func_76230_c();
	}

	/** getBrightness: daylight under open sky, a little moonlight at night, near dark elsewhere */
	public float func_70013_c(float partialTicks) {
		// Unlike the game, which reads the light level, this gives only three values.
		int x = MathHelper.func_76128_c(field_70165_t), z = MathHelper.func_76128_c(field_70161_v);
		int y = MathHelper.func_76128_c(field_70163_u + func_70047_e());
		if (field_70170_p.func_72937_j(x, y, z)) return field_70170_p.func_72935_r() ? 1.0F : 0.2F;
		return 0.05F;
	}

	public void func_70060_a(float strafe, float forward, float friction) {
		float f = strafe * strafe + forward * forward;
		if (f >= 1.0E-4F) {
			f = (float) Math.sqrt(f);
			if (f < 1.0F) f = 1.0F;
			f = friction / f;
			strafe *= f;
			forward *= f;
			float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
			float cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
			field_70159_w += strafe * cos - forward * sin;
			field_70179_y += forward * cos + strafe * sin;
		}
	}

	/** moveEntity: moves by the given amounts, stopped by solid blocks unless no-clip */
	public void func_70091_d(double dx, double dy, double dz) {
		// No step-up, web slowdown or sneaking edge stop happens here, unlike the game.
		if (field_70145_X) {
			field_70121_D.func_72317_d(dx, dy, dz);
		} else {
			double ox = dx, oy = dy, oz = dz;
			List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
			for (AxisAlignedBB b : boxes) dy = b.func_72323_b(field_70121_D, dy);
			field_70121_D.func_72317_d(0.0D, dy, 0.0D);
			for (AxisAlignedBB b : boxes) dx = b.func_72316_a(field_70121_D, dx);
			field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
			for (AxisAlignedBB b : boxes) dz = b.func_72322_c(field_70121_D, dz);
			field_70121_D.func_72317_d(0.0D, 0.0D, dz);
			field_70122_E = oy != dy && oy < 0.0D;
			if (ox != dx) field_70159_w = 0.0D;
			if (oy != dy) field_70181_x = 0.0D;
			if (oz != dz) field_70179_y = 0.0D;
		}
		field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
		field_70163_u = field_70121_D.field_72338_b + field_70129_M;
		field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
		func_70064_a(dy, field_70122_E);
		AxisAlignedBB box = field_70121_D.func_72314_b(-0.001D, -0.001D, -0.001D);
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	protected void func_70064_a(double dy, boolean onGround) {
		if (onGround) {
			if (field_70143_R > 0.0F) func_70069_a(field_70143_R);
			field_70143_R = 0.0F;
		} else if (dy < 0.0D) {
			field_70143_R = (float) (field_70143_R - dy);
		}
	}

	protected void func_70069_a(float distance) {
		if (field_70153_n != null) field_70153_n.func_70069_a(distance);
	}

	public void func_70078_a(Entity mount) {
		// Dismounting here leaves the rider where it stands; the game puts it on top of the mount.
		if (mount == null) {
			if (field_70154_o != null) field_70154_o.field_70153_n = null;
			field_70154_o = null;
			return;
		}
		if (field_70154_o != null) field_70154_o.field_70153_n = null;
		field_70154_o = mount;
		mount.field_70153_n = this;
	}

	/** updateRidden: ticks the rider, then puts it on its mount */
	public void func_70098_U() {
		field_70159_w = field_70181_x = field_70179_y = 0.0D;
		func_70071_h_();
		if (field_70154_o != null) {
			func_70107_b(field_70154_o.field_70165_t, field_70154_o.field_70163_u + field_70154_o.func_70042_X() + func_70033_W(), field_70154_o.field_70161_v);
			if (field_70154_o.field_70128_L) func_70078_a(null);
		}
	}

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public void func_70062_b(int slot, ItemStack stack) { }

	public EntityItem func_145779_a(Item item, int count) { return func_70099_a(new ItemStack(item, count, 0), 0.0F); }

	/** entityDropItem */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		// Forge's capture of drops is absent, so the item always spawns.
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.field_145804_b = 10;
		field_70170_p.func_72838_d(item);
		return item;
	}
}

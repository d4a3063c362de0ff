/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private final Map<String, IAttributeInstance> attributes = new HashMap<String, IAttributeInstance>();
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
	private float health;
	private float lastDamage;
	public int field_70172_ad;
	public int field_70725_aQ;
	public int field_70724_aR;
	protected boolean field_70703_bu;
	protected EntityPlayer field_70717_bb;
	protected int field_70718_bc;
	public float field_70722_aY;
	public float field_70721_aZ;
	public float field_70754_ba;
	public float field_70759_as;
	public float field_70761_aq;
	public float field_70702_br;
	public float field_70701_bs;
	private EntityLivingBase revengeTarget;

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	@Override protected void func_70088_a() { }

	protected void func_110147_ax() {
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111266_c);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	protected IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		attributes.put(attribute.func_111108_a(), instance);
		return instance;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute.func_111108_a()); }

	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	public void func_70606_j(float h) { health = MathHelper.func_76131_a(h, 0.0F, func_110138_aP()); }
	public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }

	public Random func_70681_au() { return field_70146_Z; }
	public EntityLivingBase func_94060_bK() { return revengeTarget; }

	public boolean func_70644_a(Potion potion) { return activePotions.containsKey(potion.field_76415_H); }
	public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion.field_76415_H); }

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.func_76456_a());
		Potion potion = Potion.field_76425_a[effect.func_76456_a()];
		if (old != null) {
			old.func_76452_a(effect);
			potion.applyAttributeModifiers(this, old.func_76458_c());
		} else {
			PotionEffect copy = new PotionEffect(effect.func_76456_a(), effect.func_76459_b(), effect.func_76458_c());
			activePotions.put(effect.func_76456_a(), copy);
			potion.applyAttributeModifiers(this, copy.func_76458_c());
		}
	}

	public void func_82170_o(int id) {
		if (activePotions.remove(id) != null) Potion.field_76425_a[id].removeAttributeModifiers(this);
	}

	protected void updatePotionEffects() {
		Iterator<PotionEffect> it = activePotions.values().iterator();
		while (it.hasNext()) {
			PotionEffect effect = it.next();
			// regeneration heals 1 whenever its time left is a multiple of 50 >> amplifier
			int beat = 50 >> effect.func_76458_c();
			// Only regeneration acts per tick here, while in the host poison, wither and the other
			// such effects act too.
			if (effect.func_76456_a() == Potion.field_76428_l.field_76415_H && (beat == 0 || effect.func_76459_b() % beat == 0)) func_70691_i(1.0F);
			if (!effect.func_76455_a()) {
				it.remove();
				Potion.field_76425_a[effect.func_76456_a()].removeAttributeModifiers(this);
			}
		}
	}

	/** writeEntityToNBT: the health and each attribute's base and modifiers, as the host saves them */
	public void func_70014_b(NBTTagCompound nbt) {
		NBTTagList list = new NBTTagList();
		for (IAttributeInstance instance : attributes.values()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("Name", instance.func_111123_a().func_111108_a());
			tag.func_74780_a("Base", instance.func_111125_b());
			NBTTagList modifiers = new NBTTagList();
			for (AttributeModifier m : instance.func_111122_c()) {
				NBTTagCompound saved = new NBTTagCompound();
				saved.func_74778_a("UUID", m.func_111167_a().toString());
				saved.func_74778_a("Name", m.func_111166_b());
				saved.func_74780_a("Amount", m.func_111164_d());
				saved.func_74768_a("Operation", m.func_111169_c());
				modifiers.func_74742_a(saved);
			}
			tag.func_74782_a("Modifiers", modifiers);
			list.func_74742_a(tag);
		}
		nbt.func_74782_a("Attributes", list);
		// Health goes in as a double here, while the host saves a float under HealF and a
		// rounded-up short under Health, plus timers and potion effects.
		nbt.func_74780_a("Health", health);
	}

	/** readEntityFromNBT: a saved modifier takes the place of one with its id */
	public void func_70037_a(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c("Attributes", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			IAttributeInstance instance = attributes.get(tag.func_74779_i("Name"));
			if (instance == null) continue;
			instance.func_111128_a(tag.func_74769_h("Base"));
			NBTTagList modifiers = tag.func_150295_c("Modifiers", 10);
			for (int j = 0; j < modifiers.func_74745_c(); j++) {
				NBTTagCompound saved = modifiers.func_150305_b(j);
				AttributeModifier m = new AttributeModifier(UUID.fromString(saved.func_74779_i("UUID")), saved.func_74779_i("Name"), saved.func_74769_h("Amount"), saved.func_74762_e("Operation"));
				instance.func_111124_b(m);
				instance.func_111121_a(m);
			}
		}
		func_70606_j((float) nbt.func_74769_h("Health"));
	}

	@Override public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		func_70636_d();
	}

	@Override public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && func_70094_T()) func_70097_a(DamageSource.field_76368_d, 1.0F);
		// air runs out only while the eyes are in water (isInsideOfMaterial), as in the host
		boolean eyesInWater = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + func_70047_e()), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == net.minecraft.block.material.Material.field_151586_h;
		// Water breathing and respiration do not stop the air loss here, as they do in the host.
		if (func_70089_S() && eyesInWater && !func_70648_aU()) {
			func_70050_g(func_70086_ai() - 1);
			if (func_70086_ai() == -20) {
				func_70050_g(0);
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else {
			func_70050_g(300);
		}
		if (field_70724_aR > 0) --field_70724_aR;
		if (field_70172_ad > 0) --field_70172_ad;
		if (health <= 0.0F) func_70609_aI();
		if (field_70718_bc > 0) --field_70718_bc; else field_70717_bb = null;
		updatePotionEffects();
	}

	protected void func_70609_aI() {
		// At 20 the entity is only removed here, while the host also drops its experience and
		// spawns death particles.
		if (++field_70725_aQ == 20) func_70106_y();
	}

	public void func_70636_d() {
		if (!field_70170_p.field_72995_K) {
			if (func_70650_aV()) updateAITasks();
			else func_70626_be();
		}
		if (field_70703_bu && field_70122_E) func_70664_aZ();
		field_70702_br *= 0.98F;
		field_70701_bs *= 0.98F;
		func_70612_e(field_70702_br, field_70701_bs);
	}

	protected void updateAITasks() { }
	protected void func_70626_be() { }
	protected boolean func_70650_aV() { return false; }

	public void func_70612_e(float strafe, float forward) {
		// Lava damps motion like water (0.8) here, while the host uses 0.5 in lava.
		if (func_70090_H() || func_70058_J()) {
			func_70060_a(strafe, forward, 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.8D;
			field_70181_x = field_70181_x * 0.8D - 0.02D;
			field_70179_y *= 0.8D;
			return;
		}
		float friction = field_70122_E ? field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v)).field_149765_K * 0.91F : 0.91F;
		float speed = (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		func_70060_a(strafe, forward, field_70122_E ? speed * 0.1F * 0.16277136F / (friction * friction * friction) : 0.02F);
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		field_70159_w *= friction;
		field_70179_y *= friction;
	}

	public boolean func_70617_f_() { return false; }
	/**
	 * Jump boost and sprinting add nothing here and no LivingJumpEvent is posted, unlike the host.
	 */
	public void func_70664_aZ() { field_70181_x = 0.42D; }
	public boolean func_70648_aU() { return false; }

	public boolean func_70652_k(Entity entity) { return false; }

	@Override public boolean func_70097_a(DamageSource source, float amount) {
		// No LivingAttackEvent is posted first, unlike the host, where cancelling it stops all
		// damage.
		if (func_85032_ar() || field_70170_p.field_72995_K || health <= 0.0F) return false;
		field_70721_aZ = 1.5F;
		if (field_70172_ad > 10) {
			if (amount <= lastDamage) return false;
			damageEntity(source, amount - lastDamage);
			lastDamage = amount;
		} else {
			lastDamage = amount;
			field_70172_ad = 20;
			damageEntity(source, amount);
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) revengeTarget = (EntityLivingBase) attacker;
		if (attacker instanceof EntityPlayer) {
			field_70718_bc = 100;
			field_70717_bb = (EntityPlayer) attacker;
		}
		if (attacker != null && field_70146_Z.nextDouble() >= func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
			double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
			double d = Math.sqrt(dx * dx + dz * dz);
			if (d > 1.0E-4D) {
				field_70159_w = field_70159_w / 2.0D - dx / d * 0.4D;
				field_70179_y = field_70179_y / 2.0D - dz / d * 0.4D;
				field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + 0.4D);
			}
		}
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	/** damageEntity: the hurt event decides the amount that is taken */
	protected void damageEntity(DamageSource source, float amount) {
		if (func_85032_ar()) return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		// Armor, resistance and absorption do not lessen the amount here, unlike the host.
		if (event.ammount > 0.0F) func_70606_j(health - event.ammount);
	}

	/** onDeath */
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		if (!field_70170_p.field_72995_K) {
			// Looting is always 0 here and no LivingDropsEvent is posted, while the host takes
			// looting from a killing player's weapon and lets that event change the drops.
			func_70628_a(field_70718_bc > 0, 0);
			if (field_70718_bc > 0 && field_70146_Z.nextInt(200) < 5) func_70600_l(0);
		}
		field_70170_p.func_72960_a(this, (byte) 3);
	}

	protected void func_70628_a(boolean recentlyHit, int looting) { }
	protected void func_70600_l(int chance) { }

	@Override protected void func_70069_a(float distance) {
		LivingFallEvent event = new LivingFallEvent(this, distance);
		if (MinecraftForge.EVENT_BUS.post(event)) return;
		super.func_70069_a(event.distance);
		int damage = MathHelper.func_76123_f(event.distance - 3.0F);
		if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
	}

	public void func_70669_a(ItemStack stack) { func_85030_a("random.break", 0.8F, 0.8F); }

	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

	public void func_110145_l(Entity mount) {
		// The entity is always set on top of the mount here, while the host first looks for a free
		// spot around it.
		func_70107_b(mount.field_70165_t, mount.field_70121_D.field_72337_e, mount.field_70161_v);
	}

	public ItemStack func_71124_b(int slot) { return null; }

	public Vec3 func_70676_i(float partialTicks) {
		// partialTicks is ignored here, while the host blends the previous and current rotation
		// when it is not 1.
		float cosYaw = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
		return Vec3.func_72443_a(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
	}

	/** canEntityBeSeen: no solid block on the line between the two eyes */
	public boolean func_70685_l(Entity entity) {
		double x0 = field_70165_t, y0 = field_70163_u + func_70047_e(), z0 = field_70161_v;
		double dx = entity.field_70165_t - x0, dy = entity.field_70163_u + entity.func_70047_e() - y0, dz = entity.field_70161_v - z0;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
		for (int i = 1; i < steps; i++) {
			double f = (double) i / steps;
			// Any block whose material blocks movement hides the target here, while the host
			// traces the ray against each block's actual shape.
			if (field_70170_p.func_147439_a(MathHelper.func_76128_c(x0 + dx * f), MathHelper.func_76128_c(y0 + dy * f), MathHelper.func_76128_c(z0 + dz * f)).func_149688_o().func_76230_c()) return false;
		}
		return true;
	}

	protected String func_70621_aR() { return "game.neutral.hurt"; }
	protected String func_70673_aS() { return "game.neutral.die"; }
	protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }
}

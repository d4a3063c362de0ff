/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	public final String name;
	/** The chat this player received, in order. */
	public final List<String> receivedChat = new ArrayList<String>();
	private ItemStack itemInUse;
	private int itemInUseCount;
	private float exhaustion;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.func_70105_a(0.6F, 1.8F);
	}

	@Override protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override public float func_70047_e() { return 1.62F; }

	@Override public void func_70071_h_() {
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (itemInUse != null) {
			if (itemInUse != field_71071_by.func_70448_g()) {
				itemInUse = null;
			} else if (--itemInUseCount == 0 && !field_70170_p.field_72995_K) {
				ItemStack result = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
				field_71071_by.func_70299_a(field_71071_by.field_70461_c, result != null && result.field_77994_a == 0 ? null : result);
				itemInUse = null;
			}
		}
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_71070_bA != null) {
			// When the check fails, the game closes the screen and falls back to the player's own
			// inventory container instead of null.
			if (!field_71070_bA.func_75145_c(this)) field_71070_bA = null;
			else field_71070_bA.func_75142_b();
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void func_145747_a(IChatComponent chat) {
		receivedChat.add(chat.func_150260_c());
		System.out.println("[CHAT] <" + name + "> " + chat.func_150260_c());
	}

	public void func_71008_a(ItemStack stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public ItemStack func_71011_bu() { return itemInUse; }
	public boolean func_71039_bw() { return itemInUse != null; }

	public void func_71034_by() {
		if (itemInUse != null) itemInUse.func_77973_b().func_77615_a(itemInUse, field_70170_p, this, itemInUseCount);
		itemInUse = null;
	}

	/**
	 * The game skips this for players who take no damage and turns exhaustion into lost food; here
	 * it only builds up.
	 */
	public void func_71020_j(float amount) { exhaustion = Math.min(exhaustion + amount, 40.0F); }

	/** dropOneItem: the held item, one or the whole stack */
	public EntityItem func_71040_bB(boolean wholeStack) {
		ItemStack held = field_71071_by.func_70448_g();
		if (held == null) return null;
		return func_71019_a(field_71071_by.func_70298_a(field_71071_by.field_70461_c, wholeStack ? held.field_77994_a : 1), false);
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		if (stack == null || stack.field_77994_a == 0) return null;
		// The item gets no throw motion and the randomly flag is ignored, unlike the game, which
		// tosses the item forward.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.field_145804_b = 40;
		field_70170_p.func_72838_d(item);
		return item;
	}

	@Override public ItemStack func_71124_b(int slot) {
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	@Override public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75098_d && source != DamageSource.field_76380_i) return false;
		return super.func_70097_a(source, amount);
	}

	/** attackTargetEntityWithCurrentItem */
	public void func_71059_n(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
		ItemStack held = field_71071_by.func_70448_g();
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		// Sword damage is added directly here, where the game gets it from the held item's
		// modifiers on the attack-damage attribute; critical hits and knockback are absent.
		if (held != null && held.func_77973_b() instanceof ItemSword) damage += ((ItemSword) held.func_77973_b()).func_150931_i();
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && held != null && target instanceof EntityLivingBase) {
			held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
			if (held.field_77994_a <= 0) field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
		}
	}

	/** openGui: the server element on the server world, the client element shown on the client */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			Container container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, id, world, x, y, z);
			if (container == null) return;
			field_71070_bA = container;
			if (this instanceof ICrafting) container.func_75132_a((ICrafting) this);
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.field_71439_g != null) {
			Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, mc.field_71439_g, id, world, x, y, z);
			if (gui instanceof GuiScreen) mc.func_147108_a((GuiScreen) gui);
		}
	}
}

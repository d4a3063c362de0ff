/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();
	protected static Random field_77697_d = new Random();

	protected IIcon field_77791_bV;
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	protected boolean field_77789_bW;
	private String unlocalizedName;
	private CreativeTabs tab;

	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return field_150901_e.func_148754_a(id); }

	/** getItemFromBlock */
	public static Item func_150898_a(Block block) { return ItemBlock.BY_BLOCK.get(block); }

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { maxDamage = damage; return this; }
	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public Item func_77664_n() { field_77789_bW = true; return this; }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	/** getItemStackDisplayName */
	public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77667_c(stack) + ".name").trim(); }

	public int func_77639_j() { return field_77777_bU; }
	public int func_77612_l() { return maxDamage; }
	public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }

	/** getContainerItem: none unless an item says otherwise */
	public ItemStack getContainerItem(ItemStack stack) { return null; }

	/**
	 * The body is empty here, so the icon field stays null unless something else sets it; the host
	 * registers an icon from the item's texture name.
	 */
	public void func_94581_a(IIconRegister reg) { }
	public IIcon func_77617_a(int damage) { return field_77791_bV; }

	/**
	 * This stub always returns common, while the host returns rare for an enchanted stack.
	 */
	public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) { }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) { return false; }
	public boolean func_82789_a(ItemStack stack, ItemStack material) { return false; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) { }

	/** Tool materials: harvest level, uses, efficiency, damage, enchantability. */
	public static class ToolMaterial {
		public static final ToolMaterial WOOD = new ToolMaterial(0, 59, 2.0F, 0.0F, 15);
		public static final ToolMaterial STONE = new ToolMaterial(1, 131, 4.0F, 1.0F, 5);
		public static final ToolMaterial IRON = new ToolMaterial(2, 250, 6.0F, 2.0F, 14);
		public static final ToolMaterial EMERALD = new ToolMaterial(3, 1561, 8.0F, 3.0F, 10);
		public static final ToolMaterial GOLD = new ToolMaterial(0, 32, 12.0F, 0.0F, 22);

		private final int uses;
		private final float damage;

		/**
		 * Only uses and damage are kept; the harvest level, efficiency and enchantability
		 * arguments are dropped, while the host's enum keeps and reports all five.
		 */
		public ToolMaterial(int harvestLevel, int uses, float efficiency, float damage, int enchantability) {
			this.uses = uses;
			this.damage = damage;
		}

		public int func_77997_a() { return uses; }
		public float func_78000_c() { return damage; }
	}
}

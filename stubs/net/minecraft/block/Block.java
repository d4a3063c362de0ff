/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block {
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();

	protected final Material field_149764_J;
	protected IIcon field_149761_L;
	public float field_149765_K = 0.6F;
	protected int field_149784_t;
	protected float field_149782_v;
	protected boolean field_149789_z;
	/**
	 * The sound stays null until set, where the game's constructor gives every block the stone
	 * sound.
	 */
	public Block.SoundType field_149762_H;
	private String unlocalizedName;
	private CreativeTabs tab;

	protected Block(Material material) {
		this.field_149764_J = material;
	}

	public static Block func_149729_e(int id) { return field_149771_c.func_148754_a(id); }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
	public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }
	public Block func_149715_a(float light) { field_149784_t = (int) (15.0F * light); return this; }
	public Block func_149672_a(Block.SoundType sound) { field_149762_H = sound; return this; }
	protected Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; }
	public boolean func_149653_t() { return field_149789_z; }
	public Material func_149688_o() { return field_149764_J; }

	/**
	 * No icon is registered here, unlike the game, which sets field_149761_L from the block's
	 * texture name.
	 */
	public void func_149651_a(IIconRegister reg) { }
	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }

	/**
	 * Only air counts as room to place here, where the game also places into replaceable blocks
	 * such as tall grass or water.
	 */
	public boolean func_149742_c(World world, int x, int y, int z) { return world.func_147439_a(x, y, z) instanceof BlockAir; }
	public void func_149674_a(World world, int x, int y, int z, Random rand) { }
	public void func_149670_a(World world, int x, int y, int z, Entity entity) { }
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) { }
	public void func_149726_b(World world, int x, int y, int z) { }
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) { }
	public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }

	public static class SoundType {
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch) {
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = pitch;
		}
	}
}

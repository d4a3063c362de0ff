/*
 * This sword carries one pending hit effect in each stack's tag. A sneaking use consumes the first
 * recognised material in the player's inventory and records its effect name, and the next hit
 * reads that name, applies the matching potion, healing or fire on the server, then clears it. The
 * tag string is the only state shared between the use path and the hit path, so a material must be
 * consumed before a hit can carry an effect. Consuming a second material before hitting overwrites
 * the first. A use without sneaking falls back to the ordinary sword use.
 */
package brimeria.deadlyfeesh.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemUnknownSword extends ItemSword{
	/**
	 * Keeps the pending effect in the ItemStack's tag, so each sword has its own. An empty string
	 * means no effect is pending.
	 */
	private static void setEffect(ItemStack itemStack, String effect) {
		// The tag is created the first time it is needed, so the write below can't fail on a fresh
		// stack; an existing tag is kept, so any other keys in it survive.
		if(itemStack.field_77990_d == null) itemStack.field_77990_d = new NBTTagCompound();
		itemStack.field_77990_d.func_74778_a("effect", effect);
	}
	
	public ItemUnknownSword(Item.ToolMaterial material) {
		super(material);
		this.func_77637_a(CreativeTabs.field_78037_j);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// This strips the first five characters of the unlocalized name, so a name like "item.x"
		// gives the texture "deadlyfeesh:x".
		this.field_77791_bV = iconRegister.func_94245_a("deadlyfeesh:"+this.func_77658_a().substring(5));
	}
	
	@Override
	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase player) {
		// A stack without a tag reads as no effect, and a tag without the key also yields an empty
		// string, so the equals checks below never see null.
		String effect = itemStack.field_77990_d == null ? "" : itemStack.field_77990_d.func_74779_i("effect");
		// Effects change entity state, so they are applied only on the server. The sound and the
		// clearing below run on both sides. Potion durations are in ticks, so acid's 40 lasts two
		// seconds.
		if(!target.field_70170_p.field_72995_K){
			if(effect.equals("acid")) target.func_70690_d(new PotionEffect(DeadlyFeesh.acidPotion.field_76415_H,40));
			if(effect.equals("blood")){
				// The blood effect helps the attacker rather than the target: it heals 8 health
				// and gives them a 200-tick effect.
				player.func_70691_i(8.0F);
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H,200));
			}
			if(effect.equals("dark")) target.func_70690_d(new PotionEffect(DeadlyFeesh.darknessPotion.field_76415_H,100));
			if(effect.equals("ender")){
				target.func_70690_d(new PotionEffect(DeadlyFeesh.distortionPotion.field_76415_H,300));
			}
			if(effect.equals("ghost")) player.func_70690_d(new PotionEffect(DeadlyFeesh.ghostBuffPotion.field_76415_H,250));
			if(effect.equals("ice")) target.func_70690_d(new PotionEffect(DeadlyFeesh.freezePotion.field_76415_H,200));
			if(effect.equals("toxin")) target.func_70690_d(new PotionEffect(DeadlyFeesh.toxinPotion.field_76415_H,800));
			if(effect.equals("fire")) target.func_70015_d(25);
			if(effect.equals("water")) target.func_70690_d(new PotionEffect(DeadlyFeesh.drownPotion.field_76415_H,500));
		}
		// The pitch is 1 / (r * 0.4 + 0.5) for r in [0, 1), so it falls from 2.0 at r = 0 to about
		// 1.11 near r = 1; r = 0.5 gives about 1.43. A hit with no pending effect plays no sound.
		if(!effect.equals("")) target.func_85030_a("mob.zombie.remedy", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
		// The effect is cleared on every hit, even when none was set, so each consumed material
		// powers exactly one strike.
		setEffect(itemStack, "");
		return true;
	}
	
	@Override
	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
		// This reports true without touching the stack, so breaking blocks costs this sword no
		// durability.
		return true;
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// Sneaking chooses material consumption; otherwise the sword is used normally in the else
		// branch.
		if(player.func_70093_af()){
			Item item;
	        //iterate through all slots
			for(int i=0;i<player.field_71071_by.func_70302_i_();i++){
				
				// Slots are scanned from index 0, and each slot is checked against every material,
				// so the lowest-numbered slot holding any recognised material wins. If no slot
				// matches, the method does nothing and returns the stack unchanged.
				if(player.field_71071_by.func_70301_a(i)!=null){
					item = (player.field_71071_by.func_70301_a(i)).func_77973_b();
					
					//consume the first known material found and store its effect
					if(item.equals(DeadlyFeesh.itemAcidMud)){
						// Only the server writes the tag, messages the player and removes one item
						// from that slot; players in creative mode keep the material.
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "acid");
							player.func_145747_a(new ChatComponentText("Acid effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						// The sound plays on both sides. Returning here stops the scan, so at most
						// one material is consumed per use.
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemTissueSample)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "blood");
							player.func_145747_a(new ChatComponentText("Blood effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemDarkDust)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "dark");
							player.func_145747_a(new ChatComponentText("Dark effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemDistortionPearlShard)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "ender");
							player.func_145747_a(new ChatComponentText("Ender effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemSoulDust)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "ghost");
							player.func_145747_a(new ChatComponentText("Ghost effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemFrozenShell)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "ice");
							player.func_145747_a(new ChatComponentText("Ice effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemToxinGland)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "toxin");
							player.func_145747_a(new ChatComponentText("Toxin effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemMoltenCore)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "fire");
							player.func_145747_a(new ChatComponentText("Fire effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
					if(item.equals(DeadlyFeesh.itemWaterSac)){
						if(!player.field_70170_p.field_72995_K) {
							setEffect(itemStack, "water");
							player.func_145747_a(new ChatComponentText("Water effect added"));
							if(!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70298_a(i, 1);
						}
						player.func_85030_a("mob.zombie.unfect", 0.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.5F));
						return itemStack;
					}
				}
			}
		}else{
			// This starts holding the sword in use for the duration the inherited sword defines,
			// as an ordinary sword would.
			player.func_71008_a(itemStack, func_77626_a(itemStack));
		}
		return itemStack;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add("Sneak-rightclick to consume a weak");
		list.add("feesh material from your inventory.");
		list.add("An effect will be added to your next hit");
		list.add("based on the material consumed.");
	}
}

/*
 * Potion subclass whose func_76399_b returns this, so calls can be chained, and whose func_76392_e
 * binds the mod's own icon sheet before returning the inherited value.
 */
package brimeria.deadlyfeesh.mod.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class DeadlyFeeshPotion extends Potion {

	public DeadlyFeeshPotion(int id, boolean isBadEffect, int liquidColor)
	{
		super(id, isBadEffect, liquidColor);
	}
	
	@Override
	public Potion func_76399_b(int column, int row)
	{
		super.func_76399_b(column, row);
		return this;
	}
	
	@Override
	public int func_76392_e()
	{
		// Runs on every call, so the sheet is bound each time func_76392_e is read.
		ResourceLocation iconSheet = new ResourceLocation("deadlyfeesh:textures/gui/dfinventory.png");
		Minecraft.func_71410_x().field_71446_o.func_110581_b(iconSheet);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(iconSheet);
		return super.func_76392_e();
	}
	
}

package brimeria.deadlyfeesh.mod.handler;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class DeadlyFeeshPotion extends Potion {

	public DeadlyFeeshPotion(int par1, boolean par2, int par3)
	{
		super(par1, par2, par3);
	}
	
	@Override
	public Potion func_76399_b(int par1, int par2)
	{
		// Returning this keeps chained calls typed as this class.
		super.func_76399_b(par1, par2);
		return this;
	}
	
	@Override
	public int func_76392_e()
	{
		// The mod's icon sheet is bound just before the inherited index is returned.
		ResourceLocation potion = new ResourceLocation("deadlyfeesh:textures/gui/dfinventory.png");
		Minecraft.func_71410_x().field_71446_o.func_110581_b(potion);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(potion);
		return super.func_76392_e();
	}
	
}

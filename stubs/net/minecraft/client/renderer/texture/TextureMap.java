/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.renderer.texture;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** The block (type 0) or item (type 1) icons: each registered one must exist under its base path. */
public class TextureMap implements ITextureObject, IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	private final int type;
	private final String basePath;

	public TextureMap(int type, String basePath) {
		this.type = type;
		this.basePath = basePath;
	}

	public void func_110551_a() {
		if (type == 0) for (Block b : Block.field_149771_c.all()) b.func_149651_a(this);
		else for (Item i : Item.field_150901_e.all()) i.func_94581_a(this);
	}

	public IIcon func_94245_a(final String name) {
		ResourceLocation location = new ResourceLocation(name);
		// Throws at once on a missing file; Minecraft logs it and uses its missing icon.
		TextureManager.requireResource(new ResourceLocation(location.func_110624_b(), basePath + "/" + location.func_110623_a() + ".png"));
		return new IIcon() {
			public float func_94209_e() { return 0.0F; }
			public float func_94212_f() { return 1.0F; }
			public float func_94206_g() { return 0.0F; }
			public float func_94210_h() { return 1.0F; }
			public String func_94215_i() { return name; }
		};
	}
}

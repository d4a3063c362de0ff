/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.block.material;

/**
 * Only movement-blocking and liquid flags are kept; the game's Material also tracks flammability,
 * replaceability and more.
 */
public class Material {
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151587_i = new Material(false, true);
	public static final Material field_151588_w = new Material(true, false);
	public static final Material field_151597_y = new Material(false, false);
	public static final Material field_151596_z = new Material(true, false);

	private final boolean solid;
	private final boolean liquid;

	public Material(boolean solid, boolean liquid) {
		this.solid = solid;
		this.liquid = liquid;
	}

	/** blocksMovement */
	public boolean func_76230_c() { return solid; }

	/** isLiquid */
	public boolean func_76224_d() { return liquid; }
}

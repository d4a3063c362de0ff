/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.biome;

public class BiomeGenBase {
	public static final BiomeGenBase field_76772_c = new BiomeGenPlains(1).func_76735_a("Plains");
	public static final BiomeGenBase field_76769_d = new BiomeGenDesert(2).func_76735_a("Desert").func_76732_a(2.0F);
	public static final BiomeGenBase field_76770_e = new BiomeGenHills(3).func_76735_a("Extreme Hills").func_76732_a(0.2F);
	public static final BiomeGenBase field_76768_g = new BiomeGenTaiga(5).func_76735_a("Taiga").func_76732_a(0.25F);
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains").func_76732_a(0.0F).func_76742_b();

	public final int field_76756_M;
	public String field_76791_y;
	public float field_76750_F = 0.5F;
	private boolean enableSnow;

	/**
	 * Unlike the host, the biome is not put into the static biome list by id.
	 */
	public BiomeGenBase(int id) { this.field_76756_M = id; }

	public BiomeGenBase func_76735_a(String name) { field_76791_y = name; return this; }
	public BiomeGenBase func_76732_a(float temperature) { field_76750_F = temperature; return this; }
	public BiomeGenBase func_76742_b() { enableSnow = true; return this; }
	public boolean func_76746_c() { return enableSnow; }
}

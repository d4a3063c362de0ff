/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world.biome;

public class BiomeGenBase {
	public static final BiomeGenBase field_76772_c = new BiomeGenPlains(1).func_76735_a("Plains");
	public static final BiomeGenBase field_76769_d = new BiomeGenDesert(2).func_76735_a("Desert").func_76732_a(2.0F);
	public static final BiomeGenBase field_76770_e = new BiomeGenHills(3).func_76735_a("Extreme Hills").func_76732_a(0.2F);
	public static final BiomeGenBase field_76767_f = new BiomeGenForest(4).func_76735_a("Forest").func_76732_a(0.7F);
	public static final BiomeGenBase field_76768_g = new BiomeGenTaiga(5).func_76735_a("Taiga").func_76732_a(0.25F);
	public static final BiomeGenBase field_76780_h = new BiomeGenSwamp(6).func_76735_a("Swampland").func_76732_a(0.8F);
	public static final BiomeGenBase field_76779_k = new BiomeGenEnd(9).func_76735_a("Sky");
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains").func_76732_a(0.0F).func_76742_b();
	public static final BiomeGenBase field_76782_w = new BiomeGenJungle(21).func_76735_a("Jungle").func_76732_a(0.95F);
	public static final BiomeGenBase field_150585_R = new BiomeGenForest(29).func_76735_a("Roofed Forest").func_76732_a(0.7F);

	public final int field_76756_M;
	public String field_76791_y;
	public float field_76750_F = 0.5F;
	private boolean enableSnow;

	public BiomeGenBase(int id) { this.field_76756_M = id; }

	public BiomeGenBase func_76735_a(String name) { field_76791_y = name; return this; }
	public BiomeGenBase func_76732_a(float temperature) { field_76750_F = temperature; return this; }
	public BiomeGenBase func_76742_b() { enableSnow = true; return this; }
	public boolean func_76746_c() { return enableSnow; }
}

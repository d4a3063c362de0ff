/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** Blocks, metadata, tile entities, entities and biomes of one unbounded world, kept in maps. */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	/** The sounds played, by name, in order. */
	public final List<String> playedSounds = new ArrayList<String>();
	private final WorldInfo worldInfo = new WorldInfo();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
	private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();

	public World(boolean isRemote) { this.field_72995_K = isRemote; }

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
	}

	public WorldInfo func_72912_H() { return worldInfo; }
	public long func_72820_D() { return worldInfo.func_76073_f(); }
	public void func_72877_b(long time) { worldInfo.func_76068_b(time); }
	public long func_82737_E() { return worldInfo.func_82573_f(); }
	public boolean func_72935_r() { return worldInfo.func_76073_f() % 24000L < 13000L; }

	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer m = metadata.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	/**
	 * Any y from 0 to 255 counts; the host also needs the chunk loaded.
	 */
	public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256; }

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

	/** setBlock: the old block breaks, a container block gets its tile entity, the new block is added */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (!func_72899_e(x, y, z)) return false;
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) blocks.remove(k); else blocks.put(k, block);
		metadata.put(k, meta);
		if (old != block) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
			if (block instanceof BlockContainer) func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, meta));
			block.func_149726_b(this, x, y, z);
		}
		// Always true when in range, flags ignored; the host returns false when nothing changes.
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) { return func_147449_b(x, y, z, Blocks.field_150350_a); }

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metadata.put(key(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity te = tileEntities.get(key(x, y, z));
		return te == null || te.func_145837_r() ? null : te;
	}

	public void func_147455_a(int x, int y, int z, TileEntity te) {
		if (te == null) return;
		TileEntity old = tileEntities.get(key(x, y, z));
		if (old != null && old != te) old.func_145843_s();
		te.field_145850_b = this;
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		te.func_145829_t();
		tileEntities.put(key(x, y, z), te);
	}

	public void func_147475_p(int x, int y, int z) {
		TileEntity te = tileEntities.remove(key(x, y, z));
		if (te != null) te.func_145843_s();
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		BiomeGenBase b = biomes.get(key(x, 0, z));
		return b == null ? BiomeGenBase.field_76772_c : b;
	}

	public void setBiome(int x, int z, BiomeGenBase biome) { biomes.put(key(x, 0, z), biome); }

	/** canBlockSeeTheSky: nothing solid above */
	public boolean func_72937_j(int x, int y, int z) {
		// Material alone decides here; the host reads the chunk height map instead.
		for (int i = y; i < 256; i++) if (func_147439_a(x, i, z).func_149688_o().func_76230_c()) return false;
		return true;
	}

	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
		// Material alone decides; the host with Forge asks the block about its top side.
		return world.func_147439_a(x, y, z).func_149688_o().func_76230_c();
	}

	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public List func_72872_a(Class entityClass, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<Entity>();
		for (Entity e : field_72996_f) if (!e.field_70128_L && entityClass.isInstance(e) && e.field_70121_D.func_72326_a(box)) list.add(e);
		return list;
	}

	public boolean func_72855_b(AxisAlignedBB box) {
		// Only living entities block here; the host tests any live entity that prevents spawning.
		for (Entity e : field_72996_f) if (!e.field_70128_L && e instanceof EntityLivingBase && e.field_70121_D.func_72326_a(box)) return false;
		return true;
	}

	/** getCollidingBoundingBoxes: the cubes of the solid blocks in the box */
	public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		// Only whole cubes of solid blocks; the host asks each block for its boxes and adds entity
		// boxes.
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b) - 1; y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++) {
					if (!func_147439_a(x, y, z).func_149688_o().func_76230_c()) continue;
					AxisAlignedBB cube = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
					if (cube.func_72326_a(box)) list.add(cube);
				}
		return list;
	}

	public boolean func_72953_d(AxisAlignedBB box) {
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); z++)
					if (func_147439_a(x, y, z).func_149688_o().func_76224_d()) return true;
		return false;
	}

	public EntityPlayer func_72890_a(Entity entity, double distance) { return closestPlayer(entity, distance, false); }
	public EntityPlayer func_72856_b(Entity entity, double distance) { return closestPlayer(entity, distance, true); }

	private EntityPlayer closestPlayer(Entity entity, double distance, boolean vulnerable) {
		EntityPlayer best = null;
		for (EntityPlayer p : field_73010_i) {
			if (p.field_70128_L || (vulnerable && p.field_71075_bZ.field_75098_d)) continue;
			double d = p.func_70068_e(entity);
			if ((distance < 0.0D || d < distance * distance) && (best == null || d < best.func_70068_e(entity))) best = p;
		}
		return best;
	}

	/** getPathEntityToEntity: a walk to the target when it is within range */
	public PathEntity func_72865_a(Entity entity, Entity target, float range, boolean doors, boolean closedDoors, boolean water, boolean swim) {
		// A one-point path with no pathfinding; the door and water flags are ignored.
		return entity.func_70032_d(target) <= range ? new PathEntity(target.field_70165_t, target.field_70163_u, target.field_70161_v) : null;
	}

	/**
	 * Sounds are only recorded; particles, effects and entity states do nothing here.
	 */
	public void func_72956_a(Entity entity, String sound, float volume, float pitch) { playedSounds.add(sound); }
	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { playedSounds.add(sound); }
	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) { }
	public void func_72926_e(int type, int x, int y, int z, int data) { }
	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) { }
	public void func_72960_a(Entity entity, byte state) { }

	/** tick: time advances, blocks tick now and then, entities and tile entities update, the dead go */
	public void func_72835_b() {
		// Runs what the host splits between tick and updateEntities.
		worldInfo.func_82572_b(worldInfo.func_82573_f() + 1L);
		worldInfo.func_76068_b(worldInfo.func_76073_f() + 1L);
		for (Map.Entry<Long, Block> e : new ArrayList<Map.Entry<Long, Block>>(blocks.entrySet())) {
			if (!e.getValue().func_149653_t() || field_73012_v.nextInt(1365) != 0) continue;
			long k = e.getKey();
			e.getValue().func_149674_a(this, (int) (k >> 38), (int) (k << 26 >> 52), (int) (k << 38 >> 38), field_73012_v);
		}
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (e.field_70128_L) continue;
			if (e.field_70154_o != null) e.func_70098_U(); else e.func_70071_h_();
		}
		for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) if (!te.func_145837_r()) te.func_145845_h();
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (!e.field_70128_L) continue;
			field_72996_f.remove(e);
			field_73010_i.remove(e);
		}
	}
}

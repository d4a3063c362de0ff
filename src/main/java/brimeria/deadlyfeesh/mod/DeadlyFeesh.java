/*
 * Sets up the mod's content during the loader's start-up phases, keeping every item, block and
 * potion it creates in public static fields so other classes can reach them. The
 * pre-initialization step builds and registers the items, blocks and entities, has the sided proxy
 * set up renderers, registers network packets, and widens the vanilla potion array through
 * reflection. The initialization step then registers event handlers, the GUI handler and tile
 * entities, creates the potions, and adds crafting recipes. Potions are created only in that
 * second step, so they rely on the array already having been widened in the first. The
 * post-initialization step does nothing.
 */
package brimeria.deadlyfeesh.mod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import brimeria.deadlyfeesh.mod.blocks.BlockFeeshExtractor;
import brimeria.deadlyfeesh.mod.blocks.BlockFeeshWarder;
import brimeria.deadlyfeesh.mod.blocks.BlockFreezeSnow;
import brimeria.deadlyfeesh.mod.entity.EntityAcidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityBloodFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeeshRage;
import brimeria.deadlyfeesh.mod.entity.EntityDarkFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityJungleFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMagmaFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMirageFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityVoidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityWaterFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossGuardian;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityAcidBall;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityBossProjectile;
import brimeria.deadlyfeesh.mod.entity.projectile.EntityDarkBomb;
import brimeria.deadlyfeesh.mod.handler.DeadlyFeeshEventHandler;
import brimeria.deadlyfeesh.mod.handler.DeadlyFeeshEventHooks;
import brimeria.deadlyfeesh.mod.handler.DeadlyFeeshGuiHandler;
import brimeria.deadlyfeesh.mod.handler.DeadlyFeeshPotion;
import brimeria.deadlyfeesh.mod.handler.EntityHandler;
import brimeria.deadlyfeesh.mod.handler.PlayerTickHandler;
import brimeria.deadlyfeesh.mod.items.DFItems;
import brimeria.deadlyfeesh.mod.items.ItemAcidBall;
import brimeria.deadlyfeesh.mod.items.ItemAcidDagger;
import brimeria.deadlyfeesh.mod.items.ItemBossDrop;
import brimeria.deadlyfeesh.mod.items.ItemBossProjectile;
import brimeria.deadlyfeesh.mod.items.ItemDarkBomb;
import brimeria.deadlyfeesh.mod.items.ItemDrownBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemFeeshSoul;
import brimeria.deadlyfeesh.mod.items.ItemFreezeBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemGhostBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemGoldEgg;
import brimeria.deadlyfeesh.mod.items.ItemMagmaBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemOrbStaff;
import brimeria.deadlyfeesh.mod.items.ItemOrbStaffEmpty;
import brimeria.deadlyfeesh.mod.items.ItemParasiteBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemSpaceBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemToxinBuffPotion;
import brimeria.deadlyfeesh.mod.items.ItemUnknownSword;
import brimeria.deadlyfeesh.mod.items.ItemWardingPotion;
import brimeria.deadlyfeesh.mod.items.ItemWarpOrb;
import brimeria.deadlyfeesh.mod.items.ItemWarpOrbEmpty;
import brimeria.deadlyfeesh.mod.packethandling.DFPacketDispatcher;
import brimeria.deadlyfeesh.mod.proxy.CommonProxy;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshExtractor;
import brimeria.deadlyfeesh.mod.tileentity.TileEntityFeeshWarder;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;

/**
 * The annotation reads its id, name and version from the constants below, so the declaration and
 * the fields always carry the same values.
 */
@Mod(modid = DeadlyFeesh.modid, name = DeadlyFeesh.name, version = DeadlyFeesh.version)
public class DeadlyFeesh {

	public static final String modid = "deadlyfeesh";
	public static final String name = "Deadly Feesh";
	public static final String version = "[1.7.10] Beta 1.6.1";
	
	/**
	 * The loader fills this with the single mod object it constructs; init passes `this` to
	 * registerGuiHandler, and that is the same object.
	 */
	@Mod.Instance(modid)
	public static DeadlyFeesh instance;

	/**
	 * Each item field is null until preInit assigns it. The recipes in init and any other class
	 * reading these fields must therefore run after preInit. Each field is assigned once and
	 * registered once under a string name.
	 */
	public static Item itemToxinGland;
	public static Item itemAntiToxin;
	public static Item itemMoltenCore;
	public static Item itemPulsatingCore;
	public static Item itemFrozenShell;
	public static Item itemFrozenCortex;
	public static Item itemWaterSac;
	public static Item itemFloodSac;
	public static Item itemTissueSample;
	public static Item itemBloodEgg;
	public static Item itemSoulDust;
	public static Item itemSoulFragment;
	public static Item itemAcidMud;
	public static Item itemAcidConcentrate;
	public static Item itemDistortionPearlShard;
	public static Item itemDistortionPearl;
	public static Item itemDarkDust;
	public static Item itemDarkerDust;
	public static Item itemFeeshEssence;
	public static Item itemFeeshEssenceStrong;
	public static Item itemDrownBuffPotion;
	public static Item itemFreezeBuffPotion;
	public static Item itemToxinBuffPotion;
	public static Item itemParasiteBuffPotion;
	public static Item itemMagmaBuffPotion;
	public static Item itemGhostBuffPotion;
	public static Item itemSpaceBuffPotion;
	public static Item itemWardingPotion;
	public static Item itemFeeshSoul;
	public static Item itemBossProjectile;
	public static Item itemAcidBall;
	public static Item itemAcidDagger;
	public static Item itemDarkBomb;
	public static Item itemOrbStaff;
	public static Item itemOrbStaffEmpty;
	public static Item itemUnknownSword;
	public static Item itemWarpOrb;
	public static Item itemWarpOrbEmpty;
	public static Item itemGoldEgg;
	public static Item itemBossDrop;
	
	/**
	 * Built in a static initializer, so it exists as soon as the class loads, before preInit
	 * builds the sword from it. Through Forge's EnumHelper.addToolMaterial the arguments are the
	 * name, harvest level 3, 10000 uses, efficiency 8.0, damage 6 and enchantability 25.
	 */
	public static Item.ToolMaterial materialUnknown = EnumHelper.addToolMaterial("Unknown", 3, 10000, 8.0F, 6F, 25);

	/**
	 * Block fields, like the item fields, stay null until preInit assigns them.
	 */
	public static Block blockFeeshWarder;
	/**
	 * The extractor exists as two separate blocks built from one class with false and true. Only
	 * the idle block is the crafting output of the extractor recipe in init.
	 */
	public static Block blockFeeshExtractorIdle;
	public static Block blockFeeshExtractorActive;
	/**
	 * A compile-time constant, so any class that uses it as a GUI id compiles the value 0 directly
	 * into its own code.
	 */
	public static final int guiIdFeeshExtractor = 0;
	public static Block blockFreezeSnow;
	
	public static DFPacketDispatcher dispatcher;

	/**
	 * Potion fields are filled in init, not in preInit, so any code reaching them during preInit
	 * sees null.
	 */
	public static Potion drownPotion;
	public static Potion freezePotion;
	public static Potion toxinPotion;
	public static Potion parasitePotion;
	public static Potion distortionPotion;
	public static Potion acidPotion;
	public static Potion darknessPotion;
	public static Potion wardingPotion;
	public static Potion drownBuffPotion;
	public static Potion freezeBuffPotion;
	public static Potion toxinBuffPotion;
	public static Potion parasiteBuffPotion;
	public static Potion magmaBuffPotion;
	public static Potion ghostBuffPotion;
	public static Potion spaceBuffPotion;
	public static Potion bindingPotion;
	public static Potion warpShieldPotion;

	/**
	 * FML injects a ClientProxy instance on the client and a CommonProxy on a dedicated server.
	 * Calls such as registerRenderObjects therefore run side-specific code through this one field.
	 */
	@SidedProxy(clientSide = "brimeria.deadlyfeesh.mod.proxy.ClientProxy", serverSide = "brimeria.deadlyfeesh.mod.proxy.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * The order of steps matters. Each item and block is constructed before it is registered.
	 * Entities are registered before the proxy sets up renderers. The potion array is widened here
	 * so that init can later place potions at ids above the vanilla range.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		// v Items v

		itemToxinGland = new DFItems().func_77655_b("ToxinGland");
		itemAntiToxin = new DFItems().func_77655_b("AntiToxin");
		itemMoltenCore = new DFItems().func_77655_b("MoltenCore");
		itemPulsatingCore = new DFItems().func_77655_b("PulsatingCore");
		itemFrozenShell = new DFItems().func_77655_b("FrozenShell");
		itemFrozenCortex = new DFItems().func_77655_b("FrozenCortex");
		itemWaterSac = new DFItems().func_77655_b("WaterSac");
		itemFloodSac = new DFItems().func_77655_b("FloodSac");
		itemTissueSample = new DFItems().func_77655_b("TissueSample");
		itemBloodEgg = new DFItems().func_77655_b("BloodEgg");
		itemSoulDust = new DFItems().func_77655_b("SoulDust");
		itemSoulFragment = new DFItems().func_77655_b("SoulFragment");
		itemAcidMud = new DFItems().func_77655_b("AcidMud");
		itemAcidConcentrate = new DFItems().func_77655_b("AcidConcentrate");
		itemDistortionPearlShard = new DFItems().func_77655_b("DistortionPearlShard");
		itemDistortionPearl = new DFItems().func_77655_b("DistortionPearl");
		itemDarkDust = new DFItems().func_77655_b("DarkDust");
		itemDarkerDust = new DFItems().func_77655_b("DarkerDust");
		itemFeeshEssence = new DFItems().func_77655_b("FeeshEssence");
		itemFeeshEssenceStrong = new DFItems().func_77655_b("FeeshEssenceStrong");
		itemDrownBuffPotion = new ItemDrownBuffPotion().func_77655_b("DrownBuffPotion");
		itemFreezeBuffPotion = new ItemFreezeBuffPotion().func_77655_b("FreezeBuffPotion");
		itemToxinBuffPotion = new ItemToxinBuffPotion().func_77655_b("ToxinBuffPotion");
		itemParasiteBuffPotion = new ItemParasiteBuffPotion().func_77655_b("ParasiteBuffPotion");
		itemMagmaBuffPotion = new ItemMagmaBuffPotion().func_77655_b("MagmaBuffPotion");
		itemGhostBuffPotion = new ItemGhostBuffPotion().func_77655_b("GhostBuffPotion");
		itemSpaceBuffPotion = new ItemSpaceBuffPotion().func_77655_b("SpaceBuffPotion");
		itemWardingPotion = new ItemWardingPotion().func_77655_b("WardingPotion");
		itemFeeshSoul = new ItemFeeshSoul().func_77655_b("FeeshSoul");
		itemBossProjectile = new ItemBossProjectile().func_77655_b("BossProjectile");
		itemAcidBall = new ItemAcidBall().func_77655_b("AcidBall");
		// The dagger is built on the GOLD tool material, while the sword further down uses
		// materialUnknown.
		itemAcidDagger = new ItemAcidDagger(Item.ToolMaterial.GOLD).func_77655_b("AcidDagger");
		itemDarkBomb = new ItemDarkBomb().func_77655_b("DarkBomb");
		// Only the two staff items carry a second chained call after naming.
		itemOrbStaff = new ItemOrbStaff().func_77655_b("OrbStaff").func_77664_n();
		itemOrbStaffEmpty = new ItemOrbStaffEmpty().func_77655_b("OrbStaffEmpty").func_77664_n();
		itemUnknownSword = new ItemUnknownSword(materialUnknown).func_77655_b("UnknownSword");
		itemWarpOrb = new ItemWarpOrb().func_77655_b("WarpOrb");
		itemWarpOrbEmpty = new ItemWarpOrbEmpty().func_77655_b("WarpOrbEmpty");
		itemGoldEgg = new ItemGoldEgg().func_77655_b("GoldEgg");
		itemBossDrop = new ItemBossDrop().func_77655_b("BossDrop");

		// Registry names are stored in saved worlds, so renaming one would make existing saves
		// lose that item. The names must also stay distinct within the mod.
		GameRegistry.registerItem(itemToxinGland, "ToxinGland");
		GameRegistry.registerItem(itemAntiToxin, "AntiToxin");
		GameRegistry.registerItem(itemMoltenCore, "MoltenCore");
		GameRegistry.registerItem(itemPulsatingCore, "PulsatingCore");
		GameRegistry.registerItem(itemFrozenShell, "FrozenShell");
		GameRegistry.registerItem(itemFrozenCortex, "FrozenCortex");
		GameRegistry.registerItem(itemWaterSac, "WaterSac");
		GameRegistry.registerItem(itemFloodSac, "FloodSac");
		GameRegistry.registerItem(itemTissueSample, "TissueSample");
		GameRegistry.registerItem(itemBloodEgg, "BloodEgg");
		GameRegistry.registerItem(itemAcidMud, "AcidMud");
		GameRegistry.registerItem(itemAcidConcentrate, "AcidConcentrate");
		GameRegistry.registerItem(itemSoulDust, "SoulDust");
		GameRegistry.registerItem(itemSoulFragment, "SoulFragment");
		GameRegistry.registerItem(itemDistortionPearlShard, "DistortionPearlShard");
		GameRegistry.registerItem(itemDistortionPearl, "DistortionPearl");
		GameRegistry.registerItem(itemDarkDust, "DarkDust");
		GameRegistry.registerItem(itemDarkerDust, "DarkerDust");
		
		GameRegistry.registerItem(itemFeeshEssence, "FeeshEssense");
		GameRegistry.registerItem(itemFeeshEssenceStrong, "FeeshEssenceStrong");
		GameRegistry.registerItem(itemDrownBuffPotion, "DrownBuffPotion");
		GameRegistry.registerItem(itemFreezeBuffPotion, "FreezeBuffPotion");
		GameRegistry.registerItem(itemToxinBuffPotion, "ToxinBuffPotion");
		GameRegistry.registerItem(itemParasiteBuffPotion, "ParasiteBuffPotion");
		GameRegistry.registerItem(itemMagmaBuffPotion, "MagmaBuffPotion");
		GameRegistry.registerItem(itemGhostBuffPotion, "GhostBuffPotion");
		GameRegistry.registerItem(itemSpaceBuffPotion, "SpaceBuffPotion");
		GameRegistry.registerItem(itemWardingPotion, "WardingPotion");
		GameRegistry.registerItem(itemFeeshSoul, "FeeshSoul");
		GameRegistry.registerItem(itemBossProjectile, "BossProjectile");
		GameRegistry.registerItem(itemAcidBall, "AcidBall");
		GameRegistry.registerItem(itemAcidDagger, "AcidDagger");
		GameRegistry.registerItem(itemDarkBomb, "DarkBomb");
		GameRegistry.registerItem(itemOrbStaff, "OrbStaff");
		GameRegistry.registerItem(itemOrbStaffEmpty, "OrbStaffEmpty");
		GameRegistry.registerItem(itemUnknownSword, "UnknownSword");
		GameRegistry.registerItem(itemWarpOrb, "WarpOrb");
		GameRegistry.registerItem(itemWarpOrbEmpty, "WarpOrbEmpty");
		GameRegistry.registerItem(itemGoldEgg, "GoldEgg");
		GameRegistry.registerItem(itemBossDrop, "BossDrop");

		// ^ Items ^

		// v Blocks v

		blockFeeshWarder = new BlockFeeshWarder().func_149663_c("FeeshWarder");
		// The idle and active variants differ in their chained calls. The idle block takes a
		// creative-tab argument, and the active one a float of 3.
		blockFeeshExtractorIdle = new BlockFeeshExtractor(false).func_149663_c("FeeshExtractorIdle").func_149647_a(CreativeTabs.field_78038_k);
		blockFeeshExtractorActive = new BlockFeeshExtractor(true).func_149663_c("FeeshExtractorActive").func_149715_a(3F);
		// The snow block gets a new Block.SoundType named "snow", with volume and pitch both 1.0.
		blockFreezeSnow = new BlockFreezeSnow().func_149663_c("FreezeSnow").func_149711_c(0.1F).func_149672_a(new Block.SoundType("snow", 1.0F, 1.0F));

		// Each block is registered under its own name, so the two extractor variants occupy two
		// separate registry entries.
		GameRegistry.registerBlock(blockFeeshWarder, "FeeshWarder");
		GameRegistry.registerBlock(blockFeeshExtractorIdle, "FeeshExtractorIdle");
		GameRegistry.registerBlock(blockFeeshExtractorActive, "FeeshExtractorActive");
		GameRegistry.registerBlock(blockFreezeSnow, "FreezeSnow");

		// ^ Blocks ^

		// v Entities v

		EntityHandler.registerEntities(EntityGhostFeesh.class, "GhostFish", 0, 803406);
		// Each fish entity is passed a name and two int values.
		EntityHandler.registerEntities(EntityWaterFeesh.class, "DrownerFish", 894731, 44975);
		EntityHandler.registerEntities(EntityIceFeesh.class, "IceFish", 999999999, 16382457);
		EntityHandler.registerEntities(EntityMagmaFeesh.class, "MagmaFish", 3158064, 16167425);
		EntityHandler.registerEntities(EntityJungleFeesh.class, "JungleFish", 5349438, 16167425);
		EntityHandler.registerEntities(EntityBloodFeesh.class, "BloodFish", 10489616, 14377823);
		EntityHandler.registerEntities(EntityMirageFeesh.class, "MirageFish", 15720061, 16382457);
		EntityHandler.registerEntities(EntityEnderFeesh.class, "EnderFish", 0, 10111111);
		EntityHandler.registerEntities(EntityAcidFeesh.class, "AcidFish", 894731, 5651507);
		EntityHandler.registerEntities(EntityDarkFeesh.class, "DarkFish", 16382457, 0);
		EntityHandler.registerEntities(EntityGoldFeesh.class, "GoldFish", 16579584, 16167425);
		EntityHandler.registerEntities(EntityVoidFeesh.class, "VoidFish", 0, 3158064);
		EntityHandler.registerEntities(EntityCommonFeesh.class, "CommonFish", 5651507, 16711680);
		// From here on the calls pass only a name, so these six classes use the shorter
		// registerEntities overload.
		EntityHandler.registerEntities(EntityCommonFeeshRage.class, "CommonFishRage");
		EntityHandler.registerEntities(EntityBossFeesh.class, "BossFish");
		EntityHandler.registerEntities(EntityBossProjectile.class, "BossProjectile");
		EntityHandler.registerEntities(EntityBossGuardian.class, "BossGuardian");
		EntityHandler.registerEntities(EntityAcidBall.class, "AcidBall");
		EntityHandler.registerEntities(EntityDarkBomb.class, "DarkBomb");

		// Runs only after every entity above is registered, and goes through the sided proxy, so
		// each side's proxy decides what rendering setup happens.
		proxy.registerRenderObjects();

		// ^ Entities ^
		
		dispatcher.registerPackets();

		// v Potions v

		// Enlarge the vanilla potion id array so the custom potion ids fit
		Potion[] potionTypes = null;

		// Scans every declared field of Potion. setAccessible is applied before the name check, so
		// the matching field can be read and written even if it is private.
		for (Field f : Potion.class.getDeclaredFields()) {
			f.setAccessible(true);
			try {
				// Matches the potion array by either of two names. When neither is present, no
				// field is replaced and potionTypes stays null.
				if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a")) {
					// Where the field is final, this clears FINAL from its modifier bits through the
					// "modifiers" field of Field itself. Without that, the f.set below would refuse
					// to replace a static final field.
					if (Modifier.isFinal(f.getModifiers())) {
						// If this lookup or the write below throws, the catch reports it and the
						// array is left at its old size.
						Field modfield = Field.class.getDeclaredField("modifiers");
						modfield.setAccessible(true);
						modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);
					}

					// The null receiver works because the field is static.
					potionTypes = (Potion[])f.get(null);
					// Worked example: if the current array holds 32 slots, indices 0 to 31 are
					// copied and 32 to 255 stay null. That leaves room for ids 32 through 48 used
					// in init. If the old array were longer than 256, arraycopy would throw into
					// the catch below.
					final Potion[] newPotionTypes = new Potion[256];
					System.arraycopy(potionTypes, 0, newPotionTypes, 0, potionTypes.length);
					// Replaces the static field with the larger array. Any reference to the old
					// array taken before this point still sees the old size.
					f.set(null, newPotionTypes);
				}
			} catch (Exception e) {
				// A failure in the lookup, the unlocking or the copy is only printed. Start-up
				// goes on, and the loop moves to the next field.
				System.err.println("Severe error, please report this to the mod author:");
				System.err.println(e);
			}
		}

		// Registered on Forge's event bus during preInit, earlier than the handlers that are
		// registered in init.
		MinecraftForge.EVENT_BUS.register(new DeadlyFeeshEventHooks());

		// ^ Potions ^

	}

	/**
	 * Runs after preInit, so every item and block field used by the recipes below is already set.
	 * Shapeless recipes accept their ingredients in any arrangement. Shaped ones map each
	 * character of the three row strings to an ingredient, and a space is an empty slot. Nine
	 * toxin glands make one anti-toxin, and the same nine-to-one pattern compresses each other
	 * base material. One gland, core, shell and sac make one essence, and four essences make a
	 * strong essence, so a strong essence costs sixteen organs, four of each kind. The warder
	 * recipe is the only one that yields more than one result: three blocks.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		// v Event Handlers v

		MinecraftForge.EVENT_BUS.register(new DeadlyFeeshEventHandler()); // Forge event handler
		// PlayerTickHandler goes on FML's own bus rather than Forge's EVENT_BUS, because in 1.7.10
		// tick events are posted on the FML bus.
		FMLCommonHandler.instance().bus().register(new PlayerTickHandler());

		// ^ Event Handlers ^

		// v GuiHandler v

		NetworkRegistry.INSTANCE.registerGuiHandler(this, new DeadlyFeeshGuiHandler());

		// ^ GuiHandler ^

		GameRegistry.registerTileEntity(TileEntityFeeshWarder.class, "TileEntityFeeshWarder");
		// Tile entity ids are written into saved chunks. Changing this string or the warder's id
		// would stop existing tiles from loading as these classes.
		GameRegistry.registerTileEntity(TileEntityFeeshExtractor.class, "TileEntityFeeshExtractor");

		// v Potions v

		drownPotion = new DeadlyFeeshPotion(32, true, 0).func_76399_b(6, 2).func_76390_b("potion.drownPotion");
		// Each potion takes a distinct id from 32 through 48, seventeen in all, matching the
		// seventeen Potion fields. The ids index into the array widened in preInit, so two potions
		// sharing an id would land in the same slot.
		freezePotion = new DeadlyFeeshPotion(33, true, 0).func_76399_b(5, 2).func_76390_b("potion.freezePotion");
		toxinPotion = new DeadlyFeeshPotion(34, true, 0).func_76399_b(3, 2).func_76390_b("potion.toxinPotion");
		parasitePotion = new DeadlyFeeshPotion(35, true, 0).func_76399_b(4, 2).func_76390_b("potion.parasitePotion");
		distortionPotion = new DeadlyFeeshPotion(36, true, 0).func_76399_b(2, 1).func_76390_b("potion.distortionPotion");
		acidPotion = new DeadlyFeeshPotion(37, true, 0).func_76399_b(3, 1).func_76390_b("potion.acidPotion");
		darknessPotion = new DeadlyFeeshPotion(38, true, 0).func_76399_b(1, 1).func_76390_b("potion.darknessPotion");
		// The second argument is true for ids 32 to 38 and for 47, and false for 39 to 46 and for
		// 48.
		drownBuffPotion = new DeadlyFeeshPotion(39, false, 0).func_76399_b(2, 2).func_76390_b("potion.drownBuffPotion");
		freezeBuffPotion = new DeadlyFeeshPotion(40, false, 0).func_76399_b(7, 1).func_76390_b("potion.freezeBuffPotion");
		// The toxin buff and the magma buff potions also carry a chained call with a vanilla
		// attribute, a fixed UUID string and two numbers. Their UUID strings have to stay fixed
		// and distinct from each other, because attribute modifiers are told apart by UUID.
		toxinBuffPotion = new DeadlyFeeshPotion(41, false, 0).func_76399_b(0, 2).func_76390_b("potion.toxinBuffPotion").func_111184_a(SharedMonsterAttributes.field_111263_d, "5B3E2A4C-7F1D-4E8A-9C6B-1D2F3A4B5C61", 0.21D, 2);
		parasiteBuffPotion = new DeadlyFeeshPotion(42, false, 0).func_76399_b(1, 2).func_76390_b("potion.parasiteBuffPotion");
		magmaBuffPotion = new DeadlyFeeshPotion(43, false, 0).func_76399_b(6, 1).func_76390_b("potion.magmaBuffPotion").func_111184_a(SharedMonsterAttributes.field_111266_c, "9A1C4E7F-2B3D-4F6A-8E5C-7B6D5C4A3F92", 1.0D, 0);
		ghostBuffPotion = new DeadlyFeeshPotion(44, false, 0).func_76399_b(5, 1).func_76390_b("potion.ghostBuffPotion");
		spaceBuffPotion = new DeadlyFeeshPotion(45, false, 0).func_76399_b(0, 1).func_76390_b("potion.spaceBuffPotion");
		wardingPotion = new DeadlyFeeshPotion(46, false, 0).func_76399_b(7, 2).func_76390_b("potion.wardingPotion");
		bindingPotion = new DeadlyFeeshPotion(47, true, 0).func_76399_b(4, 1).func_76390_b("potion.bindingPotion");
		// The last id used is 48, so a new potion would take 49, still well inside the 256 slots
		// the array now has.
		warpShieldPotion = new DeadlyFeeshPotion(48, false, 0).func_76399_b(7, 0).func_76390_b("potion.warpShieldPotion");

		// ^ Potions ^

		// v Crafting recipes v

		// Feesh essence
		GameRegistry.addShapelessRecipe(new ItemStack(itemFeeshEssence, 1),
				new Object[]{new ItemStack(itemToxinGland),
			new ItemStack(itemMoltenCore),
			new ItemStack(itemFrozenShell),
			new ItemStack(itemWaterSac)});

		// Strong feesh essence
		GameRegistry.addShapelessRecipe(new ItemStack(itemFeeshEssenceStrong, 1),
				new Object[]{new ItemStack(itemFeeshEssence),
			new ItemStack(itemFeeshEssence),
			new ItemStack(itemFeeshEssence),
			new ItemStack(itemFeeshEssence)});

		// Acid dagger
		GameRegistry.addShapelessRecipe(new ItemStack(itemAcidDagger, 1),
				new Object[]{new ItemStack(Items.field_151010_B, 1),
			new ItemStack(itemAcidConcentrate, 1)});

		// Orb infuser
		GameRegistry.addShapelessRecipe(new ItemStack(itemOrbStaff, 1),
				new Object[]{new ItemStack(itemOrbStaffEmpty, 1),
			new ItemStack(itemSoulFragment, 1)});

		// Teleportation orb
		GameRegistry.addShapelessRecipe(new ItemStack(itemWarpOrb, 1),
				new Object[]{new ItemStack(itemWarpOrbEmpty, 1),
			new ItemStack(itemDistortionPearl, 1)});

		// Feesh warder
		GameRegistry.addRecipe(new ItemStack(blockFeeshWarder, 3),
				new Object[]{"WXW",
			"XWX",
			"YZY",
			'W', new ItemStack(itemWardingPotion),
			'X', new ItemStack(Blocks.field_150411_aY),
			'Y', new ItemStack(Blocks.field_150339_S),
			'Z', new ItemStack(Blocks.field_150461_bJ)});

		// Feesh extractor
		GameRegistry.addRecipe(new ItemStack(blockFeeshExtractorIdle, 1),
				new Object[]{"WWW",
			"XYX",
			"WZW",
			'W', new ItemStack(Items.field_151042_j),
			'X', new ItemStack(Blocks.field_150331_J),
			'Y', new ItemStack(itemFeeshEssenceStrong),
			'Z', new ItemStack(Items.field_151072_bj)});

		// Feesh organ to anti toxin
		GameRegistry.addRecipe(new ItemStack(itemAntiToxin, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemToxinGland)});

		// Feesh organ to pulsating core
		GameRegistry.addRecipe(new ItemStack(itemPulsatingCore, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemMoltenCore)});

		// Feesh organ to frozen cortex
		GameRegistry.addRecipe(new ItemStack(itemFrozenCortex, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemFrozenShell)});

		// Sac of water to Sac of Flood
		GameRegistry.addRecipe(new ItemStack(itemFloodSac, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemWaterSac)});

		// Tissue sample to Blood Egg
		GameRegistry.addRecipe(new ItemStack(itemBloodEgg, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemTissueSample)});

		// Soul Dust to Soul Fragment
		GameRegistry.addRecipe(new ItemStack(itemSoulFragment, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemSoulDust)});

		// Acid Mud to Acid Concentrate
		GameRegistry.addRecipe(new ItemStack(itemAcidConcentrate, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemAcidMud)});

		// Distortion Pearl Shard to Distortion Pearl
		GameRegistry.addRecipe(new ItemStack(itemDistortionPearl, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemDistortionPearlShard)});

		// Dark Dust to Darker Dust
		GameRegistry.addRecipe(new ItemStack(itemDarkerDust, 1),
				new Object[]{"AAA",
			"AAA",
			"AAA",
			'A', new ItemStack(itemDarkDust)});

		// Feesh soul
		GameRegistry.addRecipe(new ItemStack(itemFeeshSoul, 1),
				new Object[]{"ABA",
			"BCB",
			"ABA",
			'A', new ItemStack(itemSoulFragment),
			'B', new ItemStack(itemDarkDust),
			'C', new ItemStack(itemDarkerDust)});

		// Empty orb staff
		GameRegistry.addRecipe(new ItemStack(itemOrbStaffEmpty, 1),
				new Object[]{"ABA",
			" C ",
			" D ",
			'A', new ItemStack(itemDarkDust),
			'B', new ItemStack(itemBossDrop),
			'C', new ItemStack(itemSoulFragment),
			'D', new ItemStack(itemDistortionPearl)});

		// Unknown sword
		GameRegistry.addRecipe(new ItemStack(itemUnknownSword, 1),
				new Object[]{" A ",
			"BAB",
			" C ",
			'A', new ItemStack(itemSoulFragment),
			'B', new ItemStack(itemDarkerDust),
			'C', new ItemStack(itemBossDrop)});

		// Golden Egg
		GameRegistry.addRecipe(new ItemStack(itemGoldEgg, 1),
				new Object[]{"ABA",
			"CDC",
			"ABA",
			'A', new ItemStack(Blocks.field_150340_R),
			'B', new ItemStack(itemFeeshEssenceStrong),
			'C', new ItemStack(itemBloodEgg),
			'D', new ItemStack(itemBossDrop)});

		// Empty warp orb
		GameRegistry.addRecipe(new ItemStack(itemWarpOrbEmpty, 1),
				new Object[]{"ADA",
			"ACA",
			"ABA",
			'A', new ItemStack(itemDistortionPearlShard),
			'B', new ItemStack(itemPulsatingCore),
			'C', new ItemStack(itemBossDrop),
			'D', new ItemStack(itemFloodSac)});

		// ^ Crafting recipes ^

	}

	/**
	 * Empty; all registration is finished by the end of preInit and init.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {

	}

}

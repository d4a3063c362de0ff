/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;

/** Loads one @Mod class: instance and proxy fields, then pre-init, init and post-init. */
public class Loader {
	private static String activeModId = "minecraft";

	public static String activeModId() { return activeModId; }

	public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
		FMLCommonHandler.instance().side = side;
		// The client Minecraft is built here when none exists, which FML's Loader never does.
		if (side.isClient() && Minecraft.func_71410_x() == null) new Minecraft();
		Mod mod = modClass.getAnnotation(Mod.class);
		activeModId = mod.modid();
		Object instance = modClass.newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			f.setAccessible(true);
			// Every @Mod.Instance field gets this mod's instance whatever its value says, where
			// FML reads a non-empty value as another mod's id.
			if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		call(instance, FMLPreInitializationEvent.class, new FMLPreInitializationEvent());
		call(instance, FMLInitializationEvent.class, new FMLInitializationEvent());
		call(instance, FMLPostInitializationEvent.class, new FMLPostInitializationEvent());
		activeModId = "minecraft";
		if (side.isClient()) {
			Minecraft.func_71410_x().field_71446_o.func_110579_a(TextureMap.field_110575_b, new TextureMap(0, "textures/blocks"));
			Minecraft.func_71410_x().field_71446_o.func_110579_a(TextureMap.field_110576_c, new TextureMap(1, "textures/items"));
		}
		return instance;
	}

	private static void call(Object instance, Class<?> eventClass, Object event) throws ReflectiveOperationException {
		for (Method m : instance.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == eventClass) {
				m.setAccessible(true);
				m.invoke(instance, event);
			}
		}
	}
}

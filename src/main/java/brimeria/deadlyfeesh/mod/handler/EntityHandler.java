package brimeria.deadlyfeesh.mod.handler;

import cpw.mods.fml.common.registry.EntityRegistry;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.EntityList;

//Entity Handler Class
public class EntityHandler
{
	 /**
	  * Registers an entity under one freshly allocated global ID, which is reused for the mod
	  * registration and the spawn egg, so all three stay in step.
	  */
	 public static void registerEntities(Class entityClass, String name, int mainColor, int subColor) 
	 {
		// Create a new Entity ID for the registered entity. 
		  int entityID = EntityRegistry.findGlobalUniqueEntityId();

		// Register a new global entity.

		  EntityRegistry.registerGlobalEntityID(entityClass, name, entityID);
		// (the other params are Class, Name, Registered-ID, ModInstance,
		// tracking range, how often it updates (1 is very quick), 
		// and does it keep on sending a velocity update)
		EntityRegistry.registerModEntity(entityClass, name, entityID, DeadlyFeesh.instance , 64, 1, true);

		// Register the egg
		EntityList.field_75627_a.put(entityID, new EntityList.EntityEggInfo(entityID, mainColor, subColor));
	 }
	 
	 /**
	  * Same registration as the four-argument overload but without a spawn egg, so this entity has
	  * no egg entry in EntityList.
	  */
	 public static void registerEntities(Class entityClass, String name) 
	 {
			// Create a new Entity ID for the registered entity. 
			  int entityID = EntityRegistry.findGlobalUniqueEntityId();

			// Register a new global entity.

			  EntityRegistry.registerGlobalEntityID(entityClass, name, entityID);

			// (the other params are Class, Name, Registered-ID, ModInstance,
			// tracking range, how often it updates (1 is very quick), 
			// and does it keep on sending a velocity update)
			EntityRegistry.registerModEntity(entityClass, name, entityID, DeadlyFeesh.instance , 64, 1, true);

		 }	 
}

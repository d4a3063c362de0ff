/*
 * Drives the curse story and feesh spawning from each player's end-phase tick. While field_72995_K
 * and field_75098_d are false, it watches world time for nightfall and, on each night's first
 * tick, counts a day in that player's PlayerDayInfo and runs that day's event: a curse roll on day
 * 2, ghost waves on odd days 3 to 13, and a boss plus a reset on day 14. A counter shared across
 * players opens a spawn pass every 501 calls. In that pass each feesh kind has its own terrain,
 * biome, depth, lava or light test and roll, all skipped when func_70644_a reports
 * DeadlyFeesh.wardingPotion.
 */
package brimeria.deadlyfeesh.mod.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityAcidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityCommonFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityDarkFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityEnderFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGhostFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityIceFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityJungleFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMagmaFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityMirageFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityVoidFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityWaterFeesh;
import brimeria.deadlyfeesh.mod.entity.boss.EntityBossFeesh;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockSnowBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenDesert;
import net.minecraft.world.biome.BiomeGenEnd;
import net.minecraft.world.biome.BiomeGenForest;
import net.minecraft.world.biome.BiomeGenJungle;
import net.minecraft.world.biome.BiomeGenPlains;
import net.minecraft.world.biome.BiomeGenSwamp;

//Player Tick Handler Class
public class PlayerTickHandler 
{
	/**
	 * Holds the info of whichever player was handled last. spawnGhostFeesh takes its world from
	 * here, so this must be set for the current player before that call, as the night branch does.
	 */
	public PlayerDayInfo dayInfo;
	
	//Number to Count Ticks (Helps With Slowing Down the Spawn)
	public int counter = 0;
	
    /**
     * Runs once per tick for each player (the event comes at the start and at the end of his
     * tick; only the end counts), so the counter below is shared by all players on this handler,
     * not kept per player.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
    	// Dropping the START phase makes each player's tick run this body only once.
    	if (event.phase != TickEvent.Phase.END) return;
    	Random rand = new Random();

         // Only the day tracking sits behind this test; the spawn pass further down checks
         // field_72995_K again but never field_75098_d.
         if (!event.player.field_70170_p.field_72995_K && !event.player.field_71075_bZ.field_75098_d)
         {
        	 //Update Player Info
             this.dayInfo = PlayerDayInfo.get(event.player);
             
             //Check If Night (A Minecraft Day Lasts 24000 Ticks, Night Starts at 13000)
             //Sets a Night is It's Night and Adds a Day to the World Passed By
             if(this.dayInfo.getWorldInfo().func_76073_f() % 24000L >= 13000L)
             {
            	 // isNight turns the time test into an edge. With world time 37500, 37500 % 24000
            	 // = 13500 ≥ 13000, so it is night, but only the first such tick finds isNight
            	 // false, so each night adds one day.
            	 if(!this.dayInfo.getNight())
            	 {
            		 this.dayInfo.makeNight();
            		 // The day is counted before any event check, so the night that brings the
            		 // count to 2 is also the night of the curse roll.
            		 this.dayInfo.addDay();
            		 
            		 //Curse Activation Day
            		 if(this.dayInfo.getDaysAlive() == 2)
            		 {
            			 //Picks a Random Value Between 0-6. If Zero, a Curse is Activated
            			 int curse = rand.nextInt(7);

            			 /////////////////// -----------TESTING----------- ///////////////////
            			 System.out.println("Curse value: " + curse);
            			 /////////////////// -----------TESTING----------- ///////////////////
            			 if(curse == 0)
            			 {
	            			 String message = "For Refusing To Die, You Have Been Cursed By An Unknown Power";
	            			 this.dayInfo.sendMessage(message, 0);
	            			 message = "You Have Under Thirteeen Days To Live...";
	            			 this.dayInfo.sendMessage(message, 0);
            			 }
            			 else
            			 {
            				 // Setting the count to 1 here means the next night returns to 2 and
            				 // rolls again, at 1 in 7 each time; until a roll of 0, counts of 3
            				 // and above are never reached.
            				 this.dayInfo.setDaysAlive(1);
            			 }
            		 }	 
            		 //Scripted Events Based on # of Days
            		 if(this.dayInfo.getDaysAlive() == 3)
            		 {
            			 //Adds an Event to the Chat
            			 String message = "You Feel An Evil Presence Watching You...";
            			 // spawnGhostFeesh takes count, health, speed and damage. These grow on
            			 // each event night, from 3 ghosts with health 1 here to 50 ghosts with
            			 // health 5 and damage 12.0 on day 13.
            			 this.dayInfo.sendMessage(message, 0);
            			 
            			 //Spawns Enemies
            			 spawnGhostFeesh(3, event.player, 1, 0.15, 2.0);
            			 
            		 }	   
            		 // Even counts below 14 have no event; those nights only advance the count.
            		 if(this.dayInfo.getDaysAlive() == 5)
            		 {
                		 //Adds an Event to the Chat
                		 String message = "A Horrible Chill Runs Down Your Spine...";
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns Enemies
                		 spawnGhostFeesh(10, event.player, 2, 0.15, 5.0);
                		 
            		 }	   
            		 if(this.dayInfo.getDaysAlive() == 7)
            		 {
                		 //Adds an Event to the Chat
                		 String message = "Screams Echo Around You...";
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns Enemies
                		 spawnGhostFeesh(15, event.player, 3, 0.2, 8.0);
                		 
            		 }	 
            		 if(this.dayInfo.getDaysAlive() == 9)
            		 {
               		    //Adds an Event to the Chat
                		 String message = "You Feel The Air Getting Colder Around You...";
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns Enemies
                		 spawnGhostFeesh(20, event.player, 3, 0.25, 9.0);
                		 
            		 }	 
            		 if(this.dayInfo.getDaysAlive() == 11)
            		 {
                		 //Adds an Event to the Chat
                		 String message = "It's Going To Be A Terrible Night...";
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns Enemies 
                		 spawnGhostFeesh(30, event.player, 4, 0.3, 10.0);
                		 
            		 }	   
            		 if(this.dayInfo.getDaysAlive() == 13)
            		 {
               		   //Adds an Event to the Chat
                		 String message = "Impending Doom Approaches...";
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns Enemies
                		 spawnGhostFeesh(50, event.player, 5, 0.4, 12.0);
                		 
            		 }	 
            		 if(this.dayInfo.getDaysAlive() == 14)
            		 {
               		   //Adds an Event to the Chat
                		 String message = "YOU MUST DIE!";
                		 // After this message the boss is started and the count goes back to 0.
                		 // The next dawn then shows the rest message, and the following nights
                		 // lead back to the day-2 roll.
                		 this.dayInfo.sendMessage(message, 0);
                		 
                		 //Spawns the Feesh Boss
                 	   EntityBossFeesh feesh = new EntityBossFeesh(event.player.field_70170_p, event.player);
            	       // The boss gets the world and the player through its constructor and is
            	       // started with startSpawnEvent, instead of being added with func_72838_d
            	       // like the other feesh.
            	       if(!event.player.field_70170_p.field_72995_K)
                		   feesh.startSpawnEvent();
           	           
                	   //Resets the Days
                	   this.dayInfo.resetDays();
                		 
            		 }	 
            	 }
            	 
             }
             //If It's Day...
             else
             {
            	 // The same edge logic applies at dawn: only the first day tick after a night
            	 // clears isNight, which re-arms the night branch.
            	 if(this.dayInfo.getNight())
            	 {
            		//Message Once the Days Have Been Reset
            	 	if(this.dayInfo.getDaysAlive() == 0)
            	 	{
            	 		// Every nightfall adds one before dawn, so within this handler a count of
            	 		// 0 here comes only from the day-14 reset.
            	 		String message = "The Spirits Are At Rest, For Now...";
            	 		this.dayInfo.sendMessage(message, 1);
            	 		
            	 	} 
            		 this.dayInfo.makeDay();
            	 }
             }
         }
         
         //Feesh Spawning (Will Only Spawn On Servers)
         //Water Feesh Spawn
      if(counter < 500) counter++;
      else
      {
    	  // counter runs from 0 to 500, and this reset happens on the 501st call. Every player's
    	  // tick advances it, so with two players online a pass comes about every 250 ticks, and
    	  // each pass covers only the player whose tick hits the reset.
    	  counter = 0;
      	if(!event.player.field_70170_p.field_72995_K)
      	{
      	  // The water test needs func_70090_H and water material two blocks below the player. y is
      	  // cut with an int cast while x and z are floored. The above-player branch is tried only
      	  // when this one fails.
      	  if(event.player.func_70090_H() && (event.player.field_70170_p.func_147439_a(MathHelper.func_76128_c(event.player.field_70165_t), (int)event.player.field_70163_u - 2, MathHelper.func_76128_c(event.player.field_70161_v)).func_149688_o() == Material.field_151586_h))
      	  {
      		// First a 1 in 4 roll, then rand.nextInt(5) + 1 gives a group of 1 to 5 feesh.
      		int spawn = rand.nextInt(4);
      			if(spawn == 0 && !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      				{
      		   		  // The whole group is placed at one point two blocks below the player, with
      		   		  // no placement search.
      		   		  spawnWaterFeesh(event.player.field_70170_p, event.player.field_70165_t, event.player.field_70163_u - 2, event.player.field_70161_v, rand.nextInt(5) + 1);
      				}
      		
      	  }
      	  else if (event.player.func_70090_H() && (event.player.field_70170_p.func_147439_a(MathHelper.func_76128_c(event.player.field_70165_t), (int)event.player.field_70163_u + 2, MathHelper.func_76128_c(event.player.field_70161_v)).func_149688_o() == Material.field_151586_h))
      	  {
      		      int spawn = rand.nextInt(4);
      				if(spawn == 0 && !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      					spawnWaterFeesh(event.player.field_70170_p, event.player.field_70165_t, event.player.field_70163_u + 2, event.player.field_70161_v, rand.nextInt(5) +1);
      		    	 //This Time, The Spawn Position is Above the Player
      	  }
      		//Ice Feesh Spawn
      	    	int j = MathHelper.func_76128_c(event.player.field_70165_t);	
      	        int i = MathHelper.func_76128_c(event.player.field_70163_u - 0.20000000298023224D - event.player.field_70129_M);//Gets the Block Underneath the Player
      	        int k = MathHelper.func_76128_c(event.player.field_70161_v);
      		 	Block block = event.player.field_70170_p.func_147439_a(j, i, k);
      		 	
      	    		//Checks If the Block's a SnowBlock or Ice (in 1.7.10, those are different between each other!)
      	    		if(!(block instanceof BlockSnowBlock) && !(block instanceof BlockIce))
      	    		{
      	    	  //Snow Layers Spawn Ice Feesh Too
      	    		 j = MathHelper.func_76128_c(event.player.field_70165_t);	
      	    	     // Without the 0.2 offset this reads the block at the player's own base level,
      	    	     // so a snow layer is found when no full snow or ice block lies below.
      	    	     i = MathHelper.func_76128_c(event.player.field_70163_u - event.player.field_70129_M);//Gets the Block the Player's Standing On
      	    	     k = MathHelper.func_76128_c(event.player.field_70161_v);
      	    		 block = event.player.field_70170_p.func_147439_a(j, i, k);
      	    			
      	    		 // A passed roll calls spawnFeesh twice, and each call runs its own position
      	    		 // search, so zero, one or two ice feesh may appear.
      	    		 if(block instanceof BlockSnow && rand.nextInt(4) == 0
      	    					 && !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		 {
      		   		  	spawnFeesh(event.player, new EntityIceFeesh(event.player.field_70170_p));
      		   		  	spawnFeesh(event.player, new EntityIceFeesh(event.player.field_70170_p));
      	    		 }	 
      	    		}	 
      	    		//E.g. For Snowblocks, 1 out of 4 Chance of Spawning Ice Feesh
      	    		else if(rand.nextInt(4) == 0
      	    					&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      		   		  	spawnFeesh(event.player, new EntityIceFeesh(event.player.field_70170_p));
      		   		  	spawnFeesh(event.player, new EntityIceFeesh(event.player.field_70170_p));
      	    		}
      	    		 // j and k hold the floored x and z in both branches above, so this is the
      	    		 // biome at the player's column.
      	    		 BiomeGenBase biome = event.player.field_70170_p.func_72807_a(j, k);
      	    		 if (biome.field_76791_y == "Roofed Forest")
      	    		 {
      	    			// Every biome block below is an independent roll with its own warding
      	    			// check, so one pass can spawn several kinds. This biome has one 1 in 7
      	    			// roll for jungle feesh and a separate one for a single acid feesh.
      	    			if(rand.nextInt(7) == 0
      	    					&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    			{
      	    				for(int m = 0; m < rand.nextInt(2) + 1; m++)
      	    				{
      	    					spawnFeesh(event.player, new EntityJungleFeesh(event.player.field_70170_p));
      	    				}
      	    			}
      	    			  if(rand.nextInt(7) == 0
      	    					  && !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	 		   		  	{
      	 		   		  	spawnFeesh(event.player, new EntityAcidFeesh(event.player.field_70170_p));
      	 		   		  	}
      	    		 }
      	    			  
      	    		//Jungle Feesh
      	    		if(biome instanceof BiomeGenJungle 
	    					&& rand.nextInt(4) == 0
	    					&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      	    			// A passed roll here always makes at least two spawnFeesh calls, since the
      	    			// loop bound is never below 2.
      	    			for(int m = 0; m < rand.nextInt(4) + 2; m++)
      	    			{
      	    					spawnFeesh(event.player, new EntityJungleFeesh(event.player.field_70170_p));
      	    			}
      	    		}
      	    		
      	    		//Acid Feesh
      	    		if(biome instanceof BiomeGenSwamp
      	    				&& rand.nextInt(4) == 0
      	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      	    			for(int m = 0; m < rand.nextInt(2) + 1; m++)
      	    			{
      	    				spawnFeesh(event.player, new EntityAcidFeesh(event.player.field_70170_p));
      	    			}
      	    		}	
      	    		
      	    		//Ender Feesh
      	    		if(biome instanceof BiomeGenEnd
          	    				&& rand.nextInt(5) == 0
          	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
          	    		{
      	    				// Only the biome type is tested here; the dark feesh check further
      	    				// down is the one that also compares field_71093_bK.
      	    				spawnFeesh(event.player, new EntityEnderFeesh(event.player.field_70170_p));
          	    		}	  
      	    		
      	    		//Mirage Feesh
      	    		if(biome instanceof BiomeGenDesert
          	    				&& rand.nextInt(5) == 0
          	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
          	    		{
      	    				spawnFeesh(event.player, new EntityMirageFeesh(event.player.field_70170_p));
          	    		}	  
      	    		
      	    		//Common Feesh
      	    		if((biome instanceof BiomeGenPlains || biome instanceof BiomeGenForest)
          	    				&& rand.nextInt(4) == 0
          	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
          	    		{
      	    				for(int m = 0; m < rand.nextInt(3) + 1; m++)
          	    			{
          	    				spawnFeesh(event.player, new EntityCommonFeesh(event.player.field_70170_p));
          	    			}
          	    		}	 
      	    		
      	    		//Void Feesh (Player Height Based)
      	    		if(event.player.field_70163_u < 14 && rand.nextInt(4) == 0
          	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      	    			// This depends on the player's y being below 14 rather than on the biome,
      	    			// so it can add to any biome spawn in the same pass.
      	    			spawnFeesh(event.player, new EntityVoidFeesh(event.player.field_70170_p));
      	    		}
      	    		
      	    		//Magma Feesh
      	    		if(isLavaNearby(event.player) && rand.nextInt(2) == 0
      	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      	    			// isLavaNearby only samples a few blocks, so this 1 in 2 roll stacks on a
      	    			// lava test that can miss lava that is nearby.
      	    			spawnFeesh(event.player, new EntityMagmaFeesh(event.player.field_70170_p));
      	    		}
      	   
      	    		//Dark Feesh
      	    		if(event.player.func_70013_c(1.0F) < 0.2F && event.player.field_71093_bK == 0 && rand.nextInt(5) == 0
      	    				&& !event.player.func_70644_a(DeadlyFeesh.wardingPotion))
      	    		{
      	    			spawnFeesh(event.player, new EntityDarkFeesh(event.player.field_70170_p));
      	    		}	  
    	}
        
      }
    }
    

    //Unique Spawner for Spirit Feesh (Spawns Many of Them Far Around the Player)
    //Spawned at Nightfall on Certain Days of the Curse
    public void spawnGhostFeesh(int count, EntityPlayer player, int health, double speed, double damage)
    {
        Random rand = new Random();
        // The player's floored block position is the centre that the offsets are added to.
        int j = MathHelper.func_76128_c(player.field_70165_t);
        int k = MathHelper.func_76128_c(player.field_70163_u);
        int l = MathHelper.func_76128_c(player.field_70161_v);

        for (int i = 0; i < count; ++i)
        {
        	// invert holds an independent random sign per axis, so ghosts spread over all eight
        	// octants around the player.
        	int[] invert = new int[3];
        	for (int h = 0; h < 3; ++h)
        	{
            	
            	boolean isNegative = rand.nextBoolean();
            	
            	if(isNegative) invert[h] = -1;
            	else invert[h] = 1;     	  
        	}
        	
        	// Each axis offset comes from func_76136_a with bounds 60 and 64, times that axis's
        	// sign, the vertical axis included; with the player at y 70, a ghost lands near y 6 to
        	// 10 or 130 to 134.
        	int jModifier = MathHelper.func_76136_a(rand, 60, 64) * invert[0];
        	int kModifier = MathHelper.func_76136_a(rand, 60, 64) * invert[1];
        	int lModifier = MathHelper.func_76136_a(rand, 60, 64) * invert[2];
        	
            int j1 = j + jModifier;
            int k1 = k + kModifier;
            int l1 = l + lModifier;
            
                // The world comes from dayInfo, not from player, which is why onPlayerTick sets
                // dayInfo first.
                EntityGhostFeesh feesh = new EntityGhostFeesh(dayInfo.getWorld(), player, health, speed, damage);
                feesh.func_70107_b(j1, k1, l1);
                // Unlike in spawnFeesh, the position gets no ground or collision test before the
                // ghost is added.
                dayInfo.getWorld().func_72838_d(feesh);
        }
    }
    
    //Unique Spawner for Water Feesh (Uses Player Coordinates)
    //Spawned When the Player's In Water
    public void spawnWaterFeesh(World world, double x, double y, double z, int count)
    {
                  
        for (int i = 0; i < count; ++i)
        {
            
                EntityWaterFeesh feesh = new EntityWaterFeesh(world);
                feesh.func_70107_b(x, y, z);
                world.func_72838_d(feesh);
                feesh.func_70656_aK();
              
        }
    }

    //Spawner Method for Other Types of Feesh
    public void spawnFeesh(EntityLivingBase player, EntityMob feesh)
    {
    
        int i = MathHelper.func_76128_c(player.field_70165_t);
        int j = MathHelper.func_76128_c(player.field_70163_u);
        int k = MathHelper.func_76128_c(player.field_70161_v);
        Random rand = new Random();
        
        // Up to 65 candidate positions are tried. The first that passes is used and ends the loop;
        // if none passes, the feesh passed in is never added.
        for (int l = 0; l < 65; ++l)
        {
            // Each horizontal offset is 7 to 15 times a factor between -1 and 1 that can be 0,
            // which leaves that axis on the player's column; vertical offsets use 0 to 9 the same
            // way.
            int i1 = i + MathHelper.func_76136_a(rand, 7, 15) * MathHelper.func_76136_a(rand, -1, 1);
            int j1 = j + MathHelper.func_76136_a(rand, 0, 9) * MathHelper.func_76136_a(rand, -1, 1);
            int k1 = k + MathHelper.func_76136_a(rand, 7, 15) * MathHelper.func_76136_a(rand, -1, 1);
            
            //These Feesh Need a Solid Block Below Them and No Liquid Around Them
            if(feesh instanceof EntityIceFeesh || feesh instanceof EntityMirageFeesh || feesh instanceof EntityDarkFeesh || feesh instanceof EntityCommonFeesh || feesh instanceof EntityVoidFeesh)
            {
            	// The listed ground types need World.func_147466_a to accept the block under the
            	// candidate, and then a third box test, func_72953_d, that the other types skip.
            	if (World.func_147466_a(feesh.field_70170_p, i1, j1 - 1, k1))
                {
                    // The entity is moved before testing because the box tests read its
                    // field_70121_D at the new position.
                    feesh.func_70107_b(i1, j1, k1);
                  
                    if (feesh.field_70170_p.func_72855_b(feesh.field_70121_D) && feesh.field_70170_p.func_72945_a(feesh, feesh.field_70121_D).isEmpty() && !feesh.field_70170_p.func_72953_d(feesh.field_70121_D))
                    {
                    	// The feesh is added and func_70656_aK called only after all tests pass;
                    	// break keeps one entity from being added twice.
                    	feesh.field_70170_p.func_72838_d(feesh);
                    	feesh.func_70656_aK();
                        break;
                    }
                }
            	  
            }
            else
            {
            // Other types accept any block below that is not BlockAir and skip the func_72953_d
            // test.
            if(!(feesh.field_70170_p.func_147439_a(i1, j1 - 1, k1) instanceof BlockAir))
            {
                feesh.func_70107_b(i1, j1, k1);
              
                if (feesh.field_70170_p.func_72855_b(feesh.field_70121_D) && feesh.field_70170_p.func_72945_a(feesh, feesh.field_70121_D).isEmpty())
                {
                	feesh.field_70170_p.func_72838_d(feesh);
                	feesh.func_70656_aK();
                    break;
                }
            }
            }
        }
       
    }
    
    public boolean isLavaNearby(EntityPlayer player)
    {
    	Random rand = new Random();
    	boolean lavaNearby = false;
    	
    	// Seven random samples are taken, each offset up to 4 blocks in x and z and up to 3 in y,
    	// with factors that can be 0. true means a sample hit lava material, while false does not
    	// rule lava out.
    	for(int i = 0; i < 7; i++)
    	{
    		int x = MathHelper.func_76136_a(rand, 1, 4) * MathHelper.func_76136_a(rand, -1, 1);
    		int y = MathHelper.func_76136_a(rand, 0, 3) * MathHelper.func_76136_a(rand, -1, 1);
    		int z = MathHelper.func_76136_a(rand, 1, 4) * MathHelper.func_76136_a(rand, -1, 1);
    		
    		// As in the water test, y is cut with an int cast while x and z are floored.
    		if(player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t) + x, (int)player.field_70163_u + y, MathHelper.func_76128_c(player.field_70161_v) + z).func_149688_o() == Material.field_151587_i)
    		{
    			lavaNearby = true;
    			break;
    		}
    	}

    	return lavaNearby;
    }
}

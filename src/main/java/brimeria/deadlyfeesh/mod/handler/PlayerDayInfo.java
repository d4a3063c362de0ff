/*
 * Stores one player's curse progress as extended entity properties under the DAY_INFO key: a count
 * of nights survived and whether night was last seen, plus the world, world info and chat style
 * taken at construction. register attaches a new instance and get looks it up by the same key, so
 * a player needs register before get can return an instance. Only the count and the night flag go
 * through saveNBTData and loadNBTData. Callers advance them with addDay, makeNight and makeDay and
 * announce events through sendMessage.
 */
package brimeria.deadlyfeesh.mod.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.IExtendedEntityProperties;

//Player Days Class (For Custom MP World Data)
public class PlayerDayInfo implements IExtendedEntityProperties 
{

        /**
         * The same key names both the registration and the nested NBT compound, so saving, loading
         * and lookup all depend on it.
         */
        public final static String DAY_INFO = "PlayerDayInfo";
        
        private final EntityPlayer player;
        private World world;
        private WorldInfo worldInfo;
        private ChatStyle style;
        private int daysAlive;
        private boolean isNight;
        private boolean messageSent;
        
        public PlayerDayInfo (final EntityPlayer player) 
        {
                this.player = player; //Day Info of Player
                this.daysAlive = 0;
                // These are captured once here; nothing in this class reassigns world or worldInfo
                // later.
                this.world = player.field_70170_p;
                this.worldInfo = world.func_72912_H();
                // A single style object is kept and changed by every sendMessage call.
                this.style = new ChatStyle();
                this.messageSent = false;
        }
        
        public final static void register(final EntityPlayer player) 
        { 
                player.registerExtendedProperties(PlayerDayInfo.DAY_INFO, new PlayerDayInfo(player)); 
        }
        
        
        public final static PlayerDayInfo get(final EntityPlayer player) 
        { 
                return (PlayerDayInfo)player.getExtendedProperties(PlayerDayInfo.DAY_INFO); 
        }
        

        
        /**
         * Both values go into a sub-compound under DAY_INFO; the other fields are rebuilt by the
         * constructor instead of being saved.
         */
        public void saveNBTData(final NBTTagCompound compound) 
        {
                final NBTTagCompound properties = new NBTTagCompound();
                properties.func_74768_a("DaysAlive", this.daysAlive);
                properties.func_74757_a("IsNight", this.isNight);
                compound.func_74782_a(PlayerDayInfo.DAY_INFO, properties); 
        }
        

        public void loadNBTData(final NBTTagCompound compound) 
        {
                // Reads back the sub-compound that saveNBTData wrote under DAY_INFO.
                final NBTTagCompound properties = (NBTTagCompound)compound.func_74781_a(PlayerDayInfo.DAY_INFO);
                this.daysAlive = properties.func_74762_e("DaysAlive");
                this.isNight = properties.func_74767_n("IsNight");
        }
        
        
        public void init(Entity entity, World world) { }
        
        public void addDay()
        {
        	this.daysAlive++;
        }
        
        public void resetDays()
        {
        	this.daysAlive = 0;
        }
        
        public int getDaysAlive()
        {
        	return this.daysAlive;
        }
        
        public void setDaysAlive(int days)
        {
        	this.daysAlive = days;
        }
        public void makeDay()
        {
        	this.isNight = false;
        }
        
        public void makeNight()
        {
        	this.isNight = true;
        }
        
        public boolean getNight()
        {
        	return this.isNight;
        }
        
        public void sendMessage(String text, int color)
        {
        	this.messageSent = true;
        	// A color of 0 gives dark red and any other value gives aqua; the two flags set after
        	// this stay on in the shared style for later messages.
        	if(color == 0)
        	this.style.func_150238_a(EnumChatFormatting.DARK_RED);
        	else
        	this.style.func_150238_a(EnumChatFormatting.AQUA);
        	
        	this.style.func_150217_b(true);
        	this.style.func_150227_a(true);
        	ChatComponentText chat = new ChatComponentText(text);
        	chat.func_150255_a(this.style);
        	this.player.func_145747_a(chat);
        }
        
        public World getWorld()
        {
        	return this.world;
        }
        
        public WorldInfo getWorldInfo()
        {
        	return this.worldInfo;
        }
        
}

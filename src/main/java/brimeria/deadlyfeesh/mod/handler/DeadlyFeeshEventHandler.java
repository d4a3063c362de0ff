/*
 * Forge event listener that ties per-player PlayerDayInfo data to the player's lifecycle and
 * spawns EntityBloodFeesh on certain deaths. Day info is registered when a player is constructed
 * and reset when a player dies. On cloning it is copied through an NBT compound, and when the
 * player joins a world it is pushed with SyncDayInfoMessage. Death and join handling run only
 * where field_72995_K is false.
 */
package brimeria.deadlyfeesh.mod.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityBloodFeesh;
import brimeria.deadlyfeesh.mod.entity.EntityGoldFeesh;
import brimeria.deadlyfeesh.mod.packethandling.DFPacketDispatcher;
import brimeria.deadlyfeesh.mod.packethandling.SyncDayInfoMessage;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class DeadlyFeeshEventHandler {

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event)
    {
        // The null check avoids registering a second PlayerDayInfo on a player that already has
        // one.
        if (event.entity instanceof EntityPlayer && PlayerDayInfo.get((EntityPlayer) event.entity) == null)
            PlayerDayInfo.register((EntityPlayer) event.entity);
    }

    @SubscribeEvent
    public void onLivingDeathEvent(LivingDeathEvent event) {

        // Player death
        if (!event.entity.field_70170_p.field_72995_K && event.entity instanceof EntityPlayer) {
            // Relies on onEntityConstructing having registered the data, since the result is used
            // without a null check.
            PlayerDayInfo dayInfo = PlayerDayInfo.get((EntityPlayer) event.entity);
            dayInfo.resetDays();
        }

        // EntityGoldFeesh is excluded even though it matches EntityAnimal. Other animals get a 1
        // in 12 chance, rolled from a fresh Random on each death.
        if (!event.entity.field_70170_p.field_72995_K && event.entityLiving instanceof EntityAnimal && !(event.entityLiving instanceof EntityGoldFeesh)) {
            Random rand = new Random();
            if (rand.nextInt(12) == 0) {
                EntityBloodFeesh feesh = new EntityBloodFeesh(event.entity.field_70170_p);
                feesh.func_70107_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v);
                feesh.field_70170_p.func_72838_d(feesh);
            }
        }
        // This check is independent of the animal roll above, so an animal with parasitePotion can
        // yield two blood feesh. Any living entity with the effect, players included, yields one.
        if (!event.entity.field_70170_p.field_72995_K && event.entityLiving.func_70644_a(DeadlyFeesh.parasitePotion)) {
            EntityBloodFeesh feesh = new EntityBloodFeesh(event.entity.field_70170_p);
            feesh.func_70107_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v);
            feesh.field_70170_p.func_72838_d(feesh);
        }
    }

    @SubscribeEvent
    public void onClonePlayer(PlayerEvent.Clone event) {
        // One compound carries the data: saveNBTData on the original fills it, then loadNBTData on
        // the new player reads it. The save must come first because the compound starts empty.
        NBTTagCompound compound = new NBTTagCompound();
        PlayerDayInfo.get(event.original).saveNBTData(compound);
        PlayerDayInfo.get(event.entityPlayer).loadNBTData(compound);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Only where field_72995_K is false is the joining player cast to EntityPlayerMP and sent
        // its day info.
        if (event.entity instanceof EntityPlayer && !event.entity.field_70170_p.field_72995_K)
            DFPacketDispatcher.sendTo(new SyncDayInfoMessage((EntityPlayer) event.entity), (EntityPlayerMP) event.entity);
    }
}

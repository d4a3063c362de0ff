package brimeria.deadlyfeesh.mod.packethandling;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's one message channel, named after the mod id.
 */
public class DFPacketDispatcher
{
    /**
     * Built when the class loads, so DeadlyFeesh.modid must be set by then.
     */
    private static final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel(DeadlyFeesh.modid);

    /**
     * Each message takes the next discriminator; changing them breaks talk with other versions.
     */
    public static void registerPackets()
    {
        // Handled on the client only, since only the server sends the day info.
        channel.registerMessage(SyncDayInfoMessage.Handler.class, SyncDayInfoMessage.class, 0, Side.CLIENT);
    }

    public static void sendTo(IMessage message, EntityPlayerMP player)
    {
        channel.sendTo(message, player);
    }
}

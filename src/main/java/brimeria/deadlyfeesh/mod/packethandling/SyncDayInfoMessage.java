package brimeria.deadlyfeesh.mod.packethandling;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brimeria.deadlyfeesh.mod.handler.PlayerDayInfo;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Carries a player's day count and night flag from the server to his client.
 */
public class SyncDayInfoMessage implements IMessage
{
    private int daysAlive;
    private boolean isNight;

    /**
     * Used by the receiving side, which then fills the message through fromBytes.
     */
    public SyncDayInfoMessage()
    {
    }

    public SyncDayInfoMessage(EntityPlayer player)
    {
        // The values are read now; later changes need a new message.
        PlayerDayInfo dayInfo = PlayerDayInfo.get(player);
        this.daysAlive = dayInfo.getDaysAlive();
        this.isNight = dayInfo.getNight();
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        this.daysAlive = buffer.readInt();
        // Read in the order toBytes writes them: the int, then the flag.
        this.isNight = buffer.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        // Must match fromBytes field for field.
        buffer.writeInt(this.daysAlive);
        buffer.writeBoolean(this.isNight);
    }

    public static class Handler extends AbstractMessageHandler<SyncDayInfoMessage>
    {
        public Handler()
        {
        }

        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, SyncDayInfoMessage message, MessageContext ctx)
        {
            PlayerDayInfo dayInfo = PlayerDayInfo.get(player);
            dayInfo.setDaysAlive(message.daysAlive);
            // One branch is always taken, so the client's night state follows the server's.
            if (message.isNight)
                dayInfo.makeNight();
            else
                dayInfo.makeDay();
            return null;
        }

        /**
         * The message is only sent to clients, so the server has nothing to do.
         */
        @Override
        public IMessage handleServerMessage(EntityPlayer player, SyncDayInfoMessage message, MessageContext ctx)
        {
            return null;
        }
    }
}

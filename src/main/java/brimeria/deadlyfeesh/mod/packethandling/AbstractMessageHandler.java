/*
 * Routes each incoming network message to a client or server handler that subclasses supply,
 * passing along the player that the proxy finds for that message's context.
 */
package brimeria.deadlyfeesh.mod.packethandling;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage>
{
    /**
     * Client-only, so on a dedicated server only the server method exists; onMessage calls this
     * one only when the context side is the client.
     */
    @SideOnly(Side.CLIENT)
    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    @Override
    public IMessage onMessage(T message, MessageContext ctx)
    {
        // Whichever branch runs, its return value becomes onMessage's result, which the network
        // layer sends back as the reply.
        if (ctx.side.isClient())
            return handleClientMessage(DeadlyFeesh.proxy.getPlayerEntity(ctx), message, ctx);
        else
            return handleServerMessage(DeadlyFeesh.proxy.getPlayerEntity(ctx), message, ctx);
    }
}

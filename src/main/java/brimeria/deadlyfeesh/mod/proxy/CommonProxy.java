/*
 * Server-side proxy defaults: renderer setup does nothing, and a message's player comes from the
 * context's server handler.
 */
package brimeria.deadlyfeesh.mod.proxy;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy
{
    public CommonProxy()
    {
    }

    public void registerRenderObjects()
    {
    }

    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.getServerHandler().field_147369_b;
    }
}

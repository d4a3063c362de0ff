/*
 * Client side of the proxy pair: binds each custom entity class to its renderer and works out
 * which player a network message belongs to. registerRenderObjects replaces the empty CommonProxy
 * version. getPlayerEntity picks the local client player for client-side messages and inherits the
 * server-handler lookup for the rest. AbstractMessageHandler calls getPlayerEntity through
 * DeadlyFeesh.proxy for every message it receives, so a change here affects both client and server
 * message handling.
 */
package brimeria.deadlyfeesh.mod.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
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
import brimeria.deadlyfeesh.mod.renderer.RenderAcidFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderBloodFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderBossFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderBossGuardian;
import brimeria.deadlyfeesh.mod.renderer.RenderBossProjectile;
import brimeria.deadlyfeesh.mod.renderer.RenderCommonFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderCommonFeeshRage;
import brimeria.deadlyfeesh.mod.renderer.RenderDarkFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderEnderFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderGhostFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderGoldFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderIceFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderJungleFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderMagmaFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderMirageFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderVoidFeesh;
import brimeria.deadlyfeesh.mod.renderer.RenderWaterFeesh;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy
{
    public ClientProxy()
    {
    }

    @Override
    public void registerRenderObjects()
    {
        // Variant feesh, one renderer class per entity class.
        RenderingRegistry.registerEntityRenderingHandler(EntityGhostFeesh.class, new RenderGhostFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityWaterFeesh.class, new RenderWaterFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityIceFeesh.class, new RenderIceFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityMagmaFeesh.class, new RenderMagmaFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityJungleFeesh.class, new RenderJungleFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityBloodFeesh.class, new RenderBloodFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityMirageFeesh.class, new RenderMirageFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityAcidFeesh.class, new RenderAcidFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityEnderFeesh.class, new RenderEnderFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityDarkFeesh.class, new RenderDarkFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityGoldFeesh.class, new RenderGoldFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityVoidFeesh.class, new RenderVoidFeesh());

        // The common and boss renderers shown alongside all draw the silverfish model;
        // RenderBossGuardian reuses the boss feesh texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityCommonFeesh.class, new RenderCommonFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityCommonFeeshRage.class, new RenderCommonFeeshRage());
        RenderingRegistry.registerEntityRenderingHandler(EntityBossFeesh.class, new RenderBossFeesh());
        RenderingRegistry.registerEntityRenderingHandler(EntityBossGuardian.class, new RenderBossGuardian());

        // The boss projectile gets its own renderer class, built with a 0.35f argument; the other
        // two projectiles need no custom class.
        RenderingRegistry.registerEntityRenderingHandler(EntityBossProjectile.class, new RenderBossProjectile(0.35f));
        // RenderSnowball draws the given item's icon for the entity, the way vanilla thrown items
        // appear. The item fields are read when this method runs, so DeadlyFeesh must have created
        // both items before registerRenderObjects is called.
        RenderingRegistry.registerEntityRenderingHandler(EntityAcidBall.class, new RenderSnowball(DeadlyFeesh.itemAcidBall));
        RenderingRegistry.registerEntityRenderingHandler(EntityDarkBomb.class, new RenderSnowball(DeadlyFeesh.itemDarkBomb));
    }

    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        // Client-side messages take the player from the Minecraft client instance, because that
        // side has no server handler to ask. Messages handled on the server side, including by a
        // server running inside the client, fall back to CommonProxy's lookup through the
        // context's server handler.
        return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
    }
}

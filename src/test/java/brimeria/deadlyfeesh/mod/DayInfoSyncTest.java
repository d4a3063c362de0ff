package brimeria.deadlyfeesh.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import brimeria.deadlyfeesh.mod.handler.PlayerDayInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** Issue 6: a player's day info goes to his client over the mod's channel when he joins a world. */
class DayInfoSyncTest {
	@Test
	void joiningServerPlayerSendsHisDayInfoToTheClient() {
		World world = TestGame.world();
		// Reset first, so the values checked below can only come from the sync.
		PlayerDayInfo client = PlayerDayInfo.get(Minecraft.func_71410_x().field_71439_g);
		client.setDaysAlive(0);
		client.makeDay();

		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		PlayerDayInfo.get(player).setDaysAlive(5);
		PlayerDayInfo.get(player).makeNight();
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		// Adding the server player to the world must send 5 and night to the client.
		world.func_72838_d(player);
		assertEquals(5, client.getDaysAlive());
		assertTrue(client.getNight());

		// a player joining a client world sends nothing (and is no EntityPlayerMP there)
		EntityPlayer remote = new EntityPlayer(new World(true), "Other");
		PlayerDayInfo.get(remote).setDaysAlive(9);
		remote.field_70170_p.func_72838_d(remote);
		// Still 5: the join on the client world sent nothing.
		assertEquals(5, client.getDaysAlive());
	}
}

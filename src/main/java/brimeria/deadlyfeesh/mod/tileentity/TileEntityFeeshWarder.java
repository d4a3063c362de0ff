/*
 * Every 80 world ticks, and only when field_72995_K is false, grants each player near the block
 * the mod's warding potion effect. The update method checks the world time and calls wardPlayers,
 * which gathers the players in a box around the block and applies the effect.
 */
package brimeria.deadlyfeesh.mod.tileentity;

import java.util.Iterator;
import java.util.List;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityFeeshWarder extends TileEntity {
	
	public TileEntityFeeshWarder() {}
	
	@Override
	public void func_145845_h() {
		// Handle the timing
		if(this.field_145850_b.func_82737_E() % 80L == 0L) this.wardPlayers();
	}
	
	// Gives the warding effect to all players within range
	private void wardPlayers() {
		if(!this.field_145850_b.field_72995_K) {
			double range = 20.0d;
			// Grows the block's own cube by 20 on each axis, giving a 41-block cube.
			AxisAlignedBB area = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(range, range, range);
			
			List list = this.field_145850_b.func_72872_a(EntityPlayer.class, area);
			Iterator iterator = list.iterator();
			while(iterator.hasNext()) {
				EntityPlayer player = (EntityPlayer)iterator.next();
				// The 180-tick duration outlasts the 80-tick interval, so a player who stays in
				// range keeps the effect without a gap.
				player.func_70690_d(new PotionEffect(DeadlyFeesh.wardingPotion.field_76415_H, 180));
			}
		}
	}
}

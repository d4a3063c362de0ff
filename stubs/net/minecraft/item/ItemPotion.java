/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.item;

public class ItemPotion extends Item {
	public ItemPotion() {
		this.field_77777_bU = 1;
		this.field_77787_bX = true;
	}
}

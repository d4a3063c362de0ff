/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package net.minecraft.client.model;

public class ModelSilverfish extends ModelBase {
}

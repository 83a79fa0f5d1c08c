// Stand-in for Minecraft's piston push reactions; not the game.
package net.minecraft.block.material;

public enum EnumPushReaction {
	NORMAL, DESTROY
}

// Stand-in for Minecraft's block face shapes; not the game.
package net.minecraft.block.state;

public enum BlockFaceShape {
	SOLID, UNDEFINED
}

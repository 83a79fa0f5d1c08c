// Stand-in for Minecraft's MoverType; not the game.
package net.minecraft.entity;

public enum MoverType {
	SELF
}

// Stand-in for Minecraft's Mirror: LEFT_RIGHT swaps north and south, FRONT_BACK west and east. Not the game.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public EnumFacing func_185803_b(EnumFacing facing) {
		return this != NONE && facing.ordinal() / 2 == ordinal() ? facing.func_176734_d() : facing;
	}
}

// Stand-in for Minecraft's Rotation: turns horizontal facings clockwise seen from above. Not the game.
package net.minecraft.util;

import java.util.Arrays;
import java.util.List;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	private static final List<EnumFacing> HORIZONTAL = Arrays.asList(EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST);

	public EnumFacing func_185831_a(EnumFacing facing) {
		int index = HORIZONTAL.indexOf(facing);
		return index < 0 ? facing : HORIZONTAL.get((index + ordinal()) % 4);
	}
}

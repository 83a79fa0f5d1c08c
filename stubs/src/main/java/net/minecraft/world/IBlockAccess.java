// Stand-in for Minecraft's read access to blocks; not the game.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {

	IBlockState func_180495_p(BlockPos pos);

	boolean isSideSolid(BlockPos pos, EnumFacing side, boolean unloaded);
}

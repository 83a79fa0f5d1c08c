// Stand-in for Minecraft's BlockFalling: what a falling block may fall through; not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block {

	public BlockFalling(Material material) {
		super(material);
	}

	public static boolean func_185759_i(IBlockState state) {
		Material material = state.func_185904_a();
		return material == Material.field_151579_a || material == Material.field_151586_h;
	}

	public void func_190974_b(World world, BlockPos pos) {
	}
}

// Stand-in for Minecraft's vanilla blocks: only those the mod and the stand-in world name; not the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

public class Blocks {

	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_192444_dS = new BlockFalling(Material.field_151576_e);
	public static final Block field_180384_M = new Block(Material.field_151576_e);
}

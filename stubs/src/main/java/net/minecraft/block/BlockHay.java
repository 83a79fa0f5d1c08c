// Stand-in for Minecraft's hay bale block; not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockHay extends Block {

	public BlockHay() {
		super(Material.field_151576_e);
	}
}

// Stand-in for Minecraft's falling block entity: falls and places its block where it lands. The
// mod's mixin hooks onUpdate. Not the game.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {

	public IBlockState field_175132_d;
	public int field_145812_b;
	public boolean field_145813_c = true;
	public boolean field_145808_f;
	public boolean field_145809_g;
	public int field_145816_i = 40;

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_175132_d = state;
	}

	@Override
	public void onUpdate() {
		field_145812_b++;
		super.onUpdate();
		if (field_70122_E) {
			func_70106_y();
			field_70170_p.func_175656_a(new BlockPos(this), field_175132_d);
		}
	}
}

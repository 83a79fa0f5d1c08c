// Stand-in for Minecraft's Entity: falls under gravity and lands on the first block below that is
// not air; not the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public boolean field_70122_E;
	public boolean isDead;
	private double fallen;

	public Entity(World world) {
		field_70170_p = world;
	}

	public void onUpdate() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (!func_189652_ae()) {
			field_70181_x -= 0.08D;
		}
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
	}

	public void func_70106_y() {
		isDead = true;
	}

	public boolean func_189652_ae() {
		return false;
	}

	/** On landing the block below gets onFallenUpon with the distance fallen since the entity last stood. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		field_70165_t += x;
		field_70161_v += z;
		double to = field_70163_u + y;
		field_70122_E = false;
		for (int below = (int) Math.ceil(field_70163_u) - 1; y < 0 && below >= Math.floor(to); below--) {
			BlockPos pos = new BlockPos(field_70165_t, below, field_70161_v);
			if (!field_70170_p.func_175623_d(pos)) {
				fallen += field_70163_u - (below + 1);
				field_70163_u = below + 1;
				field_70181_x = 0;
				field_70122_E = true;
				field_70170_p.func_180495_p(pos).func_177230_c().func_180658_a(field_70170_p, pos, this, (float) fallen);
				fallen = 0;
				return;
			}
		}
		fallen -= Math.min(y, 0);
		field_70163_u = to;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public void func_70099_a(ItemStack stack, float offsetY) {
		field_70170_p.drops.add(stack);
	}
}

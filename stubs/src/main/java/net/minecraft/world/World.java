// Stand-in for Minecraft's World: block states by position (air elsewhere), neighbour updates,
// scheduled updates and entities, run by tick(); dropped items are kept in drops. Not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockAccess {

	public boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<List<Object>, Long> updates = new LinkedHashMap<>();
	private final GameRules rules = new GameRules();
	private final Random random = new Random();
	private long time;

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean unloaded) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isSideSolid(state, this, pos, side);
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side) {
		return isSideSolid(pos, side, false);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	/** Stores the state, runs breakBlock and onBlockAdded when the block changes, then updates the six neighbours. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_180495_p(pos);
		if (old.equals(state)) {
			return false;
		}
		if (state.func_185904_a() == Material.field_151579_a) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block) {
			old.func_177230_c().func_180663_b(this, pos, old);
			block.func_176213_c(this, pos, state);
		}
		for (EnumFacing side : EnumFacing.values()) {
			BlockPos next = pos.func_177972_a(side);
			IBlockState neighbour = func_180495_p(next);
			neighbour.func_177230_c().func_189540_a(neighbour, this, next, block, pos);
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_175623_d(pos)) {
			return false;
		}
		IBlockState state = func_180495_p(pos);
		if (dropBlock) {
			Block block = state.func_177230_c();
			drops.add(new ItemStack(block, 1, block.func_180651_a(state)));
		}
		return func_175698_g(pos);
	}

	/** A block already waiting for an update at that position is not scheduled twice. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		updates.putIfAbsent(Arrays.asList(pos, block), time + delay);
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public GameRules func_82736_K() {
		return rules;
	}

	/** Walks the segment in sixteenths of a block and returns the first block that is not air (nor water, unless stopOnLiquid). */
	public RayTraceResult func_72901_a(Vec3d from, Vec3d to, boolean stopOnLiquid) {
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		int steps = 1 + (int) (16 * Math.sqrt(dx * dx + dy * dy + dz * dz));
		for (int step = 0; step <= steps; step++) {
			BlockPos pos = new BlockPos(from.x + dx * step / steps, from.y + dy * step / steps, from.z + dz * step / steps);
			Material material = func_180495_p(pos).func_185904_a();
			if (material != Material.field_151579_a && (stopOnLiquid || material != Material.field_151586_h)) {
				return new RayTraceResult(pos);
			}
		}
		return null;
	}

	/** Runs the scheduled updates that are due, where their block still stands, then ticks each live entity. */
	public void tick() {
		time++;
		List<List<Object>> due = new ArrayList<>();
		updates.entrySet().removeIf(update -> update.getValue() <= time && due.add(update.getKey()));
		for (List<Object> update : due) {
			BlockPos pos = (BlockPos) update.get(0);
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == update.get(1)) {
				state.func_177230_c().func_180650_b(this, pos, state, random);
			}
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.isDead) {
				entity.onUpdate();
			}
		}
		entities.removeIf(entity -> entity.isDead);
	}
}

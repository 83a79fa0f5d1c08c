/*
 * A dripstone block that forms vertical columns and derives each block's shape from its support
 * and its dripstone neighbours. Scheduled updates every 2 ticks recompute that shape. They also
 * check whether a column has lost its ceiling and, if so, turn the blocks into falling entities
 * that FallingDripstoneHandler moves. The static FallingDripstoneHandler.breakFall flag is set
 * around state rewrites and source removal so that the support-loss breaking in the neighbour and
 * removal handlers does not run for those changes. Dripstone never reports a solid side, so only
 * other blocks can support a column.
 */
package com.bralerel.random_grabbag;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFallingDripstone extends Block {

	public BlockFallingDripstone() {
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(0.5F);
		this.func_149647_a(CreativeTabs.field_78031_c);
		this.func_180632_j(this.func_176223_P().func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.POINTED_DOWN));

	}
	
	
	/**
	 * Five shapes are stored in metadata by ordinal, so the enum order must stay fixed for saved
	 * worlds to load correctly.
	 */
	public static final PropertyEnum<EnumDripstoneState> DRIPSTONE_STATE = PropertyEnum.func_177709_a("dripstone_state", EnumDripstoneState.class);

	public static enum EnumDripstoneState implements IStringSerializable {
		
		POINTED_UP, POINTED_DOWN, SUPPORT_UPPER, SUPPORT_LOWER, MIDDLE;

        @Override
		public String func_176610_l() {
			// The lower-case constant name is the serialized property value, for example
			// pointed_down.
			return name().toLowerCase();
		}

	}

	
	/**
	 * Writes only when the shape differs, which avoids needless block updates. The flag stays set
	 * during the write so the resulting callbacks skip their collapse checks.
	 */
	public void updateState(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		IBlockState supposed = getSupposedState(world, pos);
		
		if (state.func_177229_b(DRIPSTONE_STATE) != supposed.func_177229_b(DRIPSTONE_STATE)) {
			FallingDripstoneHandler.breakFall = true;
			world.func_175656_a(pos, supposed);
			FallingDripstoneHandler.breakFall = false;
		}
	}
	
	public IBlockState getSupposedState(IBlockAccess worldIn, BlockPos pos) {
		IBlockState state = this.func_176223_P();
		
		// The two checks pass different fallback values, true above and false below.
		boolean topSupported = worldIn.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN, true);
		boolean bottomSupported = worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP, false);
		boolean topDripstone = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this;
		boolean bottomDripstone = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this;
		
		// Equal support on both sides usually means a block inside a free-hanging or free-standing
		// run. For example, in a column hanging from stone, the block under the stone gets
		// SUPPORT_UPPER and the bottom block, with dripstone above and air below, gets
		// POINTED_DOWN.
		if (topSupported == bottomSupported) {
			if (topDripstone && !bottomDripstone) {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.POINTED_DOWN);
			}
			else if (bottomDripstone && !topDripstone) {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.POINTED_UP);
			}
			else {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.MIDDLE);
			}
		}
		else if (topSupported && !bottomSupported) {
			if (!bottomDripstone) {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.POINTED_DOWN);
			} else {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.SUPPORT_UPPER);
			}
		}
		else {
			// Only the floor holds this block, so it is a standing tip unless more dripstone
			// continues above.
			if (!topDripstone) {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.POINTED_UP);
			} else {
				return state.func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.SUPPORT_LOWER);
			}
		}
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, DRIPSTONE_STATE);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(DRIPSTONE_STATE).ordinal();
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Inverse of func_176201_c and indexes values() directly, so valid metadata runs from 0 to
		// 4.
		return func_176223_P().func_177226_a(DRIPSTONE_STATE, EnumDripstoneState.values()[meta]);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// Each newly added block schedules its first update after the tick rate of 2.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}
	
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {

		// Every neighbour change reschedules an update, but only changes from a lower position can
		// break the block here.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));

		if (fromPos.func_177956_o() < pos.func_177956_o()) {
			
			if (FallingDripstoneHandler.breakFall) {
				return;
			}
			
			// Walk to the top of the column; if nothing solid faces down above it nor up below this
			// block, it breaks with drops.
			BlockPos highest = pos;
			while (worldIn.func_180495_p(highest.func_177984_a()).func_177230_c() == this) {
				highest = highest.func_177984_a();
			}
			
			// A column counts as held if the block above its top faces solid downward, or if the
			// block below this one faces solid upward.
			boolean supported = worldIn.isSideSolid(highest.func_177984_a(), EnumFacing.DOWN) || worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
			
			if (!supported) {
				worldIn.func_175655_b(pos, true);
			}
		}

	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos,
			IBlockState state, Random rand) {

		// Falling entities are created only on the server. The shape refresh still runs on both
		// sides.
		if (!worldIn.field_72995_K) {
			this.checkFallable(worldIn, pos);
		}

		updateState(worldIn, pos);
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		super.func_180663_b(worldIn, pos, state);
		
		// Source removal by the falling entity and shape rewrites set the flag, so they do not
		// start a collapse.
		if (FallingDripstoneHandler.breakFall) {
			return;
		}
		
		BlockPos highest = pos;
		while (worldIn.func_180495_p(highest.func_177984_a()).func_177230_c() == this) {
			highest = highest.func_177984_a();
		}
		
		boolean supported = worldIn.isSideSolid(highest.func_177984_a(), EnumFacing.DOWN);
		
		if (!supported) {
			// Breaks the block directly above with drops. When that block is dripstone, its own
			// removal repeats this check, so an unsupported standing column breaks one block at a
			// time upward.
			worldIn.func_175655_b(pos.func_177984_a(), true);
		}
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons destroy dripstone instead of moving it.
		return EnumPushReaction.DESTROY;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
	
	private void checkFallable(World worldIn, BlockPos pos) {

		// Dripstone above counts as support here, so only the topmost block of a column, the one
		// that lost its ceiling, starts a fall.
		boolean topSupported = worldIn.isSideSolid(pos.func_177984_a(), EnumFacing.DOWN) || worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this;

		if (!topSupported) {

			if (!worldIn.field_72995_K) {
				BlockPos lowest = pos;
				while (worldIn.func_180495_p(lowest.func_177977_b()).func_177230_c() == this)
					lowest = lowest.func_177977_b();

				boolean bottomSupported = worldIn.isSideSolid(lowest.func_177977_b(), EnumFacing.UP);
				
				if (!bottomSupported) {
					// One entity is spawned per block, from the lowest block up to the one being
					// updated, each centred in its cell.
					for (BlockPos part = lowest; part.func_177956_o() <= pos.func_177956_o(); part = part.func_177984_a()) {
						EntityFallingBlock fallingBlock = new EntityFallingBlock(worldIn, part.func_177958_n() + 0.5, part.func_177956_o(), part.func_177952_p() + 0.5, worldIn.func_180495_p(part));
						boolean isTip = part.equals(lowest);
						
						if (isTip) {
							// Only the lowest entity gets these fields. Math.max gives at least 6:
							// a column running from y 60 up to y 62 yields max(3, 6) = 6.
							fallingBlock.field_145816_i = Math.max(1 + pos.func_177956_o() - part.func_177956_o(), 6);
							fallingBlock.field_145809_g = true;
						}
						
						worldIn.func_72838_d(fallingBlock);
					}
				}
			}
		}
	}

	
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		// Landing on dripstone passes a larger distance at multiplier 1, so a 4-block fall is
		// handled as 11.
		entityIn.func_180430_e(fallDistance * 2.0F + 3.0F, 1.0F);
	}

	
	@Override
	public int func_149738_a(World worldIn) {
		return 2;
	}

	
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean isSideSolid(IBlockState baseState, IBlockAccess world, BlockPos pos, EnumFacing side) {
		// Reporting no solid side means adjacent dripstone never counts as support in any
		// isSideSolid check in this class.
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}
}

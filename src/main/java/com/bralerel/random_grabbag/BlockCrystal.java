/*
 * A directional crystal block that sits against one face of its neighbour. Its facing is stored in
 * the inherited directional property and maps to one of six precomputed bounding boxes. Placement
 * sets the facing to the clicked side. A neighbour update removes the block when the face it rests
 * on is no longer solid.
 */
package com.bralerel.random_grabbag;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCrystal extends BlockDirectional {

	/**
	 * The six boxes are built once per instance in the constructor, since the block's size never
	 * varies with position.
	 */
	protected final AxisAlignedBB northAabb;
	protected final AxisAlignedBB southAabb;
	protected final AxisAlignedBB eastAabb;
	protected final AxisAlignedBB westAabb;
	protected final AxisAlignedBB upAabb;
	protected final AxisAlignedBB downAabb;

	public BlockCrystal(Material materialIn, int topIndent, double sideIndent) {
		super(materialIn);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(0.5F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.UP));
		func_149647_a(CreativeTabs.field_78031_c);
		// sideIndent is a double, so sideIndent / 16 is already fractional, while topIndent is an
		// int and needs 16.0 to avoid integer division. With topIndent 8 and sideIndent 3, the UP
		// box spans 0.1875 to 0.8125 in x and z and 0 to 0.5 in y.
		upAabb = new AxisAlignedBB(sideIndent / 16, 0, sideIndent / 16, (16 - sideIndent) / 16, topIndent / 16.0, (16 - sideIndent) / 16);
		// Each remaining box mirrors the UP box so that its base touches the face the crystal
		// rests on: DOWN hangs from y = 1, NORTH touches z = 1, and so on.
		downAabb = new AxisAlignedBB(sideIndent / 16, (16 - topIndent) / 16.0, sideIndent / 16, (16 - sideIndent) / 16, 1, (16 - sideIndent) / 16);
		northAabb = new AxisAlignedBB(sideIndent / 16, sideIndent / 16, (16 - topIndent) / 16.0, (16 - sideIndent) / 16, (16 - sideIndent) / 16, 1);
		southAabb = new AxisAlignedBB(sideIndent / 16, sideIndent / 16, 0, (16 - sideIndent) / 16, (16 - sideIndent) / 16, 	topIndent / 16.0);
		eastAabb = new AxisAlignedBB(0, sideIndent / 16, sideIndent / 16, topIndent / 16.0, (16 - sideIndent) / 16, (16 - sideIndent) / 16);
		westAabb = new AxisAlignedBB((16 - topIndent) / 16.0, sideIndent / 16, sideIndent / 16, 1, (16 - sideIndent) / 16, (16 - sideIndent) / 16);
	}
	
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Passes the stored facing through the rotation and keeps all other properties, so a
		// structure rotated by CLOCKWISE_90 turns a NORTH crystal to EAST while UP and DOWN stay
		// unchanged.
		return state.func_177226_a(field_176387_N, rot.func_185831_a(state.func_177229_b(field_176387_N)));
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		EnumFacing dir = state.func_177229_b(field_176387_N);
		
		// Looks at the block on the opposite side of the facing and asks whether its face toward
		// the crystal is solid. For UP this is the top face of the block below.
		if (!worldIn.isSideSolid(pos.func_177972_a(dir.func_176734_d()), dir)) {
			// The false argument removes the crystal without drops once its support is gone.
			worldIn.func_175655_b(pos, false);
		}

	}

	
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_177226_a(field_176387_N, mirrorIn.func_185803_b(state.func_177229_b(field_176387_N)));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		switch (state.func_177229_b(field_176387_N)) {
			case DOWN:
				return downAabb;
			case NORTH:
				return northAabb;
			case SOUTH:
				return southAabb;
			case EAST:
				return eastAabb;
			case WEST:
				return westAabb;
			case UP:
			// UP and any unmatched value share the floor-standing box, which is also the default
			// facing.
			default:
				return upAabb;
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Both shape queries return false because the block fills only part of its cell.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Placement is not restricted here, so support is only enforced later through neighbour
		// updates.
		return true;
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Using the clicked face as the facing points the crystal away from the block it was
		// placed on.
		return this.func_176223_P().func_177226_a(field_176387_N, facing);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is the facing index, matching func_176201_c below, so a facing survives a save
		// and reload.
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176387_N).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176387_N);
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons push the crystal like a normal block instead of breaking it.
		return EnumPushReaction.NORMAL;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// UNDEFINED keeps the crystal's faces from counting as connectable or solid surfaces for
		// neighbouring blocks.
		return BlockFaceShape.UNDEFINED;
	}

}

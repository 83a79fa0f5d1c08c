package com.bralerel.random_grabbag;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Advances one EntityFallingBlock by a single tick. The first call removes the block the entity
 * started in, and each call then applies gravity, moves the entity and applies drag. On the server
 * it also handles liquid contact, time-outs and landing. A landed entity never places its block
 * back: it is removed and, when drops are enabled, leaves an item.
 */
public class FallingDripstoneHandler {

    /**
     * Shared with BlockFallingDripstone; while true, that block's handlers skip their collapse
     * checks.
     */
    public static boolean breakFall = false;

    public static void onUpdate(EntityFallingBlock entity) {
        Block block = entity.field_175132_d.func_177230_c();

        if (entity.field_175132_d.func_185904_a() == Material.field_151579_a) {
            entity.func_70106_y();
        } else {
            // The current position is saved as the previous one before moving; the ray trace below
            // relies on it.
            entity.field_70169_q = entity.field_70165_t;
            entity.field_70167_r = entity.field_70163_u;
            entity.field_70166_s = entity.field_70161_v;

            // The post-increment makes this true only on the first call, when the source block is
            // still in place.
            if (entity.field_145812_b++ == 0) {
                BlockPos startPos = new BlockPos(entity);
                if (entity.field_70170_p.func_180495_p(startPos).func_177230_c() == block) {
                    // The flag is set so that removing the source does not make the block above
                    // collapse.
                    breakFall = true;
                    entity.field_70170_p.func_175698_g(startPos);
                    breakFall = false;
                } else if (!entity.field_70170_p.field_72995_K) {
                    entity.func_70106_y();
                    return;
                }

            }

            if (!entity.func_189652_ae()) {
                // Gravity is applied before the move, and drag is applied at the end. Starting
                // from rest, one tick leaves a vertical motion of -0.04 × 0.98 = -0.0392.
                entity.field_70181_x -= 0.03999999910593033D;
            }

            entity.func_70091_d(MoverType.SELF, entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);

            if (!entity.field_70170_p.field_72995_K) {
                // Determine landing position
                BlockPos landPos = new BlockPos(entity);
                boolean fallsThroughLiquid = entity.field_175132_d.func_177230_c() == Blocks.field_192444_dS;
                boolean inLiquid = fallsThroughLiquid && entity.field_70170_p.func_180495_p(landPos).func_185904_a() == Material.field_151586_h;

                // Check if falling through liquid, and special case if supposed to land on liquid
                double speedSq = entity.field_70159_w * entity.field_70159_w + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y;

                // Above one block per tick, the entity could skip a liquid block in one step, so
                // the path from the previous to the current position is traced instead.
                if (fallsThroughLiquid && speedSq > 1.0D) {
                    RayTraceResult hit = entity.field_70170_p.func_72901_a(new Vec3d(entity.field_70169_q, entity.field_70167_r, entity.field_70166_s),
                            new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), true);

                    if (hit != null && entity.field_70170_p.func_180495_p(hit.func_178782_a()).func_185904_a() == Material.field_151586_h) {
                        landPos = hit.func_178782_a();
                        inLiquid = true;
                    }
                }

                if (!entity.field_70122_E && !inLiquid) {
                    // Drop and remove the block if it has fallen too long or left the world's height range
                    if (entity.field_145812_b > 100 && !entity.field_70170_p.field_72995_K && (landPos.func_177956_o() < 1 || landPos.func_177956_o() > 256) || entity.field_145812_b > 600) {
                        if (entity.field_145813_c && entity.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
                            entity.func_70099_a(new ItemStack(block, 1, block.func_180651_a(entity.field_175132_d)), 0.0F);
                        }

                        entity.func_70106_y();
                    }
                } else {
                    IBlockState landState = entity.field_70170_p.func_180495_p(landPos);

                    // Keep falling if the space just below is still open
                    if (entity.field_70170_p.func_175623_d(new BlockPos(entity.field_70165_t, entity.field_70163_u - 0.009999999776482582D, entity.field_70161_v)) && !inLiquid && BlockFalling.func_185759_i(entity.field_70170_p.func_180495_p(new BlockPos(entity.field_70165_t, entity.field_70163_u - 0.009999999776482582D, entity.field_70161_v)))) {
                        entity.field_70122_E = false;
                        return;
                    }

                    // Landing keeps 70% of horizontal motion and reverses vertical motion at half
                    // strength.
                    entity.field_70159_w *= 0.699999988079071D;
                    entity.field_70179_y *= 0.699999988079071D;
                    entity.field_70181_x *= -0.5D;

                    // The landing block is checked against Blocks.field_180384_M. For any other
                    // block the entity is removed and the block is not placed.
                    if (landState.func_177230_c() != Blocks.field_180384_M) {
                        entity.func_70106_y();

                        if (!entity.field_145808_f) {
                            if (entity.field_145813_c && entity.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {

                                entity.func_70099_a(new ItemStack(block, 1, block.func_180651_a(entity.field_175132_d)), 0.0F);
                            }
                        } else if (block instanceof BlockFalling) {
                            ((BlockFalling) block).func_190974_b(entity.field_70170_p, landPos);
                        }
                    }
                }
            }

            // Drag of 0.98 per tick caps the fall speed.
            entity.field_70159_w *= 0.9800000190734863D;
            entity.field_70181_x *= 0.9800000190734863D;
            entity.field_70179_y *= 0.9800000190734863D;
        }
    }
}

/*
 * Builds dripstone columns with stone ends in a fresh world for each test. It checks how pieces
 * are styled by their place in the column, how columns break or fall when their end block goes,
 * and that falling dripstone drops one item per piece instead of landing. The mod is loaded again
 * before every test, and helper methods build columns, advance ticks and read each piece's
 * DRIPSTONE_STATE.
 */
package com.bralerel.random_grabbag;

import static com.bralerel.random_grabbag.BlockFallingDripstone.DRIPSTONE_STATE;
import static com.bralerel.random_grabbag.BlockFallingDripstone.EnumDripstoneState.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DripstoneTest {

	private Block dripstone;
	private final World world = new World();

	@Before
	public void start() throws Throwable {
		TestHost.start("amethyst", "example_dripstone", "0.2!example_hay");
		dripstone = TestHost.block("example_dripstone");
	}

	/** Stone at y = solid, then dripstone at each of the other heights in order; x is the column. */
	private void build(int x, int solid, int... pieces) {
		world.func_175656_a(new BlockPos(x, solid, 0), TestHost.STONE.func_176223_P());
		for (int y : pieces) {
			world.func_175656_a(new BlockPos(x, y, 0), dripstone.func_176223_P());
		}
	}

	private void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			world.tick();
		}
	}

	private Object style(int x, int y) {
		// z is always 0, matching build.
		return world.func_180495_p(new BlockPos(x, y, 0)).func_177229_b(DRIPSTONE_STATE);
	}

	private void assertEachPieceDroppedOneDripstone() {
		// Drops are the ItemStacks in world.drops, and a three-piece column must give exactly
		// three, each of the dripstone block.
		assertEquals(3, world.drops.size());
		assertTrue(world.drops.stream().allMatch(drop -> drop.block == dripstone));
	}

	@Test
	public void hangingAndStandingColumnsStyleTheirPieces() {
		build(0, 10, 9, 8, 7);
		// Column 2 stands one block away from column 0, so the two columns never touch.
		build(2, 0, 1, 2, 3);
		// Five ticks pass before the styles are read.
		tick(5);
		assertEquals(Arrays.asList(SUPPORT_UPPER, MIDDLE, POINTED_DOWN), Arrays.asList(style(0, 9), style(0, 8), style(0, 7)));
		assertEquals(Arrays.asList(SUPPORT_LOWER, MIDDLE, POINTED_UP), Arrays.asList(style(2, 1), style(2, 2), style(2, 3)));
	}

	@Test
	public void aStandingColumnStaysOnAnotherFloorAndBreaksWithDropsWhenItsFloorGoes() {
		build(0, 0, 1, 2, 3);
		tick(5);
		// A different floor block, the hay, under the standing column must leave it in place
		// without drops.
		world.func_175656_a(new BlockPos(0, 0, 0), TestHost.block("example_hay").func_176223_P());
		assertTrue(world.drops.isEmpty());
		world.func_175698_g(new BlockPos(0, 0, 0));
		for (int y = 1; y <= 3; y++) {
			assertTrue(world.func_175623_d(new BlockPos(0, y, 0)));
		}
		assertEachPieceDroppedOneDripstone();
	}

	@Test
	public void aHangingColumnFallsWhenItsCeilingGoesAndDropsInsteadOfLanding() {
		// This is a floor with no pieces, at y = 0, for the falling column to reach.
		build(0, 0);
		build(0, 10, 9, 8, 7);
		tick(5);
		world.func_175698_g(new BlockPos(0, 10, 0));
		// Three ticks after the ceiling goes, each of the three pieces is a falling block entity.
		tick(3);
		assertEquals(3, world.entities.stream().filter(e -> e instanceof EntityFallingBlock).count());
		tick(100);
		assertTrue(world.entities.isEmpty());
		// Everything from the floor up to the old ceiling is empty, so the pieces neither landed
		// nor stayed.
		for (int y = 1; y <= 10; y++) {
			assertTrue(world.func_175623_d(new BlockPos(0, y, 0)));
		}
		assertEachPieceDroppedOneDripstone();
	}

	@Test
	public void otherFallingBlocksStillLandAndArePlaced() {
		build(0, 0);
		// Plain stone falling from y = 5 onto the same floor checks that the
		// drop-instead-of-landing rule is limited to dripstone.
		world.func_72838_d(new EntityFallingBlock(world, 0.5, 5, 0.5, TestHost.STONE.func_176223_P()));
		tick(100);
		assertEquals(TestHost.STONE, world.func_180495_p(new BlockPos(0, 1, 0)).func_177230_c());
		assertTrue(world.drops.isEmpty());
	}

	@Test
	public void aFallOntoDripstoneCountsAsTwiceTheDistancePlusThree() {
		// Following the rule in the test name, 4 blocks count as 2 × 4 + 3 = 11, and ceil(11 − 3)
		// = 8 health. Stone keeps the 4, giving ceil(4 − 3) = 1.
		assertEquals(8, TestHost.fallDamage(dripstone, 4), 0);
		assertEquals(1, TestHost.fallDamage(TestHost.STONE, 4), 0);
	}
}

/*
 * Places crystals from a single mod load and checks their facing, the metadata round trip, the box
 * shape, and how they break when their support goes. JUnit makes a new instance for each test, so
 * each test gets its own world and position, while the mod loads only once for the class.
 */
package com.bralerel.random_grabbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CrystalTest {

	private final World world = new World();
	private final BlockPos pos = new BlockPos(0, 1, 0);

	@BeforeClass
	public static void start() throws Throwable {
		TestHost.start("amethyst", "example_dripstone", "0.2!example_hay");
	}

	private IBlockState place(Block crystal, EnumFacing clickedFace) {
		// The hit point is 0.5 on each axis, meta is 0 and there is no placer, so only the clicked
		// face varies.
		return crystal.func_180642_a(world, pos, clickedFace, 0.5F, 0.5F, 0.5F, 0, null);
	}

	private String box(Block crystal, EnumFacing clickedFace) {
		return crystal.func_185496_a(place(crystal, clickedFace), world, pos).toString();
	}

	@Test
	public void pointsTowardTheClickedFaceKeepsItThroughMetadataAndSizesItsBox() {
		Block smallBud = TestHost.block("amethyst_small_bud");
		for (EnumFacing face : EnumFacing.values()) {
			IBlockState state = place(smallBud, face);
			assertEquals(face, state.func_177229_b(BlockDirectional.field_176387_N));
			// The state rebuilt from its meta number must equal the placed state, and equality
			// compares the block and the property values.
			assertEquals(state, smallBud.func_176203_a(smallBud.func_176201_c(state)));
		}
		assertEquals("box[0.25, 0.0, 0.25 -> 0.75, 0.1875, 0.75]", box(smallBud, EnumFacing.UP));
		// A cluster on a north-clicked face is 7/16 deep, from 0.5625 to the z = 1 face, with a
		// 3/16 inset (0.1875 to 0.8125) on the other two axes.
		assertEquals("box[0.1875, 0.1875, 0.5625 -> 0.8125, 0.8125, 1.0]", box(TestHost.block("amethyst_cluster"), EnumFacing.NORTH));
	}

	@Test
	public void staysWhileItsSupportIsSolidAndPopsOffWithoutDropsWhenItGoes() {
		Block crystal = TestHost.block("amethyst_cluster");
		BlockPos support = pos.func_177977_b();
		world.func_175656_a(support, TestHost.STONE.func_176223_P());
		world.func_175656_a(pos, place(crystal, EnumFacing.UP));
		// Stone to the east keeps a solid neighbour in place, so the pop-off below depends on the
		// support block only.
		world.func_175656_a(pos.func_177972_a(EnumFacing.EAST), TestHost.STONE.func_176223_P());
		assertEquals(crystal, world.func_180495_p(pos).func_177230_c());

		world.func_175698_g(support);
		assertTrue(world.func_175623_d(pos));
		assertTrue(world.drops.isEmpty());
	}
}

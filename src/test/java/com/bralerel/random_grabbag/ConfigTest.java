/*
 * Loads the mod from written config lists and checks which blocks pre-init builds from them. It
 * also checks that a hay coefficient that cannot be parsed stops loading, with a
 * NumberFormatException as the cause.
 */
package com.bralerel.random_grabbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraft.util.math.AxisAlignedBB;

public class ConfigTest {

	@Test
	public void preInitBuildsTheConfiguredBlocksWithTheirStageSizes() throws Throwable {
		// The expected string below reads these entries as follows: "medium_bud!shard" gives one
		// block of that stage, a bare "geode" gives four staged blocks, and the unknown stage in
		// "misspelt!odd" gets the cluster size, 7/3.
		TestHost.start("medium_bud!shard geode misspelt!odd", "example_dripstone cave_dripstone", "0.5!soft_hay");

		// Each crystal as "name height/inset" of its upward box, in sixteenths.
		String crystals = RandomGrabbag.BLOCKS.stream().filter(b -> b instanceof BlockCrystal).map(b -> {
			// With a null world and position, the box has to come from the default state alone.
			AxisAlignedBB box = b.func_185496_a(b.func_176223_P(), null, null);
			// The int cast truncates the sixteenths: a maxY of 0.1875 gives 3 and a minX of 0.25
			// gives 4, as for geode_small_bud.
			return TestHost.name(b) + " " + (int) (box.maxY * 16) + "/" + (int) (box.minX * 16);
		}).collect(Collectors.joining(", "));
		assertEquals("shard 5/3, geode_small_bud 3/4, geode_medium_bud 5/3, geode_large_bud 6/3, geode_cluster 7/3, odd 7/3", crystals);

		// Nine is six crystals, plus two dripstone entries, plus one hay entry.
		assertEquals(9, RandomGrabbag.BLOCKS.size());
		assertTrue(TestHost.block("cave_dripstone") instanceof BlockFallingDripstone);
		assertEquals(0.5F, ((BlockHayCustom) TestHost.block("soft_hay")).damageCoeff, 0);
	}

	@Test
	public void aHayCoefficientThatIsNotANumberStopsPreInit() {
		RuntimeException error = assertThrows(RuntimeException.class, () -> TestHost.start("geode", "example_dripstone", "abc!bad_hay"));
		assertTrue(error.getCause() instanceof NumberFormatException);
	}
}

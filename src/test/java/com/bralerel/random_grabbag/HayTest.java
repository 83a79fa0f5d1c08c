/*
 * Checks that a 12-block fall onto configured hay scales the damage by its coefficient. The
 * expected values fit ceil((12 − 3) × coefficient): 9 on stone, ceil(9 × 0.2) = 2 on example_hay
 * and 0 on soft_hay.
 */
package com.bralerel.random_grabbag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HayTest {

	@Test
	public void aFallOntoConfiguredHayTakesItsShareOfTheDamage() throws Throwable {
		TestHost.start("amethyst", "example_dripstone", "0.2!example_hay 0!soft_hay");
		assertEquals(9, TestHost.fallDamage(TestHost.STONE, 12), 0);
		assertEquals(2, TestHost.fallDamage(TestHost.block("example_hay"), 12), 0);
		assertEquals(0, TestHost.fallDamage(TestHost.block("soft_hay"), 12), 0);
	}
}

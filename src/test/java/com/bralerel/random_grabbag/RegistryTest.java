/*
 * Loads the mod with no config file, first as client and then as server. It checks that the
 * default blocks and their items are registered in order, that only the client gets an inventory
 * model for each item, and that the default config file is written.
 */
package com.bralerel.random_grabbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

public class RegistryTest {

	private static final List<String> DEFAULTS = Arrays.asList("non_growing_crystal", "other_crystal_small_bud", "other_crystal_medium_bud",
			"other_crystal_large_bud", "other_crystal_cluster", "example_dripstone", "example_hay");

	private static List<String> names(List<? extends IForgeRegistryEntry.Impl<?>> entries) {
		return entries.stream().map(TestHost::name).collect(Collectors.toList());
	}

	@Test
	public void withoutAConfigTheDefaultsAreRegisteredWithItemsAndClientModels() throws Throwable {
		// With no file present, the defaults are expected, and the file that this run writes is
		// read back at the end of the client part.
		Files.deleteIfExists(TestHost.CONFIG);
		TestHost.start(Side.CLIENT);
		assertEquals(DEFAULTS, names(Host.blocks));
		assertEquals(DEFAULTS, names(Host.items));
		assertEquals(Host.items, ModelLoader.MODELS.keySet().stream().collect(Collectors.toList()));
		// Index 6 is example_hay, the last default, and its model is named
		// random_grabbag:example_hay#inventory as ModelRegistryHelper builds it.
		assertEquals("random_grabbag:example_hay#inventory", ModelLoader.MODELS.get(Host.items.get(6)).toString());
		String written = new String(Files.readAllBytes(TestHost.CONFIG));
		assertTrue(written.contains("# The block-ids of all crystal blocks to add.") && written.contains("        cluster!non_growing_crystal\n"));

		// This second load finds the file the first load wrote, so the same defaults must come
		// back from it.
		TestHost.start(Side.SERVER);
		assertEquals(DEFAULTS, names(Host.items));
		assertTrue(ModelLoader.MODELS.isEmpty());
	}
}

/*
 * Holds the three string lists with their defaults and replaces them with the values in
 * config/random_grabbag.cfg. init creates the folder, then initConfig reads each list from the
 * general category and saves. This must run before RandomGrabbag reads the arrays.
 */
package com.bralerel.random_grabbag;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class RandomGrabbagConfig {

	/**
	 * The defaults show both formats: a prefixed entry makes one cluster, and a bare id makes all
	 * four stages.
	 */
	public static String[] crystalBlocks = new String[] {"cluster!non_growing_crystal", "other_crystal"};
	public static String[] dripstoneBlocks = new String[] {"example_dripstone"};
	public static String[] haybaleBlocks = new String[] {"0.2!example_hay"};
	
	private static void initConfig(File file) {
		Configuration config = new Configuration(file);
		
		String category = Configuration.CATEGORY_GENERAL;

		crystalBlocks = config.getStringList("Crystal Blocks", category, crystalBlocks, "The block-ids of all crystal blocks to add. "
				+ "Will create all 4 stages by default, but can create single crystals by adding \"small_bud!\", \"medium_bud!\", \"large_bud!\", or \"cluster!\" in front of the block-id.");
		dripstoneBlocks = config.getStringList("Dripstone Blocks", category, dripstoneBlocks, "The block-ids of all dripstone blocks to add. ");
		haybaleBlocks = config.getStringList("Haybale Blocks", category, haybaleBlocks, "The block-ids of all haybale blocks to add. Format is \"coefficient!block-id\"");
		// Saving writes any missing keys back to the file with their defaults.
		config.save();
	}
	protected static void init() {
		// The path is relative to the process working directory.
		File configFolder = new File(".", "config");
		configFolder.mkdirs();
		initConfig(new File(configFolder.getPath(), RandomGrabbag.MOD_ID + ".cfg"));
	}
	
}

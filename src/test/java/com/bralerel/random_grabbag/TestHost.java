/*
 * Writes a config file with the three block lists, loads the mod class through Host, and lets
 * tests find registered blocks by name and measure fall damage. Each load clears
 * RandomGrabbag.BLOCKS first, so tests that load again do not see earlier blocks.
 */
package com.bralerel.random_grabbag;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

/** Starts the mod on the stand-in host from config entries (space-separated) and drops entities in its world. */
final class TestHost {

	/**
	 * The path is relative to the working directory, so all tests share one file and each start
	 * overwrites it.
	 */
	static final Path CONFIG = Paths.get("config", "random_grabbag.cfg");
	/**
	 * Its face shape is solid because field_151576_e is not field_151579_a.
	 */
	static final Block STONE = new Block(Material.field_151576_e);

	static void start(String crystals, String dripstone, String hay) throws Throwable {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, ("general {\n" + list("Crystal Blocks", crystals) + list("Dripstone Blocks", dripstone)
				+ list("Haybale Blocks", hay) + "}\n").getBytes());
		start(Side.SERVER);
	}

	static void start(Side side) throws Throwable {
		// BLOCKS is static, so without this clear a second load would add to the first, and
		// ConfigTest expects exactly 9.
		RandomGrabbag.BLOCKS.clear();
		Host.load(side, RandomGrabbag.class.getName());
	}

	private static String list(String key, String entries) {
		// Spaces become line breaks, so "0.2!example_hay 0!soft_hay" gives one list entry per line
		// between < and >.
		return "S:\"" + key + "\" <\n" + entries.replace(' ', '\n') + "\n>\n";
	}

	/** The registry name without the mod's id. */
	static String name(IForgeRegistryEntry.Impl<?> entry) {
		return entry.getRegistryName().toString().replace(RandomGrabbag.MOD_ID + ":", "");
	}

	static Block block(String name) {
		// get() throws NoSuchElementException when no block has that name.
		return Host.blocks.stream().filter(b -> name(b).equals(name)).findFirst().get();
	}

	/** Health a living entity loses falling the given height onto the block, which stands on stone. */
	static float fallDamage(Block onto, int height) {
		World world = new World();
		world.func_175656_a(new BlockPos(0, -1, 0), STONE.func_176223_P());
		world.func_175656_a(new BlockPos(0, 0, 0), onto.func_176223_P());
		EntityLivingBase entity = new EntityLivingBase(world);
		// Setting x and z to 0.5 keeps the entity over the column at (0, 0).
		entity.field_70165_t = entity.field_70161_v = 0.5;
		// The block at y = 0 ends at y = 1, so the entity falls exactly height blocks before it
		// lands on that block.
		entity.field_70163_u = 1 + height;
		world.func_72838_d(entity);
		for (int tick = 0; tick < 100; tick++) {
			world.tick();
		}
		// Health starts at 20, so this is the health lost.
		return 20 - entity.health;
	}
}

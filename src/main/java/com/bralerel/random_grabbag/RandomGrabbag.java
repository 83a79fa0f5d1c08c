/*
 * Builds the list of blocks from the config strings during pre-init, then registers those blocks
 * and a matching item for each when Forge fires its registry events. onPreInit loads the config
 * first, so the three arrays hold the file's values. It then turns crystal entries into one stage
 * or a full set of four, dripstone ids into falling dripstone blocks, and "coefficient!id" entries
 * into hay blocks. Registering this instance on the event bus only after BLOCKS is filled is what
 * makes both handlers run, and the item handler reuses BLOCKS, so every item shares its block's
 * registry name.
 */
package com.bralerel.random_grabbag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = RandomGrabbag.MOD_ID)
public class RandomGrabbag {

	public static final String MOD_ID = "random_grabbag";

	/**
	 * Shared static list, filled only during pre-init in config order and read by both registry
	 * handlers.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	@Mod.EventHandler
	public void onPreInit(FMLPreInitializationEvent event) {
		RandomGrabbagConfig.init();

		for (String entry : RandomGrabbagConfig.crystalBlocks) {
			// "type!block-id" creates a single crystal stage
			if (entry.indexOf('!') > 0) {
				
				// With more than one '!', only the first two pieces count;
				// "cluster!non_growing_crystal" gives type "cluster" and id "non_growing_crystal".
				String id = entry.split("!")[1];
				String type = entry.split("!")[0];
				
				// Any type other than the three bud names, including "cluster" or a misspelling,
				// falls to the last branch and gets the 7, 3.0D values.
				if (type.equals("small_bud"))
					BLOCKS.add(new BlockCrystal(Material.field_151576_e, 3, 4.0D).setRegistryName(MOD_ID, id)
							.func_149663_c(id));
				else if (type.equals("medium_bud"))
					BLOCKS.add(new BlockCrystal(Material.field_151576_e, 5, 3.0D).setRegistryName(MOD_ID, id)
							.func_149663_c(id));
				else if (type.equals("large_bud"))
					BLOCKS.add(new BlockCrystal(Material.field_151576_e, 6, 3.0D).setRegistryName(MOD_ID, id)
							.func_149663_c(id));
				else
					BLOCKS.add(new BlockCrystal(Material.field_151576_e, 7, 3.0D).setRegistryName(MOD_ID, id)
							.func_149663_c(id));

				// Skips the full-set creation below, so a prefixed entry makes exactly one block.
				continue;
			}
			
			addFullCrystalSet(entry);
		}
		
		for (String id : RandomGrabbagConfig.dripstoneBlocks) {
			BLOCKS.add(new BlockFallingDripstone().setRegistryName(MOD_ID, id).func_149663_c(id));
		}
		
		for (String entry : RandomGrabbagConfig.haybaleBlocks) {
			// An entry without '!' throws here, and a non-numeric coefficient is rethrown below,
			// so a bad line stops loading; "0.2!example_hay" gives coefficient 0.2 and id
			// "example_hay".
			String id = entry.split("!")[1];
			String coeff = entry.split("!")[0];
			try {
				BLOCKS.add(new BlockHayCustom(Float.parseFloat(coeff)).setRegistryName(MOD_ID, id).func_149663_c(id));
			} catch (NumberFormatException e) {
				throw new RuntimeException(e);
			}
		}
		
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onBlockRegistry(RegistryEvent.Register<Block> e) {
		BLOCKS.forEach(e.getRegistry()::register);
	}

	@SubscribeEvent
	public void onItemRegistry(RegistryEvent.Register<Item> e) {
		BLOCKS.forEach(b -> {
			ItemBlock item = createItemBlock(b);
			e.getRegistry().register(item);

			// Model registration runs only on the client; the item itself is registered on both
			// sides.
			if (ModelRegistryHelper.isClient()) {
				ModelRegistryHelper.registerItemModel(item);
			}
		});
	}
	
	/**
	 * "other_crystal" yields other_crystal_small_bud, _medium_bud, _large_bud and _cluster, with
	 * the same numbers as the single-stage branches.
	 */
	public static void addFullCrystalSet(String id) {
		BLOCKS.add(new BlockCrystal(Material.field_151576_e, 3, 4.0D).setRegistryName(MOD_ID, id + "_small_bud")
				.func_149663_c(id + "_small_bud"));
		BLOCKS.add(new BlockCrystal(Material.field_151576_e, 5, 3.0D).setRegistryName(MOD_ID, id + "_medium_bud")
				.func_149663_c(id + "_medium_bud"));
		BLOCKS.add(new BlockCrystal(Material.field_151576_e, 6, 3.0D).setRegistryName(MOD_ID, id + "_large_bud")
				.func_149663_c(id + "_large_bud"));
		BLOCKS.add(new BlockCrystal(Material.field_151576_e, 7, 3.0D).setRegistryName(MOD_ID, id + "_cluster")
				.func_149663_c(id + "_cluster"));
	}

	public static ItemBlock createItemBlock(Block block) {
		// The cast is needed because setRegistryName does not return the ItemBlock type.
		return (ItemBlock) new ItemBlock(block).setRegistryName(block.getRegistryName());
	}

}

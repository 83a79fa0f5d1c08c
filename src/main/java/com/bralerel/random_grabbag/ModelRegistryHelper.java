package com.bralerel.random_grabbag;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Item models exist only on the client, so registration asks for the side first.
 */
public class ModelRegistryHelper {

	public static boolean isClient() {
		return FMLLaunchHandler.side().isClient();
	}

	/**
	 * The inventory model is named after the item's registry name.
	 */
	@SideOnly(Side.CLIENT)
	public static void registerItemModel(Item item) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}

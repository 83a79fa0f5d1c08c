// Stand-in for Minecraft's model location, "domain:path#variant"; not the game.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation {

	private final String text;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		text = location + "#" + variant;
	}

	@Override
	public String toString() {
		return text;
	}
}

// Stand-in for Minecraft's ResourceLocation, "domain:path"; not the game.
package net.minecraft.util;

public class ResourceLocation {

	private final String text;

	protected ResourceLocation(String text) {
		this.text = text;
	}

	public ResourceLocation(String domain, String path) {
		this(domain + ":" + path);
	}

	@Override
	public String toString() {
		return text;
	}
}

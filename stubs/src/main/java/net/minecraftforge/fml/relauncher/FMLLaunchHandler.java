// Stand-in for Forge's launch handler: the side this start runs on, set by the stand-in host. Not Forge.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {

	public static Side side = Side.SERVER;

	public static Side side() {
		return side;
	}
}

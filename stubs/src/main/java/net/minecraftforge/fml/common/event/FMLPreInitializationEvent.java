// Stand-in for Forge's pre-initialization event; not Forge.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}

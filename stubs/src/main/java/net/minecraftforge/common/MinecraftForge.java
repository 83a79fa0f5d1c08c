// Stand-in for Forge's MinecraftForge; the stand-in host gives each start a new bus. Not Forge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

	public static EventBus EVENT_BUS = new EventBus();
}

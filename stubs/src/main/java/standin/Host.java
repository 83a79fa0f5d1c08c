// The stand-in host's start: loads a mod as Forge does (pre-init, then the block and the item
// registry events) on the side it is given, and prints what was registered. Not the game.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

public class Host {

	public static List<Block> blocks;
	public static List<Item> items;

	/** Arguments: the side (client or server) and the mod's class. */
	public static void main(String[] args) throws Throwable {
		load(Side.valueOf(args[0].toUpperCase()), args[1]);
		blocks.forEach(block -> System.out.println("block " + block.getRegistryName()));
		items.forEach(item -> System.out.println("item " + item.getRegistryName()));
		ModelLoader.MODELS.values().forEach(model -> System.out.println("model " + model));
	}

	public static void load(Side side, String modClass) throws Throwable {
		FMLLaunchHandler.side = side;
		MinecraftForge.EVENT_BUS = new EventBus();
		ModelLoader.MODELS.clear();
		Object mod = Class.forName(modClass).newInstance();
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class)) {
				try {
					method.invoke(mod, new FMLPreInitializationEvent());
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		blocks = register(Block.class);
		items = register(Item.class);
	}

	private static <T> List<T> register(Class<T> type) throws ReflectiveOperationException {
		RegistryEvent.Register<T> event = new RegistryEvent.Register<>(type);
		MinecraftForge.EVENT_BUS.post(event);
		return event.entries;
	}
}

// Stand-in for Minecraft's game rules; not the game.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {

	public final Map<String, Boolean> values = new HashMap<>();

	public GameRules() {
		values.put("doEntityDrops", true);
	}

	public boolean func_82766_b(String name) {
		return Boolean.TRUE.equals(values.get(name));
	}
}

// Stand-in for Forge's registry events: Register<T> collects what its handlers register; not Forge.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

public class RegistryEvent {

	public static class Register<T> {

		public final Class<T> type;
		public final List<T> entries = new ArrayList<>();

		public Register(Class<T> type) {
			this.type = type;
		}

		public Register<T> getRegistry() {
			return this;
		}

		public void register(T entry) {
			entries.add(entry);
		}
	}
}

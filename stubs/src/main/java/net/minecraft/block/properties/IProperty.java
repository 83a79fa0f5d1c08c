// Stand-in for Minecraft's block state property; not the game.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {

	Collection<T> getAllowedValues();
}

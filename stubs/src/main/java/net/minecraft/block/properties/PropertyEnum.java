// Stand-in for Minecraft's enum property: its values are the enum's constants (the name is not kept); not the game.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {

	private final Collection<T> values;

	protected PropertyEnum(String name, Class<T> type) {
		values = Arrays.asList(type.getEnumConstants());
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) {
		return new PropertyEnum<T>(name, type);
	}

	@Override
	public Collection<T> getAllowedValues() {
		return values;
	}
}

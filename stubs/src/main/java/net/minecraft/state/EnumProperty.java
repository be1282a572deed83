// Stand-in for Minecraft 1.16.5's EnumProperty, not the real one.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	/**
	 * No duplicate-name check, unlike Minecraft, which throws.
	 */
	protected EnumProperty(String name, Class<T> clazz, List<T> allowedValues) {
		super(name, clazz, allowedValues);
	}

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, clazz, Arrays.asList(values));
	}
}

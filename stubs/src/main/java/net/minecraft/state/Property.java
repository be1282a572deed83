// Stand-in for Minecraft 1.16.5's Property, not the real one.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

/**
 * Compared by identity; the real Property is equal by name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;
	private final List<T> allowedValues;

	protected Property(String name, Class<T> clazz, List<T> allowedValues) {
		this.name = name;
		this.clazz = clazz;
		this.allowedValues = List.copyOf(allowedValues);
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return clazz;
	}

	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for Minecraft 1.16.5's RegistryKey, not the real one: one interned key per location.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<T> func_240903_a_(ResourceLocation registry, ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(registry + "/" + location, k -> new RegistryKey<>(location));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + location + "]";
	}
}

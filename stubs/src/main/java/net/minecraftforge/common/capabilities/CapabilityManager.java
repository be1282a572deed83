// Stand-in for Forge 36's CapabilityManager, not the real one: registering a capability fills its @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	private static final String INJECT = "L" + CapabilityInject.class.getName().replace('.', '/') + ";";
	private final Map<String, Capability<?>> providers = new ConcurrentHashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		// Forge throws IllegalStateException for a repeat and rejects null arguments first.
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		Capability<T> capability = new Capability<>(storage, factory);
		providers.put(name, capability);
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
				if (!data.getAnnotationType().getDescriptor().equals(INJECT) || !name.equals(((Type) data.getAnnotationData().get("value")).getClassName()))
					continue;
				try {
					// Only fields are filled; Forge also calls methods marked @CapabilityInject.
					Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
					field.setAccessible(true);
					field.set(null, capability);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Unable to inject capability " + name + " at " + data.getMemberName(), e);
				}
			}
		}
	}
}

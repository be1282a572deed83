// Stand-in for Forge 36's ObjectHolderRegistry, not the real one: fills @ObjectHolder fields from a registry.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ObjectHolderRegistry {
	private static final String HOLDER = "L" + ObjectHolder.class.getName().replace('.', '/') + ";";

	/** Sets each static field tagged @ObjectHolder whose type the registry holds and whose name it knows. */
	public static <V extends ForgeRegistryEntry<V>> void applyObjectHolders(ModFileScanData scanData, IForgeRegistry<V> registry) {
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
			// Class-level holders are skipped, so unlike Forge their public static final fields
			// get no values named from the class's namespace and field name.
			if (!data.getAnnotationType().getDescriptor().equals(HOLDER) || data.getMemberName().equals(data.getClassType().getClassName()))
				continue;
			try {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
				if (Modifier.isStatic(field.getModifiers()) && registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(name))
					setStaticFinal(field, registry.getValue(name));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to inject object holder " + data.getMemberName(), e);
			}
		}
	}

	private static void setStaticFinal(Field field, Object value) throws ReflectiveOperationException {
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}

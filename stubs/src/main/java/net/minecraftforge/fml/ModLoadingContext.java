// Stand-in for Forge 36's ModLoadingContext, not the real one: the mod being loaded and its event bus.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.IEventBus;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";
	private IEventBus modEventBus;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Done by the loader before it builds a mod or fires events for it; null namespace means vanilla. */
	public void setActiveContainer(String namespace, IEventBus modEventBus) {
		this.activeNamespace = namespace == null ? "minecraft" : namespace;
		this.modEventBus = modEventBus;
	}
}

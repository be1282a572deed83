// Stand-in for Forge 36's IEventBus, not the real one.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers every @SubscribeEvent instance method of the object. */
	void register(Object target);

	boolean post(Event event);
}

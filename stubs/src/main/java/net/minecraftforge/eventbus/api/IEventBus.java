// Stand-in for Forge 36's IEventBus, not the real one.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers every @SubscribeEvent method of the object (or the static ones of a Class). */
	void register(Object target);

	boolean post(Event event);
}

// Stand-in for Forge 36's Event, not the real one.
package net.minecraftforge.eventbus.api;

public class Event {
}

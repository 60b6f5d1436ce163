// Stand-in for NeoForge's IModBusEvent: marks the events that go to a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent
{
}

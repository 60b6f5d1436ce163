// Stand-in for NeoForge's RegisterEvent: posted on the mod bus once for each registry, to fill it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Offers only the supplier form of register, not NeoForge's form that takes a consumer of a
 * register helper.
 */
public class RegisterEvent extends Event implements IModBusEvent
{
    private final Registry<?> Registry;

    public RegisterEvent(Registry<?> Registry)
    {
        this.Registry = Registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey()
    {
        return Registry.Key;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier)
    {
        if (registryKey == Registry.Key)
            ((Registry<T>) Registry).Register(name, valueSupplier.get());
    }
}

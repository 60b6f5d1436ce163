// Stand-in for NeoForge's DeferredHolder: a registry entry named before registration, looked up once the registry is filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * get looks the value up on every call, whereas NeoForge's binds the registry holder and keeps it.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T>
{
    private final ResourceKey<R> Key;
    private final ResourceKey<? extends Registry<R>> RegistryKey;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> RegistryKey, ResourceLocation Id)
    {
        this.RegistryKey = RegistryKey;
        this.Key = ResourceKey.create(RegistryKey, Id);
    }

    public ResourceKey<R> getKey()
    {
        return Key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get()
    {
        T Value = (T) Registry.ROOT.get(RegistryKey).getValue(Key.location());
        if (Value == null)
            throw new NullPointerException("Trying to access unbound value: " + Key);
        return Value;
    }
}

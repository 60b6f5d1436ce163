// Stand-in for Minecraft's ResourceKey: the interned key of an entry in a registry, so that equal keys are the same object.
package net.minecraft.resources;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T>
{
    private static final Map<List<ResourceLocation>, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation Registry;
    private final ResourceLocation Location;

    private ResourceKey(ResourceLocation Registry, ResourceLocation Location)
    {
        this.Registry = Registry;
        this.Location = Location;
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> Intern(ResourceLocation Registry, ResourceLocation Location)
    {
        return (ResourceKey<T>) KEYS.computeIfAbsent(List.of(Registry, Location), Key -> new ResourceKey<>(Key.get(0), Key.get(1)));
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location)
    {
        return Intern(registryKey.Location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location)
    {
        return Intern(ResourceLocation.parse("root"), location);
    }

    public ResourceLocation location()
    {
        return Location;
    }

    @Override
    public String toString()
    {
        return "ResourceKey[" + Registry + " / " + Location + "]";
    }
}

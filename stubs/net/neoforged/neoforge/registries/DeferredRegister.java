// Stand-in for NeoForge's DeferredRegister: entries a mod names up front and registers when the host posts RegisterEvent on the mod bus.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T>
{
    private final ResourceKey<? extends Registry<T>> RegistryKey;
    protected final String Namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> Entries = new LinkedHashMap<>();
    private boolean Registered;

    protected DeferredRegister(ResourceKey<? extends Registry<T>> RegistryKey, String Namespace)
    {
        this.RegistryKey = RegistryKey;
        this.Namespace = Namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace)
    {
        return new DeferredRegister<>(key, namespace);
    }

    public static Items createItems(String modid)
    {
        return new Items(modid);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup)
    {
        ResourceLocation Id = ResourceLocation.fromNamespaceAndPath(Namespace, name);
        // Unlike NeoForge, which throws once RegisterEvent has fired, this stub accepts entries at
        // any time; entries added after the event never reach the registry.
        if (Entries.putIfAbsent(Id, sup) != null)
            throw new IllegalArgumentException("Duplicate registration " + name);
        return CreateHolder(RegistryKey, Id);
    }

    protected <I extends T> DeferredHolder<T, I> CreateHolder(ResourceKey<? extends Registry<T>> Key, ResourceLocation Id)
    {
        return new DeferredHolder<>(Key, Id);
    }

    public void register(IEventBus bus)
    {
        if (Registered)
            throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        Registered = true;
        bus.addListener(RegisterEvent.class, Event -> Entries.forEach((Id, Entry) -> Event.register(RegistryKey, Id, Entry::get)));
    }

    public static class Items extends DeferredRegister<Item>
    {
        protected Items(String Namespace)
        {
            super(Registries.ITEM, Namespace);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <I extends Item> DeferredHolder<Item, I> CreateHolder(ResourceKey<? extends Registry<Item>> Key, ResourceLocation Id)
        {
            return (DeferredHolder<Item, I>) new DeferredItem<>(Id);
        }

        @SuppressWarnings("unchecked")
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func)
        {
            ResourceLocation Id = ResourceLocation.fromNamespaceAndPath(Namespace, name);
            return (DeferredItem<I>) register(name, () -> func.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Id))));
        }
    }
}

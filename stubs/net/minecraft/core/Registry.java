// Stand-in for Minecraft's Registry: entries by id, filled when the host posts registration, and the codec that names an entry by its id.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T>
{
    public static final Map<ResourceKey<?>, Registry<?>> ROOT = new LinkedHashMap<>();
    public final ResourceKey<? extends Registry<T>> Key;
    public final Map<ResourceLocation, T> Entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> Ids = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> Key)
    {
        this.Key = Key;
        ROOT.put(Key, this);
    }

    public void Register(ResourceLocation Id, T Value)
    {
        if (Entries.putIfAbsent(Id, Value) != null)
            throw new IllegalStateException("Duplicate registration " + Id + " in " + Key.location());
        Ids.put(Value, Id);
    }

    public T getValue(ResourceLocation id)
    {
        return Entries.get(id);
    }

    public ResourceLocation getKey(T value)
    {
        return Ids.get(value);
    }

    public Codec<T> byNameCodec()
    {
        return Codec.Of(Json ->
        {
            T Value = getValue(ResourceLocation.parse(Json.getAsString()));
            // An unknown id throws here, while Minecraft's registry codec returns an error result
            // instead of throwing.
            if (Value == null)
                throw new IllegalArgumentException("Unknown registry key in " + Key.location() + ": " + Json.getAsString());
            return Value;
        }, Value -> new JsonPrimitive(getKey(Value).toString()));
    }
}

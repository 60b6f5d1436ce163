// Stand-in for NeoForge's AttachmentHolder: the data attachments of an entity, saved and loaded through their codecs.
package net.neoforged.neoforge.attachment;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder
{
    private final Map<AttachmentType<?>, Object> Attachments = new HashMap<>();

    public boolean hasData(AttachmentType<?> type)
    {
        return Attachments.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type)
    {
        AttachmentType<T> Type = type.get();
        return (T) Attachments.computeIfAbsent(Type, Key -> Type.DefaultValue.get());
    }

    public <T> T setData(AttachmentType<T> type, T data)
    {
        return Cast(type, Attachments.put(type, data));
    }

    public <T> T setData(Supplier<AttachmentType<T>> type, T data)
    {
        return setData(type.get(), data);
    }

    @SuppressWarnings("unchecked")
    private static <T> T Cast(AttachmentType<T> Type, Object Value)
    {
        return (T) Value;
    }

    /**
     * Attachments are saved as JSON here, while NeoForge writes them as NBT.
     */
    public JsonObject SaveAttachments()
    {
        JsonObject Json = new JsonObject();
        Attachments.forEach((Type, Value) -> Save(Type, Value, Json));
        return Json;
    }

    private static <T> void Save(AttachmentType<T> Type, Object Value, JsonObject Json)
    {
        if (Type.Serializer == null)
            return;
        JsonObject Fields = new JsonObject();
        Type.Serializer.Encode(Cast(Type, Value), Fields);
        Json.add(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(Type).toString(), Fields);
    }

    public void LoadAttachments(JsonObject Json)
    {
        // An unknown id is skipped silently, while NeoForge logs a warning for it.
        Json.entrySet().forEach(Entry ->
        {
            AttachmentType<?> Type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(ResourceLocation.parse(Entry.getKey()));
            if (Type != null && Type.Serializer != null)
                Attachments.put(Type, Type.Serializer.Decode(Entry.getValue().getAsJsonObject()));
        });
    }
}

// Stand-in for NeoForge's LootTableIdCondition: holds when the table rolled is the one named, the only condition type the stand-in reads.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Unlike NeoForge's codec, which is reached through the loot condition type registry, this one
 * reads only neoforge:loot_table_id JSON and throws IllegalArgumentException otherwise.
 */
public record LootTableIdCondition(ResourceLocation TargetLootTableId) implements LootItemCondition
{
    public static final String TYPE = "neoforge:loot_table_id";

    public static final Codec<LootTableIdCondition> CODEC = Codec.Of(LootTableIdCondition::Decode, Condition ->
    {
        JsonObject Json = new JsonObject();
        Json.addProperty("condition", TYPE);
        Json.addProperty("loot_table_id", Condition.TargetLootTableId.toString());
        return Json;
    });

    private static LootTableIdCondition Decode(JsonElement Json)
    {
        String Type = Json.getAsJsonObject().get("condition").getAsString();
        if (!TYPE.equals(Type))
            throw new IllegalArgumentException("Unknown loot condition type " + Type);
        return new LootTableIdCondition(ResourceLocation.parse(Json.getAsJsonObject().get("loot_table_id").getAsString()));
    }

    @Override
    public boolean test(LootContext context)
    {
        return context.getQueriedLootTableId().equals(TargetLootTableId);
    }
}

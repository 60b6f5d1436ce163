// Stand-in for NeoForge's IGlobalLootModifier: changes what a loot table yields; its conditions are read from JSON.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.stream.StreamSupport;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier
{
    /**
     * Every condition is read as a LootTableIdCondition; NeoForge's codec accepts any registered
     * loot condition type.
     */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.Of(Json -> StreamSupport.stream(Json.getAsJsonArray().spliterator(), false)
            .map(Condition -> LootTableIdCondition.CODEC.Decode(Condition.getAsJsonObject())).toArray(LootItemCondition[]::new), Conditions ->
    {
        JsonArray Json = new JsonArray();
        for (LootItemCondition Condition : Conditions)
            Json.add(LootTableIdCondition.CODEC.Encode((LootTableIdCondition) Condition));
        return Json;
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    MapCodec<? extends IGlobalLootModifier> codec();
}

/*
 * Registers the codecs of two global loot modifiers, ChestLootModifier and EntityLootModifier, so
 * loot modifier JSON whose type names chest_loot or entity_loot in the mod's namespace decodes
 * into them.
 */
package org.norsavan.nec3.loot;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.norsavan.nec3.NEC3;

public class NEC3LootModifiers
{
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> MODIFIERS = DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, NEC3.MODID);

    /**
     * These names are what the JSON type field must match; a renamed entry no longer matches JSON
     * that uses the old name.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<ChestLootModifier>> CHEST_LOOT = MODIFIERS.register("chest_loot", ChestLootModifier.CODEC);
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<EntityLootModifier>> ENTITY_LOOT = MODIFIERS.register("entity_loot", EntityLootModifier.CODEC);
}

/*
 * Global loot modifier that appends a stack of one configured item to generated loot whenever its
 * conditions pass. The codec reads the conditions and an "item" registry name and builds the
 * modifier through the constructor; codec() hands that codec back. Unlike a chance-based roll,
 * doApply always adds exactly one stack, with a random size.
 */
package org.norsavan.nec3.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class EntityLootModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once on the first get() and reused. codecStart supplies the
     * conditions array that the constructor takes first, and "item" is decoded from a registry
     * name.
     */
    public static final Supplier<MapCodec<EntityLootModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.mapCodec(inst -> codecStart(inst).and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item))
            .apply(inst, EntityLootModifier::new)));
    private final Item item;

    protected EntityLootModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // No chance roll guards this stack, so every call that reaches doApply adds one.
        ItemStack stack = new ItemStack(item);
        int count = context.getRandom().nextIntBetweenInclusive(1, 4); // Random amount between 1 and 4
        stack.setCount(count);
        generatedLoot.add(stack);
        // The list passed in is extended in place and returned, keeping the loot it already held.
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}

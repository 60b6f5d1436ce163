/*
 * Global loot modifier that, when its conditions pass, sometimes appends a stack of one configured
 * item to generated loot. The codec reads the conditions and an "item" registry name, builds the
 * modifier through the constructor, and codec() hands that same codec back. doApply makes one
 * random roll to decide whether to add anything and a second roll for the stack size, leaving the
 * existing loot untouched.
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

public class ChestLootModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once on the first get() and reused. codecStart supplies the
     * conditions array that the constructor takes first. The "item" field is decoded from a
     * registry name into the Item.
     */
    public static final Supplier<MapCodec<ChestLootModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.mapCodec(inst -> codecStart(inst).and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(m -> m.item))
        .apply(inst, ChestLootModifier::new)));
    private final Item item;

    protected ChestLootModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The stack is created before the chance check, so on a failed roll it is simply dropped
        // and nothing is added.
        ItemStack stack = new ItemStack(item);
        // nextFloat is in [0, 1), so values from 0.33 up to 1 pass: roughly a two-in-three chance.
        // A roll of 0.2 adds nothing; a roll of 0.5 adds a stack.
        if (context.getRandom().nextFloat() > 0.33F) {
            int count = context.getRandom().nextIntBetweenInclusive(3, 7); // Random amount between 3 and 7
            stack.setCount(count);
            generatedLoot.add(stack);
        }
        // The incoming list is changed in place and returned, so loot already in it is kept.
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}

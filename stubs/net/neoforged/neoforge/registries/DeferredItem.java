// Stand-in for NeoForge's DeferredItem: a DeferredHolder of an item, usable wherever an item is.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike
{
    protected DeferredItem(ResourceLocation Id)
    {
        super(Registries.ITEM, Id);
    }

    @Override
    public Item asItem()
    {
        return get();
    }
}

// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack
{
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item Item;
    private int Count;

    public ItemStack(ItemLike item)
    {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count)
    {
        this.Item = item == null ? null : item.asItem();
        this.Count = count;
    }

    public boolean isEmpty()
    {
        return Item == null || Count <= 0;
    }

    public Item getItem()
    {
        return isEmpty() ? null : Item;
    }

    public int getCount()
    {
        return isEmpty() ? 0 : Count;
    }

    public void setCount(int count)
    {
        Count = count;
    }

    public int getMaxStackSize()
    {
        // This is always 64 here; Minecraft returns the item's own limit, such as 16 or 1.
        return 64;
    }

    public ItemStack copy()
    {
        return isEmpty() ? EMPTY : new ItemStack(Item, Count);
    }

    public Component getHoverName()
    {
        return Component.translatable(Item.getDescriptionId());
    }
}

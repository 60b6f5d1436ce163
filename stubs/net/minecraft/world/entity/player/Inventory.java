// Stand-in for Minecraft's Inventory: 36 slots, the first nine the hotbar; adding an item fills matching stacks, then free slots, a full stack a slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory
{
    public static final int SIZE = 36;
    private final ItemStack[] Items = new ItemStack[SIZE];

    public Inventory()
    {
        Arrays.fill(Items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot)
    {
        return Items[slot];
    }

    public void setItem(int slot, ItemStack stack)
    {
        Items[slot] = stack;
    }

    public boolean add(ItemStack stack)
    {
        for (int Slot = 0; Slot < SIZE && !stack.isEmpty(); Slot++)
        {
            ItemStack Held = Items[Slot];
            // Stacks match on item alone, while Minecraft also requires equal components and tries
            // the selected and offhand slots first.
            if (!Held.isEmpty() && Held.getItem() == stack.getItem())
            {
                int Moved = Math.min(stack.getCount(), Held.getMaxStackSize() - Held.getCount());
                Held.setCount(Held.getCount() + Moved);
                stack.setCount(stack.getCount() - Moved);
            }
        }
        for (int Slot = 0; Slot < SIZE && !stack.isEmpty(); Slot++)
        {
            if (Items[Slot].isEmpty())
            {
                int Moved = Math.min(stack.getCount(), stack.getMaxStackSize());
                Items[Slot] = new ItemStack(stack.getItem(), Moved);
                stack.setCount(stack.getCount() - Moved);
            }
        }
        return stack.isEmpty();
    }
}

// Stand-in for Minecraft's CreativeModeTab: a titled tab and the items that the contents event puts in it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab
{
    private final Component Title;
    private final Supplier<ItemStack> Icon;
    /**
     * Keeps duplicate stacks, unlike Minecraft's tab, which stores them in a set.
     */
    public final List<ItemStack> DisplayItems = new ArrayList<>();

    private CreativeModeTab(Component Title, Supplier<ItemStack> Icon)
    {
        this.Title = Title;
        this.Icon = Icon;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public Collection<ItemStack> getDisplayItems()
    {
        return DisplayItems;
    }

    public static class Builder
    {
        private Component Title = Component.empty();
        private Supplier<ItemStack> Icon = () -> ItemStack.EMPTY;

        public Builder title(Component title)
        {
            Title = title;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon)
        {
            Icon = icon;
            return this;
        }

        public CreativeModeTab build()
        {
            return new CreativeModeTab(Title, Icon);
        }
    }
}

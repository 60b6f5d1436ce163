// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: posted on the mod bus for each creative tab, to fill it.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * accept adds the item only to this tab's display items, while NeoForge's also adds it to the
 * search tab.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent
{
    private final ResourceKey<CreativeModeTab> TabKey;
    private final CreativeModeTab Tab;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> TabKey, CreativeModeTab Tab)
    {
        this.TabKey = TabKey;
        this.Tab = Tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey()
    {
        return TabKey;
    }

    public void accept(ItemLike item)
    {
        Tab.DisplayItems.add(new ItemStack(item));
    }
}

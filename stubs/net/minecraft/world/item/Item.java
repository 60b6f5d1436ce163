// Stand-in for Minecraft's Item: an item type, which since 1.21.2 takes its id from its Properties.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike
{
    private final String DescriptionId;

    public Item(Properties properties)
    {
        if (properties.Id == null)
            throw new NullPointerException("Item id not set");
        ResourceLocation Id = properties.Id.location();
        // Keeps slashes in the path, unlike Minecraft, which turns them into dots.
        DescriptionId = properties.Description != null ? properties.Description : "item." + Id.Namespace() + "." + Id.Path();
    }

    public String getDescriptionId()
    {
        return DescriptionId;
    }

    @Override
    public Item asItem()
    {
        return this;
    }

    public static class Properties
    {
        private ResourceKey<Item> Id;
        private String Description;

        public Properties setId(ResourceKey<Item> key)
        {
            Id = key;
            return this;
        }

        public Properties overrideDescription(String description)
        {
            Description = description;
            return this;
        }
    }
}

/*
 * Declares an item type that adds no behaviour to the base Item.
 */
package org.norsavan.nec3.item;

import net.minecraft.world.item.Item;

public class MoneyItem extends Item {


    public MoneyItem(Properties ItemProperties) {
        super(ItemProperties);
    }
}

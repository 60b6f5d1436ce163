/*
 * Registers eleven MoneyItem items through one deferred item register. Each DeferredItem is only a
 * reference until the register is attached to the mod event bus and registration runs, so calling
 * get() on one before then fails.
 */
package org.norsavan.nec3.init;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.item.MoneyItem;

public class NEC3Items
{
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NEC3.MODID);

    /**
     * registerItem builds the Item.Properties and passes them to MoneyItem::new. Each name must be
     * unique within ITEMS.
     */
    public static final DeferredItem<MoneyItem> COIN_1 = ITEMS.registerItem("coin_1", MoneyItem::new);
    public static final DeferredItem<MoneyItem> COIN_5 = ITEMS.registerItem("coin_5", MoneyItem::new);
    public static final DeferredItem<MoneyItem> COIN_10 = ITEMS.registerItem("coin_10", MoneyItem::new);
    public static final DeferredItem<MoneyItem> COIN_25 = ITEMS.registerItem("coin_25", MoneyItem::new);

    public static final DeferredItem<MoneyItem> NOTE_1 = ITEMS.registerItem("note_1", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_5 = ITEMS.registerItem("note_5", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_10 = ITEMS.registerItem("note_10", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_20 = ITEMS.registerItem("note_20", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_50 = ITEMS.registerItem("note_50", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_100 = ITEMS.registerItem("note_100", MoneyItem::new);
    public static final DeferredItem<MoneyItem> NOTE_500 = ITEMS.registerItem("note_500", MoneyItem::new);
}

/*
 * Builds a shop from twelve configured products, or from a given list, whose prices are re-rolled
 * on a schedule and paid from a player's account balance. Stock owns the product list, Product
 * handles per-item pricing and purchase, and ShopTimer runs ShopTimerTask hourly against the shop
 * stored in ShopTimer.INSTANCE, which must be assigned before the first run. Prices are rounded
 * through Formatting, whose Setup must have run for the expected precision.
 */
package org.norsavan.nec3.shop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.config.NEC3Config;
import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.util.Formatting;

public class NEC3ServerShop
{
    public Stock Stock = new Stock();

    /**
     * Fills the stock from the config entries; the list constructor skips this and uses the
     * caller's list instead.
     */
    public NEC3ServerShop()
    {
        Stock.PopulateStore();
    }

    /**
     * The given list is assigned, not copied, so later changes through either reference affect
     * this shop.
     */
    public NEC3ServerShop(List<Product> Items)
    {
        Stock.ITEMS = Items;
    }

    public static class Product
    {
        public ItemStack Item;
        public float Price;
        public float Min;
        public float Max;

        /**
         * key is parsed as a resource location and looked up in the item registry; Count sets the
         * stack size.
         */
        public Product(String key, int Count, float price, float min, float max)
        {
            Item = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(key)), Count);
            Price = price;
            Min = min;
            Max = max;
        }

        /**
         * Draws a float in [Min, Max) and rounds it to one decimal, e.g. 4.37 becomes 4.4; the
         * draw throws if Min is not less than Max.
         */
        public void CyclePrice(Random source)
        {
            Price = Formatting.ApplyProduct(source.nextFloat(Min, Max));
        }

        /**
         * Succeeds only when the balance covers the price; the balance is then reduced and rounded
         * to two decimals, e.g. 10.00 minus 3.5 leaves 6.50. Otherwise it returns false and
         * changes nothing. Price is read once, so the check and the deduction use the same value.
         */
        public boolean Purchase(Player player)
        {
            AtomicBoolean RV = new AtomicBoolean(false);

            float Cost = Price;
            float Balance = player.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
            RV.set(Balance >= Cost);
            if(RV.get())
                player.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Formatting.Apply(Balance - Cost));

            return RV.get();
        }
    }

    /**
     * Inner class, so each shop instance has its own product list.
     */
    public class Stock
    {
        public List<Product> ITEMS = new ArrayList<>();

        /**
         * Adds one product per config slot, in slot order; each starts priced at its lower bound,
         * which is also passed as Min.
         */
        public void PopulateStore()
        {
            // KEY, ITEM COUNT, PRICE, MIN, MAX

            ITEMS.add(new Product(NEC3Config.ITEM_1.get(), NEC3Config.ITEM_1_AMOUNT.get(), NEC3Config.ITEM_1_LOWER.get().floatValue(), NEC3Config.ITEM_1_LOWER.get().floatValue(), NEC3Config.ITEM_1_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_2.get(), NEC3Config.ITEM_2_AMOUNT.get(), NEC3Config.ITEM_2_LOWER.get().floatValue(), NEC3Config.ITEM_2_LOWER.get().floatValue(), NEC3Config.ITEM_2_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_3.get(), NEC3Config.ITEM_3_AMOUNT.get(), NEC3Config.ITEM_3_LOWER.get().floatValue(), NEC3Config.ITEM_3_LOWER.get().floatValue(), NEC3Config.ITEM_3_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_4.get(), NEC3Config.ITEM_4_AMOUNT.get(), NEC3Config.ITEM_4_LOWER.get().floatValue(), NEC3Config.ITEM_4_LOWER.get().floatValue(), NEC3Config.ITEM_4_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_5.get(), NEC3Config.ITEM_5_AMOUNT.get(), NEC3Config.ITEM_5_LOWER.get().floatValue(), NEC3Config.ITEM_5_LOWER.get().floatValue(), NEC3Config.ITEM_5_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_6.get(), NEC3Config.ITEM_6_AMOUNT.get(), NEC3Config.ITEM_6_LOWER.get().floatValue(), NEC3Config.ITEM_6_LOWER.get().floatValue(), NEC3Config.ITEM_6_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_7.get(), NEC3Config.ITEM_7_AMOUNT.get(), NEC3Config.ITEM_7_LOWER.get().floatValue(), NEC3Config.ITEM_7_LOWER.get().floatValue(), NEC3Config.ITEM_7_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_8.get(), NEC3Config.ITEM_8_AMOUNT.get(), NEC3Config.ITEM_8_LOWER.get().floatValue(), NEC3Config.ITEM_8_LOWER.get().floatValue(), NEC3Config.ITEM_8_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_9.get(), NEC3Config.ITEM_9_AMOUNT.get(), NEC3Config.ITEM_9_LOWER.get().floatValue(), NEC3Config.ITEM_9_LOWER.get().floatValue(), NEC3Config.ITEM_9_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_10.get(), NEC3Config.ITEM_10_AMOUNT.get(), NEC3Config.ITEM_10_LOWER.get().floatValue(), NEC3Config.ITEM_10_LOWER.get().floatValue(), NEC3Config.ITEM_10_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_11.get(), NEC3Config.ITEM_11_AMOUNT.get(), NEC3Config.ITEM_11_LOWER.get().floatValue(), NEC3Config.ITEM_11_LOWER.get().floatValue(), NEC3Config.ITEM_11_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3Config.ITEM_12.get(), NEC3Config.ITEM_12_AMOUNT.get(), NEC3Config.ITEM_12_LOWER.get().floatValue(), NEC3Config.ITEM_12_LOWER.get().floatValue(), NEC3Config.ITEM_12_UPPER.get().floatValue()));
        }

        /**
         * One Random is shared by all products for this cycle.
         */
        public void CyclePrices()
        {
            Random rng = new Random();
            ITEMS.forEach(sellItem -> sellItem.CyclePrice(rng));
        }
    }

    public static class ShopTimer
    {
        public static NEC3ServerShop INSTANCE;
        public static Timer T;

        /**
         * The first run is immediate, then every 3600000 ms (one hour), on the Timer's own
         * background thread.
         */
        public static void Scheduler()
        {
            T = new Timer();
            T.schedule(new ShopTimerTask(), new Date(), 3600000L);
        }

        /**
         * Requires Scheduler to have run, since T is only created there; a cancelled Timer cannot
         * be reused, so Scheduler creates a new one.
         */
        public static void CancelSchedule()
        {
            T.cancel();
        }
    }

    public static class ShopTimerTask extends TimerTask
    {
        @Override
        public void run() {
            // Any exception, including one from a null INSTANCE, is logged and swallowed so the
            // Timer thread survives for later cycles.
            try
            {
                NEC3.LOG.info("NEC3 Timer Event Triggered, Cycling Shop Prices");
                ShopTimer.INSTANCE.Stock.CyclePrices();
            }
            catch (Exception ex)
            {
                NEC3.LOG.error("Error occurred at timed event");
                NEC3.LOG.error("Error message: " + ex.getMessage());
            }
        }
    }

}

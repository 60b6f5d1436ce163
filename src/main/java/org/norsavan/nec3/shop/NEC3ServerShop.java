package org.norsavan.nec3.util.shop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.capability.NEC3AccountProvider;
import org.norsavan.nec3.util.config.NEC3ServerConfig;
import org.norsavan.nec3.util.currency.Formatting;

public class NEC3Shop
{
    public static class Product
    {
        public ItemStack Item;
        public float Price;
        public float Min;
        public float Max;

        public Product(String key, int Count, float price, float min, float max)
        {
            Item = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(key)), Count);
            Price = price;
            Min = min;
            Max = max;
        }

        public void CyclePrice(Random source)
        {
            float P = source.nextFloat(Min, Max);
            P = Formatting.ApplyProduct(P);
            Price = P;
        }

        public boolean Purchase(Player player)
        {
            AtomicBoolean RV = new AtomicBoolean(false);

            player.getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(capability -> {
               RV.set(capability.Payor(Price));
            });

            return RV.get();
        }
    }

    public static class Stock
    {
        public static List<Product> ITEMS = new ArrayList<>();

        public static void PopulateStore()
        {
            // KEY, ITEM COUNT, PRICE, MIN, MAX

            ITEMS.add(new Product(NEC3ServerConfig.ITEM_1.get(), NEC3ServerConfig.ITEM_1_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_1_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_1_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_1_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_2.get(), NEC3ServerConfig.ITEM_2_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_2_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_2_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_2_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_3.get(), NEC3ServerConfig.ITEM_3_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_3_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_3_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_3_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_4.get(), NEC3ServerConfig.ITEM_4_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_4_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_4_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_4_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_5.get(), NEC3ServerConfig.ITEM_5_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_5_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_5_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_5_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_6.get(), NEC3ServerConfig.ITEM_6_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_6_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_6_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_6_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_7.get(), NEC3ServerConfig.ITEM_7_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_7_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_7_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_7_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_8.get(), NEC3ServerConfig.ITEM_8_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_8_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_8_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_8_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_9.get(), NEC3ServerConfig.ITEM_9_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_9_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_9_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_9_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_10.get(), NEC3ServerConfig.ITEM_10_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_10_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_10_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_10_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_11.get(), NEC3ServerConfig.ITEM_11_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_11_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_11_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_11_UPPER.get().floatValue()));
            ITEMS.add(new Product(NEC3ServerConfig.ITEM_12.get(), NEC3ServerConfig.ITEM_12_AMOUNT.get(), NEC3ServerConfig.SHOP_ITEM_12_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_12_LOWER.get().floatValue(), NEC3ServerConfig.SHOP_ITEM_12_UPPER.get().floatValue()));
        }

        public static void CyclePrices()
        {
            Random rng = new Random();
            ITEMS.forEach(sellItem -> sellItem.CyclePrice(rng));
        }
    }

    public static class ShopTimer
    {
        public static Timer T = new Timer();

        public static void Begin()
        {
            Date D = new Date();
            T.schedule(new ShopTimerTask(), D, 3600000L);
        }

        public static void Cancel()
        {
            T.cancel();
        }
    }

    public static class ShopTimerTask extends TimerTask
    {
        @Override
        public void run() {
            try
            {
                NEC3.LOG.info("NEC3 Timer Event Triggered, Cycling Shop Prices");
                Stock.CyclePrices();
            }
            catch (Exception ex)
            {
                NEC3.LOG.error("Error occurred at timed event");
                NEC3.LOG.error("Error message: " + ex.getMessage());
            }
        }
    }

}

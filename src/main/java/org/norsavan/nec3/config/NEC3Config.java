/*
 * Defines the NeoForge configuration for a twelve-slot shop. Each slot has an item id string, a
 * stack size and a lower and upper float price. The static block fills every value through one
 * shared builder in a fixed order, then freezes the result into SPEC. The push and pop calls
 * decide where each key sits in the file, with sections shop.items and shop.prices. Other code
 * reads the live values through these static handles.
 */
package org.norsavan.nec3.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NEC3Config
{
    /**
     * One builder shared by the whole static block; its push/pop stack decides the section each
     * key lands in.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Item id handle for slot 1; ITEM_n pairs with ITEM_n_AMOUNT, ITEM_n_LOWER and ITEM_n_UPPER by
     * number n, from 1 to 12.
     */
    public static final ModConfigSpec.ConfigValue<String> ITEM_1;
    /**
     * Stack size for slot 1, limited to 1 to 64 by the range given in the static block.
     */
    public static final ModConfigSpec.IntValue ITEM_1_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_2;
    public static final ModConfigSpec.IntValue ITEM_2_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_3;
    public static final ModConfigSpec.IntValue ITEM_3_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_4;
    public static final ModConfigSpec.IntValue ITEM_4_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_5;
    public static final ModConfigSpec.IntValue ITEM_5_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_6;
    public static final ModConfigSpec.IntValue ITEM_6_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_7;
    public static final ModConfigSpec.IntValue ITEM_7_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_8;
    public static final ModConfigSpec.IntValue ITEM_8_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_9;
    public static final ModConfigSpec.IntValue ITEM_9_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_10;
    public static final ModConfigSpec.IntValue ITEM_10_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_11;
    public static final ModConfigSpec.IntValue ITEM_11_AMOUNT;
    public static final ModConfigSpec.ConfigValue<String> ITEM_12;
    public static final ModConfigSpec.IntValue ITEM_12_AMOUNT;

    /**
     * Price bounds are declared with plain define rather than defineInRange, so the spec puts no
     * numeric range on them.
     */
    public static final ModConfigSpec.ConfigValue<Float> ITEM_1_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_1_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_2_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_2_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_3_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_3_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_4_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_4_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_5_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_5_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_6_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_6_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_7_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_7_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_8_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_8_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_9_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_9_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_10_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_10_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_11_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_11_UPPER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_12_LOWER;
    public static final ModConfigSpec.ConfigValue<Float> ITEM_12_UPPER;


    /**
     * Built only after every key has been defined, because build captures what the builder holds
     * at that moment.
     */
    public static final ModConfigSpec SPEC;
    /**
     * The handles are final, so each must be assigned exactly once here; the order of definitions
     * is also the order of keys in the file.
     */
    static
    {
        // Opens the top-level shop section, which holds both the items and prices subsections.
        BUILDER.push("shop");
            BUILDER.push("items");
                // Lands at shop.items.item_1 with the default minecraft:golden_carrot; the value
                // is a plain string with no check here that the item exists.
                ITEM_1 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 1").define("item_1","minecraft:golden_carrot");
                // The range call takes the default, then minimum, then maximum: 16 by default,
                // accepted only from 1 to 64.
                ITEM_1_AMOUNT = BUILDER.comment("Set The Stack Size Of Shop Slot 1").defineInRange("item_1_amount",16,1,64);
                ITEM_2 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 2").define("item_2","minecraft:arrow");
                // A default of 64 sits at the top of the range, so slot 2 sells a full stack of
                // arrows unless changed.
                ITEM_2_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 2").defineInRange("item_2_amount",64,1,64);
                ITEM_3 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 3").define("item_3","minecraft:coal_block");
                ITEM_3_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 3").defineInRange("item_3_amount",8,1,64);
                ITEM_4 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 4").define("item_4","minecraft:copper_block");
                ITEM_4_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 4").defineInRange("item_4_amount",16,1,64);
                ITEM_5 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 5").define("item_5","minecraft:firework_rocket");
                ITEM_5_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 5").defineInRange("item_5_amount",16,1,64);
                ITEM_6 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 6").define("item_6","minecraft:ender_pearl");
                ITEM_6_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 6").defineInRange("item_6_amount",16,1,64);
                ITEM_7 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 7").define("item_7","minecraft:iron_ingot");
                ITEM_7_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 7").defineInRange("item_7_amount",32,1,64);
                ITEM_8 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 8").define("item_8","minecraft:diamond");
                // Slot 8 defaults to 4 diamonds, the smallest default quantity along with slot 10.
                ITEM_8_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 8").defineInRange("item_8_amount",4,1,64);
                ITEM_9 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 9").define("item_9","minecraft:gold_ingot");
                ITEM_9_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 9").defineInRange("item_9_amount",32,1,64);
                ITEM_10 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 10").define("item_10","minecraft:emerald");
                ITEM_10_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 10").defineInRange("item_10_amount",4,1,64);
                ITEM_11 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 11").define("item_11","minecraft:amethyst_shard");
                ITEM_11_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 11").defineInRange("item_11_amount",24,1,64);
                ITEM_12 = BUILDER.comment("Set The Item To Be Sold In Shop Slot 12").define("item_12","minecraft:redstone_block");
                ITEM_12_AMOUNT = BUILDER.comment("Set The Item To Be Sold In Shop Slot 12").defineInRange("item_12_amount",8,1,64);
            // Returns from items to shop, so prices becomes a sibling section, shop.prices, rather
            // than a child of items.
            BUILDER.pop();
            BUILDER.push("prices");
                // Slot 1 defaults to a price band of 4.0 to 7.0; the F suffix makes the default a
                // Float, which sets the value type for this key.
                ITEM_1_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 1").define("item_1_lower",4.0F);
                ITEM_1_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 1").define("item_1_upper",7.0F);

                ITEM_2_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 2").define("item_2_lower",5.0F);
                ITEM_2_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 2").define("item_2_upper",15.0F);

                ITEM_3_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 3").define("item_3_lower",1.0F);
                ITEM_3_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 3").define("item_3_upper",5.0F);

                ITEM_4_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 4").define("item_4_lower",1.0F);
                ITEM_4_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 4").define("item_4_upper",5.0F);

                ITEM_5_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 5").define("item_5_lower",2.0F);
                ITEM_5_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 5").define("item_5_upper",6.0F);

                ITEM_6_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 6").define("item_6_lower",15.0F);
                ITEM_6_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 6").define("item_6_upper",25.0F);

                ITEM_7_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 7").define("item_7_lower",15.0F);
                ITEM_7_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 7").define("item_7_upper",20.0F);

                // Slot 8 has the widest default band, 30.0 to 50.0, matching its small default
                // quantity of 4 diamonds.
                ITEM_8_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 8").define("item_8_lower",30.0F);
                ITEM_8_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 8").define("item_8_upper",50.0F);

                ITEM_9_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 9").define("item_9_lower",15.0F);
                ITEM_9_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 9").define("item_9_upper",20.0F);

                ITEM_10_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 10").define("item_10_lower",5.0F);
                ITEM_10_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 10").define("item_10_upper",8.0F);

                ITEM_11_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 11").define("item_11_lower",6.0F);
                ITEM_11_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 11").define("item_11_upper",9.0F);

                ITEM_12_LOWER = BUILDER.comment("Set The Lowest Price Of Shop Slot 12").define("item_12_lower",10.0F);
                ITEM_12_UPPER = BUILDER.comment("Set The Highest Price Of Shop Slot 12").define("item_12_upper",16.0F);
            // Closes prices so the following pop leaves the shop section itself.
            BUILDER.pop();
        // Brings the builder back to the root before build, so no later definition would land
        // inside shop.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}

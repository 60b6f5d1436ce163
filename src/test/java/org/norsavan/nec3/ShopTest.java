/*
 * Tests the shop through the console: the screen and its twelve buttons, price cycles, purchases
 * made by click and by a handmade packet, and the shop timer across a server restart. Prices are
 * random within bounds, so the tests read the actual price from a button's tooltip and build the
 * expected lines from it.
 */
package org.norsavan.nec3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.network.ShopPurchaseC2SPacket;
import org.norsavan.nec3.shop.NEC3ServerShop;
import org.norsavan.nec3.shop.NEC3ServerShop.ShopTimer;

class ShopTest
{
    /**
     * Captures a button's label, its x and y position and the price from its tooltip; the three
     * spaces follow the player tag as the console prints screen children.
     */
    private static final Pattern BUTTON = Pattern.compile("\\[Player1\\]   button \"(.+)\" at (\\d+),(\\d+), tooltip \"Price: ([\\d.]+) MineDollar\"");

    @TempDir
    Path Folder;

    /**
     * Button is 1-based: 1 means the first printed button line.
     */
    private static float Price(List<String> Out, int Button)
    {
        Matcher Match = BUTTON.matcher(Out.stream().filter(Line -> Line.contains("button")).toList().get(Button - 1));
        assertTrue(Match.matches());
        return Float.parseFloat(Match.group(4));
    }

    @Test
    void OpenShowsTheTwelveConfiguredProductsWithPricesInTheirBounds() throws Exception
    {
        Files.createDirectories(Folder.resolve("serverconfig"));
        // The asserts below show that item_2_amount = 65 still yields Arrow x 64, and that the
        // bread price stays within 4.0..7.0 despite item_1_lower = 1.0.
        Files.writeString(Folder.resolve("serverconfig/nec3-server.toml"), "[shop.items]\nitem_1 = \"minecraft:bread\"\nitem_1_amount = 5\nitem_2_amount = 65\n[shop.prices]\nitem_1_lower = 1.0\n");
        List<String> Out = Console.Run(Folder, "Player1", "Player1 /shop open");
        assertEquals("[Player1] screen \"NEC3 Shop\"", Out.get(1));
        List<String> Buttons = Out.stream().filter(Line -> Line.contains("button")).toList();
        assertEquals(12, Buttons.size());
        // Buttons form two columns of six at x 50 and x 250, with rows 20 apart from y 50, so the
        // twelfth sits at 250,150.
        assertTrue(Buttons.get(0).startsWith("[Player1]   button \"Bread x 5\" at 50,50,"));
        assertTrue(Buttons.get(1).startsWith("[Player1]   button \"Arrow x 64\" at 50,70,"));
        assertTrue(Buttons.get(11).startsWith("[Player1]   button \"Block of Redstone x 8\" at 250,150,"));
        assertTrue(Price(Out, 1) >= 4.0f && Price(Out, 1) <= 7.0f);
    }

    @Test
    void PriceCyclesKeepEachPriceWithinItsBoundsAtATenth() throws Exception
    {
        // An empty run starts and stops the server, which leaves ShopTimer.INSTANCE for the direct
        // calls below.
        Console.Run(Folder, "Player1");
        NEC3ServerShop Shop = ShopTimer.INSTANCE;
        for (int Cycle = 0; Cycle < 200; Cycle++)
        {
            Shop.Stock.CyclePrices();
            for (NEC3ServerShop.Product Product : Shop.Stock.ITEMS)
            {
                assertTrue(Product.Price >= Product.Min && Product.Price <= Product.Max, Product.Price + " outside " + Product.Min + ".." + Product.Max);
                // The price must be an exact tenth as a float: rounding Price × 10 and dividing by
                // 10 must return the same float, e.g. 5.3 stays 5.3.
                assertEquals(Math.round(Product.Price * 10) / 10f, Product.Price);
            }
        }
    }

    @Test
    void BuyingTakesThePriceAndGivesAWholeStackEachTime() throws Exception
    {
        // Player1 holds 100 and buys arrows twice, while Player2 has nothing and is refused. Each
        // purchase adds a full stack of 64 in its own slot.
        List<String> Out = Console.Run(Folder, "Player1 Player2", "Player1 /give Player1 nec3:note_100 1", "Player1 /bank deposit", "Player1 /shop open",
                "Player2 /shop open", "Player1 click 2", "Player1 click 2", "Player2 click 2", "Player1 inv", "Player2 inv", "Player1 /bank balance", "Player2 /bank balance");
        float Price = Price(Out, 2);
        // The last seven lines are the three click results, two inventories and two balances. The
        // expected balance is 100 − 2 × price rounded to cents, e.g. price 3.7 gives 92.6.
        List<String> End = Out.subList(Out.size() - 7, Out.size());
        assertEquals(List.of("[Player1] Bought Arrow for " + Price + " MineDollar", "[Player1] Bought Arrow for " + Price + " MineDollar",
                "[Player2] You cannot afford Arrow for " + Price + " MineDollar", "[Player1] slot 1: 64 x Arrow; slot 2: 64 x Arrow", "[Player2] inventory empty",
                "[Player1] Your balance is " + (Math.round((100 - 2 * Price) * 100) / 100f) + " MineDollar", "[Player2] Your balance is 0.0 MineDollar"), End);
    }

    @Test
    void AResizedShopKeepsItsButtons() throws Exception
    {
        // 24 button lines mean the twelve buttons are printed again after the resize, and click 12
        // still reaches the redstone button, which Player1 cannot afford with no money.
        List<String> Out = Console.Run(Folder, "Player1", "Player1 /shop open", "Player1 resize", "Player1 click 12");
        assertEquals(24, Out.stream().filter(Line -> Line.contains("button")).count());
        assertTrue(Out.get(Out.size() - 1).startsWith("[Player1] You cannot afford Block of Redstone for "));
    }

    @Test
    void APurchaseOutsideTheStockBuysNothing() throws Exception
    {
        Console.Run(Folder, "Player1");
        // The player is built outside the console with 1000 in its account, and the context runs
        // queued work at once, so the handler's effect shows right after each call.
        ServerPlayer Buyer = new ServerPlayer("Buyer");
        Buyer.setData(NEC3DataAttachments.PLAYER_ACCOUNT, 1000f);
        IPayloadContext Context = new IPayloadContext()
        {
            public Player player()
            {
                return Buyer;
            }

            public void enqueueWork(Runnable Task)
            {
                Task.run();
            }
        };
        // Index 12 is past the twelve products (0-based 0..11), so nothing is bought; index 11 is
        // the redstone product and gives 8.
        ShopPurchaseC2SPacket.HandlePacket(new ShopPurchaseC2SPacket(12), Context);
        assertTrue(Buyer.getInventory().getItem(0).isEmpty());
        ShopPurchaseC2SPacket.HandlePacket(new ShopPurchaseC2SPacket(11), Context);
        assertEquals(8, Buyer.getInventory().getItem(0).getCount());
    }

    @Test
    void ATimerStoppedWithTheServerStartsAgainWithTheNext() throws Exception
    {
        Console.Run(Folder, "Player1");
        // Scheduling on T after the run must throw IllegalStateException, which shows the timer
        // was stopped; a second run must still build the twelve buttons.
        assertThrows(IllegalStateException.class, () -> ShopTimer.T.schedule(new NEC3ServerShop.ShopTimerTask(), 0L));
        assertEquals(12, Console.Run(Folder, "Player1", "Player1 /shop open").stream().filter(Line -> Line.contains("button")).count());
    }
}

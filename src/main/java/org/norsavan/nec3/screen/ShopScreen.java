/*
 * Client-only shop screen that turns the first twelve stock entries of a NEC3ServerShop into
 * labelled, priced buttons and asks the server to buy one when it is clicked. The constructor
 * builds every button into static fields, init adds them to the screen, and render draws them over
 * the menu background. OnButtonPressed maps the pressed button back to its stock index and sends a
 * ShopPurchaseC2SPacket through NEC3Network. Entries 0 to 5 form the left column and 6 to 11 the
 * right, in the same order as the index sent.
 */
package org.norsavan.nec3.screen;

import java.util.Objects;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.util.networking.NEC3Network;
import org.norsavan.nec3.network.ShopPurchaseC2SPacket;
import org.norsavan.nec3.shop.NEC3ServerShop;

@OnlyIn(Dist.CLIENT)
public class ShopScreen extends Screen
{
    /**
     * Static, so every ShopScreen shares one set of buttons: each new constructor call overwrites
     * them, and init and OnButtonPressed act on whatever the latest construction stored.
     */
    public static Button ITEM_L1;
    public static Button ITEM_L2;
    public static Button ITEM_L3;
    public static Button ITEM_L4;
    public static Button ITEM_L5;
    public static Button ITEM_L6;

    /**
     * Right column; R1 to R6 stand for stock indices 6 to 11, as L1 to L6 stand for 0 to 5.
     */
    public static Button ITEM_R1;
    public static Button ITEM_R2;
    public static Button ITEM_R3;
    public static Button ITEM_R4;
    public static Button ITEM_R5;
    public static Button ITEM_R6;

    /**
     * Shop.Stock.ITEMS must hold at least twelve entries, since indices 0 to 11 are read directly
     * with no size check; entries past index 11 are never shown.
     */
    public ShopScreen(NEC3ServerShop Shop)
    {
        super(Component.translatable("screen.nec3.shop"));

        // Label is the item's hover name followed by " x " and its stack count, so an entry
        // holding 16 of an item reads as that name plus " x 16"; every button routes its press to
        // OnButtonPressed.
        ITEM_L1 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(0).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(0).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_L2 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(1).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(1).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_L3 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(2).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(2).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_L4 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(3).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(3).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_L5 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(4).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(4).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_L6 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(5).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(5).Item.getCount()), button-> OnButtonPressed(button)).build();

        ITEM_R1 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(6).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(6).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_R2 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(7).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(7).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_R3 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(8).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(8).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_R4 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(9).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(9).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_R5 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(10).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(10).Item.getCount()), button-> OnButtonPressed(button)).build();
        ITEM_R6 = Button.builder(Component.empty().append(Shop.Stock.ITEMS.get(11).Item.getHoverName()).append(" x " + Shop.Stock.ITEMS.get(11).Item.getCount()), button-> OnButtonPressed(button)).build();

        // Positions are absolute screen coordinates, not derived from the window size: row n of a
        // column sits at y = 30 + 20n, so L4 is at 30 + 80 = 110, with the left column at x 50 and
        // the right at x 250.
        ITEM_L1.setPosition(50,50);
        ITEM_L2.setPosition(50,70);
        ITEM_L3.setPosition(50,90);
        ITEM_L4.setPosition(50,110);
        ITEM_L5.setPosition(50,130);
        ITEM_L6.setPosition(50,150);

        ITEM_R1.setPosition(250,50);
        ITEM_R2.setPosition(250,70);
        ITEM_R3.setPosition(250,90);
        ITEM_R4.setPosition(250,110);
        ITEM_R5.setPosition(250,130);
        ITEM_R6.setPosition(250,150);

        // Tooltip text concatenates the entry's Price into "Price: ... MineDollar" once, here, so
        // a later price change shows only on a newly built screen.
        ITEM_L1.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(0).Price + " MineDollar")));
        ITEM_L2.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(1).Price + " MineDollar")));
        ITEM_L3.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(2).Price + " MineDollar")));
        ITEM_L4.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(3).Price + " MineDollar")));
        ITEM_L5.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(4).Price + " MineDollar")));
        ITEM_L6.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(5).Price + " MineDollar")));

        ITEM_R1.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(6).Price + " MineDollar")));
        ITEM_R2.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(7).Price + " MineDollar")));
        ITEM_R3.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(8).Price + " MineDollar")));
        ITEM_R4.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(9).Price + " MineDollar")));
        ITEM_R5.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(10).Price + " MineDollar")));
        ITEM_R6.setTooltip(Tooltip.create(Component.literal("Price: " + Shop.Stock.ITEMS.get(11).Price + " MineDollar")));
    }

    @Override
    protected void init()
    {
        // Adds the buttons built in the constructor; init does not create them, so the same
        // objects are added each time it runs.
        this.addRenderableWidget(ITEM_L1);
        this.addRenderableWidget(ITEM_L2);
        this.addRenderableWidget(ITEM_L3);
        this.addRenderableWidget(ITEM_L4);
        this.addRenderableWidget(ITEM_L5);
        this.addRenderableWidget(ITEM_L6);

        this.addRenderableWidget(ITEM_R1);
        this.addRenderableWidget(ITEM_R2);
        this.addRenderableWidget(ITEM_R3);
        this.addRenderableWidget(ITEM_R4);
        this.addRenderableWidget(ITEM_R5);
        this.addRenderableWidget(ITEM_R6);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick)
    {
        // Background is drawn first so the buttons in renderables appear on top of it; the loop
        // draws every widget that init added.
        this.renderMenuBackground(guiGraphics);
        for (Renderable renderable : this.renderables) renderable.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Finds the pressed button by comparing it with each static field in turn and sends the
     * matching stock index; a button that matches none of them sends nothing.
     */
    private void OnButtonPressed(Button button)
    {
        if(Objects.equals(button, ITEM_L1))
        {
            NEC3.LOG.info("Shop Slot 1 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(0));
        }
        else if(Objects.equals(button, ITEM_L2))
        {
            NEC3.LOG.info("Shop Slot 2 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(1));
        }
        else if(Objects.equals(button, ITEM_L3))
        {
            NEC3.LOG.info("Shop Slot 3 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(2));
        }
        else if(Objects.equals(button, ITEM_L4))
        {
            NEC3.LOG.info("Shop Slot 4 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(3));
        }
        else if(Objects.equals(button, ITEM_L5))
        {
            NEC3.LOG.info("Shop Slot 5 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(4));
        }
        else if(Objects.equals(button, ITEM_L6))
        {
            NEC3.LOG.info("Shop Slot 6 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(5));
        }
        else if(Objects.equals(button, ITEM_R1))
        {
            // Logged slot numbers are 1-based while the packet index is 0-based, so Slot 7
            // (ITEM_R1) sends index 6.
            NEC3.LOG.info("Shop Slot 7 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(6));
        }
        else if(Objects.equals(button, ITEM_R2))
        {
            NEC3.LOG.info("Shop Slot 8 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(7));
        }
        else if(Objects.equals(button, ITEM_R3))
        {
            NEC3.LOG.info("Shop Slot 9 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(8));
        }
        else if(Objects.equals(button, ITEM_R4))
        {
            NEC3.LOG.info("Shop Slot 10 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(9));
        }
        else if(Objects.equals(button, ITEM_R5))
        {
            NEC3.LOG.info("Shop Slot 11 Clicked");
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(10));
        }
        else if(Objects.equals(button, ITEM_R6))
        {
            NEC3.LOG.info("Shop Slot 12 Clicked");
            // Last branch: Slot 12 sends index 11, the highest index the constructor reads.
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(11));
        }
    }
}

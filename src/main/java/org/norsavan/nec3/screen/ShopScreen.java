package org.norsavan.nec3.client;

import java.util.Objects;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.util.networking.NEC3Network;
import org.norsavan.nec3.util.networking.packets.ShopPurchaseC2SPacket;
import org.norsavan.nec3.util.shop.NEC3Shop;

@OnlyIn(Dist.CLIENT)
public class ShopScreen extends Screen
{
    public static Button ITEM_L1;
    public static Button ITEM_L2;
    public static Button ITEM_L3;
    public static Button ITEM_L4;
    public static Button ITEM_L5;
    public static Button ITEM_L6;

    public static Button ITEM_R1;
    public static Button ITEM_R2;
    public static Button ITEM_R3;
    public static Button ITEM_R4;
    public static Button ITEM_R5;
    public static Button ITEM_R6;

    public ShopScreen()
    {
        super(Component.m_237115_("screen.nec3.shop"));

        ITEM_L1 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(0).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(0).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_L2 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(1).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(1).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_L3 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(2).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(2).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_L4 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(3).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(3).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_L5 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(4).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(4).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_L6 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(5).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(5).Item.m_41613_()), button-> button(button)).m_253136_();

        ITEM_R1 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(6).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(6).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_R2 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(7).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(7).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_R3 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(8).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(8).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_R4 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(9).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(9).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_R5 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(10).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(10).Item.m_41613_()), button-> button(button)).m_253136_();
        ITEM_R6 = Button.m_253074_(Component.m_237119_().m_7220_(NEC3Shop.Stock.ITEMS.get(11).Item.m_41786_()).m_130946_(" x " + NEC3Shop.Stock.ITEMS.get(11).Item.m_41613_()), button-> button(button)).m_253136_();

        ITEM_L1.m_264152_(50,50);
        ITEM_L2.m_264152_(50,70);
        ITEM_L3.m_264152_(50,90);
        ITEM_L4.m_264152_(50,110);
        ITEM_L5.m_264152_(50,130);
        ITEM_L6.m_264152_(50,150);

        ITEM_R1.m_264152_(250,50);
        ITEM_R2.m_264152_(250,70);
        ITEM_R3.m_264152_(250,90);
        ITEM_R4.m_264152_(250,110);
        ITEM_R5.m_264152_(250,130);
        ITEM_R6.m_264152_(250,150);

        ITEM_L1.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(0).Price + " MineDollar")));
        ITEM_L2.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(1).Price + " MineDollar")));
        ITEM_L3.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(2).Price + " MineDollar")));
        ITEM_L4.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(3).Price + " MineDollar")));
        ITEM_L5.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(4).Price + " MineDollar")));
        ITEM_L6.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(5).Price + " MineDollar")));

        ITEM_R1.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(6).Price + " MineDollar")));
        ITEM_R2.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(7).Price + " MineDollar")));
        ITEM_R3.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(8).Price + " MineDollar")));
        ITEM_R4.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(9).Price + " MineDollar")));
        ITEM_R5.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(10).Price + " MineDollar")));
        ITEM_R6.m_257544_(Tooltip.m_257550_(Component.m_237113_("Price: " + NEC3Shop.Stock.ITEMS.get(11).Price + " MineDollar")));

        this.m_142416_(ITEM_L1);
        this.m_142416_(ITEM_L2);
        this.m_142416_(ITEM_L3);
        this.m_142416_(ITEM_L4);
        this.m_142416_(ITEM_L5);
        this.m_142416_(ITEM_L6);

        this.m_142416_(ITEM_R1);
        this.m_142416_(ITEM_R2);
        this.m_142416_(ITEM_R3);
        this.m_142416_(ITEM_R4);
        this.m_142416_(ITEM_R5);
        this.m_142416_(ITEM_R6);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick)
    {
        this.m_280039_(guiGraphics);
        for (Renderable renderable : this.f_169369_) renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    private void button(Button button)
    {
        LocalPlayer player = this.f_96541_.f_91074_;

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
            NEC3Network.SendToServer(new ShopPurchaseC2SPacket(11));
        }
    }
}

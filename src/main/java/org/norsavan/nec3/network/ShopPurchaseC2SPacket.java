package org.norsavan.nec3.util.networking.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.util.shop.NEC3Shop;

public class ShopPurchaseC2SPacket
{
    private int Index;

    public ShopPurchaseC2SPacket(int index)
    {
        this.Index = index;
    }

    public ShopPurchaseC2SPacket(FriendlyByteBuf buffer)
    {
        Index = buffer.readInt();
    }

    public void ToBytes(FriendlyByteBuf buffer)
    {
        buffer.writeInt(this.Index);
    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier)
    {
        try
        {
            NetworkEvent.Context context = supplier.get();

            context.enqueueWork(() -> {
                try
                {
                    Player P = context.getSender();

                    if(P == null || Index < 0 || Index >= NEC3Shop.Stock.ITEMS.size())
                    {
                        return;
                    }

                    NEC3Shop.Product pr = NEC3Shop.Stock.ITEMS.get(Index);

                    boolean CanBuy = pr.Purchase(P);

                    if(CanBuy)
                    {
                        P.m_36176_(pr.Item, true);
                        P.m_213846_(Component.m_237110_("text.nec3.purchase_successful", pr.Item.m_41786_().getString(), pr.Price));
                    }
                    else
                    {
                        P.m_213846_(Component.m_237110_("text.nec3.purchase_failed", pr.Item.m_41786_().getString(), pr.Price));
                    }
                }
                catch (Exception ex)
                {
                    NEC3.LOG.error("Exception Occurred At Open Shop Screen Network Packet");
                    NEC3.LOG.error("Exception Message: " + ex.getMessage());
                }
            });

            return true;
        }
        catch (Exception ex)
        {
            NEC3.LOG.error("Exception Occurred At Open Shop Screen Network Packet");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());

            return false;
        }
    }
}

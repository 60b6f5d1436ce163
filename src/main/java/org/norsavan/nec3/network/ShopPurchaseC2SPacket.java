/*
 * Sends a purchase request from client to server as a single int index into the server's current
 * stock. On the server, the handler checks that index against ShopTimer.INSTANCE.Stock.ITEMS and
 * lets the product's Purchase decide whether the player may buy. On success it drops a copy of the
 * item for the player. Either way, the player gets a translated chat message with the item name
 * and price.
 */
package org.norsavan.nec3.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.shop.NEC3ServerShop;
import org.norsavan.nec3.shop.NEC3ServerShop.ShopTimer;

public class ShopPurchaseC2SPacket implements CustomPacketPayload
{
    public static final CustomPacketPayload.Type<ShopPurchaseC2SPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(NEC3.MODID, "shop_purchase"));
    public static final StreamCodec<FriendlyByteBuf, ShopPurchaseC2SPacket> STREAM_CODEC = StreamCodec.ofMember(ShopPurchaseC2SPacket::ToBytes, ShopPurchaseC2SPacket::new);

    private int Index;

    public ShopPurchaseC2SPacket(int index)
    {
        this.Index = index;
    }

    public ShopPurchaseC2SPacket(FriendlyByteBuf buffer)
    {
        // This single read matches the single writeInt in ToBytes.
        Index = buffer.readInt();
    }

    public void ToBytes(FriendlyByteBuf buffer)
    {
        buffer.writeInt(this.Index);
    }

    @Override
    public Type<ShopPurchaseC2SPacket> type()
    {
        return TYPE;
    }

    public static boolean HandlePacket(ShopPurchaseC2SPacket payload, IPayloadContext context)
    {
        try
        {
            context.enqueueWork(() -> {
                // The queued work runs after HandlePacket has already returned true, so its errors
                // are caught and logged here.
                try
                {
                    Player P = context.player();

                    // The index comes from the client, so it is checked against the live stock.
                    // With five products only 0 to 4 pass, and 5 or -1 return without a message.
                    if(P == null || payload.Index < 0 || payload.Index >= ShopTimer.INSTANCE.Stock.ITEMS.size())
                    {
                        return;
                    }

                    NEC3ServerShop.Product pr = ShopTimer.INSTANCE.Stock.ITEMS.get(payload.Index);

                    boolean CanBuy = pr.Purchase(P);

                    if(CanBuy)
                    {
                        // Dropping a copy keeps the stock's own stack unchanged for later buyers.
                        P.drop(pr.Item.copy(), true);
                        P.sendSystemMessage(Component.translatable("text.nec3.purchase_successful", pr.Item.getHoverName().getString(), pr.Price));
                    }
                    else
                    {
                        P.sendSystemMessage(Component.translatable("text.nec3.purchase_failed", pr.Item.getHoverName().getString(), pr.Price));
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

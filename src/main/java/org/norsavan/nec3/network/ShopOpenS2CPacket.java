/*
 * Carries a shop's stock from server to client and opens the shop screen there. ToBytes writes a
 * count, then each product's item registry key, stack count, price, min and max. The buffer
 * constructor reads them back in that same order, so the two must change together. HandlePacket
 * passes the decoded shop to a new ShopScreen.
 */
package org.norsavan.nec3.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.screen.ShopScreen;
import org.norsavan.nec3.shop.NEC3ServerShop;

public class ShopOpenS2CPacket implements CustomPacketPayload
{
    public static final CustomPacketPayload.Type<ShopOpenS2CPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(NEC3.MODID, "shop_open"));
    /**
     * ofMember pairs the instance writer ToBytes with the buffer constructor as the reader.
     */
    public static final StreamCodec<FriendlyByteBuf, ShopOpenS2CPacket> STREAM_CODEC = StreamCodec.ofMember(ShopOpenS2CPacket::ToBytes, ShopOpenS2CPacket::new);

    private NEC3ServerShop Shop;

    public ShopOpenS2CPacket() { }

    public ShopOpenS2CPacket(NEC3ServerShop shop)
    {
        this.Shop = shop;
    }

    public ShopOpenS2CPacket(FriendlyByteBuf buffer)
    {
        // Starting from an empty list means the shop holds only the products carried by the
        // packet.
        Shop = new NEC3ServerShop(new ArrayList<>());
        // The leading int is the product count, and a count of zero or less reads nothing. Each
        // product then takes one string, one int and three floats, so two products read 2 strings,
        // 2 ints and 6 floats.
        for(int Count = buffer.readInt(); Count > 0; Count--)
            Shop.Stock.ITEMS.add(new NEC3ServerShop.Product(buffer.readUtf(), buffer.readInt(), buffer.readFloat(), buffer.readFloat(), buffer.readFloat()));
    }

    public void ToBytes(FriendlyByteBuf buffer)
    {
        buffer.writeInt(Shop.Stock.ITEMS.size());
        for(NEC3ServerShop.Product Product : Shop.Stock.ITEMS)
        {
            // The item is sent as its registry key text, not as the stack itself.
            buffer.writeUtf(BuiltInRegistries.ITEM.getKey(Product.Item.getItem()).toString());
            buffer.writeInt(Product.Item.getCount());
            buffer.writeFloat(Product.Price);
            buffer.writeFloat(Product.Min);
            buffer.writeFloat(Product.Max);
        }
    }

    public NEC3ServerShop shop()
    {
        return Shop;
    }

    @Override
    public Type<ShopOpenS2CPacket> type()
    {
        return TYPE;
    }

    public static boolean HandlePacket(ShopOpenS2CPacket payload, IPayloadContext context)
    {
        try
        {
            // The screen change is queued for the main thread rather than run on the network
            // thread. True only means the work was queued, because a failure inside the lambda
            // happens later, outside this try.
            context.enqueueWork(() -> {
                Minecraft.getInstance().setScreen(new ShopScreen(payload.shop()));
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

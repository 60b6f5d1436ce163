package org.norsavan.nec3.util.networking.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.client.ShopScreen;

public class ShopOpenS2CPacket
{
    public ShopOpenS2CPacket() { }

    public ShopOpenS2CPacket(FriendlyByteBuf buffer) { }

    public void ToBytes(FriendlyByteBuf buffer) { }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier)
    {
        try
        {
            supplier.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                Minecraft.m_91087_().m_91152_(new ShopScreen());
            }));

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

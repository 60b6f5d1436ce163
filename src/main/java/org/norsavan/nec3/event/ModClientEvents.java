/*
 * Registers, on the client only, the handler for the shop-open packet, which replaces the current
 * screen with a ShopScreen built from the shop data the packet carries.
 */
package org.norsavan.nec3.event;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

import org.norsavan.nec3.network.ShopOpenS2CPacket;
import org.norsavan.nec3.screen.ShopScreen;

@EventBusSubscriber(modid = "nec3", value = Dist.CLIENT)
public class ModClientEvents
{
    @SubscribeEvent
    private static void RegisterPayloads(RegisterClientPayloadHandlersEvent event)
    {
        event.register(ShopOpenS2CPacket.TYPE,(payload, context) ->
        {
            // Replaces whatever screen is open.
            Minecraft.getInstance().setScreen(new ShopScreen(payload.shop()));
        });
    }
}

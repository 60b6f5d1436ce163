/*
 * Registers the mod's two network payloads under protocol version 1, and adds the coin and note
 * items to the MONEY creative tab. The server-to-client shop-open payload is declared here without
 * a handler; its client handler is attached separately. The client-to-server purchase payload is
 * passed to ShopPurchaseC2SPacket.HandlePacket.
 */
package org.norsavan.nec3.event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.norsavan.nec3.init.NEC3Items;
import org.norsavan.nec3.init.NEC3Tabs;
import org.norsavan.nec3.network.ShopOpenS2CPacket;
import org.norsavan.nec3.network.ShopPurchaseC2SPacket;

@EventBusSubscriber(modid = "nec3")
public class ModEvents
{
    @SubscribeEvent
    private static void RegisterPayloads(RegisterPayloadHandlersEvent event)
    {
        // Both payloads share the version string "1", which the NeoForge network layer compares
        // between client and server when they connect.
        PayloadRegistrar registrar = event.registrar("1");
        // Only the type and codec are given here; opening the screen is the job of the client-side
        // handler registration.
        registrar.playToClient(ShopOpenS2CPacket.TYPE,ShopOpenS2CPacket.STREAM_CODEC);
        registrar.playToServer(ShopPurchaseC2SPacket.TYPE, ShopPurchaseC2SPacket.STREAM_CODEC,((payload, context) -> ShopPurchaseC2SPacket.HandlePacket(payload,context)));
    }

    @SubscribeEvent
    private static void AppendCreativeTab(BuildCreativeModeTabContentsEvent event)
    {
        // Runs once for each tab being built, and only the MONEY tab gets these items.
        if(event.getTabKey() == NEC3Tabs.MONEY.getKey())
        {
            // Items appear in the tab in the order they are accepted: coins from 1 to 25, then
            // notes from 1 to 500.
            event.accept(NEC3Items.COIN_1.asItem());
            event.accept(NEC3Items.COIN_5.asItem());
            event.accept(NEC3Items.COIN_10.asItem());
            event.accept(NEC3Items.COIN_25.asItem());

            event.accept(NEC3Items.NOTE_1.asItem());
            event.accept(NEC3Items.NOTE_5.asItem());
            event.accept(NEC3Items.NOTE_10.asItem());
            event.accept(NEC3Items.NOTE_20.asItem());
            event.accept(NEC3Items.NOTE_50.asItem());
            event.accept(NEC3Items.NOTE_100.asItem());
            event.accept(NEC3Items.NOTE_500.asItem());
        }
    }

}

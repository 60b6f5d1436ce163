/*
 * Handles server-side game events. When a player logs in, it gives them an account value of 0.0 if
 * they have none. It creates a new shop and starts its scheduler when the server has started, and
 * cancels the schedule when the server stops. It also registers the bank and economy commands on
 * the dispatcher.
 */
package org.norsavan.nec3.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

import org.norsavan.nec3.commands.BankCommands;
import org.norsavan.nec3.commands.EconomyCommands;
import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.shop.NEC3ServerShop;
import org.norsavan.nec3.shop.NEC3ServerShop.ShopTimer;

@EventBusSubscriber(modid = "nec3")
public class GameEvents
{
    @SubscribeEvent
    private static void OnPlayerJoin(PlayerEvent.PlayerLoggedInEvent event)
    {
        Player player = event.getEntity();
        // Only players with no account attachment get the 0.0 start, so a balance they already
        // hold is not reset when they log in.
        if(!player.hasData(NEC3DataAttachments.PLAYER_ACCOUNT.get()))
        {
            player.setData(NEC3DataAttachments.PLAYER_ACCOUNT.get(),0.0f);
        }
    }

    @SubscribeEvent
    private static void ServerStarted(ServerStartedEvent event)
    {
        // Each server start makes a fresh shop, replacing any instance left from an earlier start
        // in the same game session.
        ShopTimer.INSTANCE = new NEC3ServerShop();
        ShopTimer.Scheduler();
    }

    @SubscribeEvent
    private static void ServerStopping(ServerStoppingEvent event)
    {
        // Stops the schedule started in ServerStarted before the server shuts down.
        ShopTimer.CancelSchedule();
    }

    @SubscribeEvent
    private static void RegisterCommands(RegisterCommandsEvent event)
    {
        CommandDispatcher<CommandSourceStack> Dispatcher = event.getDispatcher();
        // Both command sets go onto the same dispatcher passed with the event.
        BankCommands.RegisterCommands(Dispatcher);
        EconomyCommands.RegisterCommands(Dispatcher);
    }

}

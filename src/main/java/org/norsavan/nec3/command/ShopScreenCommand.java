/*
 * Runs the shop open command by sending a ShopOpenS2CPacket to the player who issued it through
 * NEC3Network. No server-side state is read or changed here.
 */
package org.norsavan.nec3.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.util.networking.NEC3Network;
import org.norsavan.nec3.util.networking.packets.ShopOpenS2CPacket;

public class ShopScreenCommand {
    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("shop")
                .then(Commands.m_82127_("open")
                        .executes(ShopScreenCommand::run)));
    }
    private static int run(CommandContext<CommandSourceStack> context){
        try {
            // The packet carries no data, so the packet type itself is the request to open the
            // screen.
            NEC3Network.sendToPlayer(new ShopOpenS2CPacket(), context.getSource().m_230896_());
            return Command.SINGLE_SUCCESS;
        } catch(Exception ex){
            // Send failures are logged and reported as -1 instead of propagating to the
            // dispatcher.
            NEC3.LOG.error("Exception Occurred At Reset Money Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
}

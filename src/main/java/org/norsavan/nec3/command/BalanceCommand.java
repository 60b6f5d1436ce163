/*
 * Handles the bank balance command. Register attaches run as the executor, and run reads the
 * Balance field of the sender's account capability and replies with it through the
 * text.nec3.balance translation key. Any exception is logged and turns into a result of -1.
 */
package org.norsavan.nec3.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.capability.NEC3AccountProvider;

public class BalanceCommand {
    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("bank")
                .then(Commands.m_82127_("balance")
                        .executes(BalanceCommand::run)));
    }
    private static int run(CommandContext<CommandSourceStack> context){
        try {
            // The holder starts at 0, so a player without the account capability is shown a
            // balance of 0. A plain local could not be assigned inside the ifPresent lambda.
            AtomicReference<Float> Balance = new AtomicReference<>(0f);
            context.getSource().m_230896_().getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> Balance.set(i.Balance));
            context.getSource().m_230896_().m_213846_(Component.m_237110_("text.nec3.balance",String.valueOf(Balance.get())));
            return Command.SINGLE_SUCCESS;
        } catch(Exception ex){
            NEC3.LOG.error("Exception Occurred At Add Money Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
}

/*
 * Moves money between two accounts for the bank pay command, which takes a target player and a
 * non-negative float amount. The sender's Payor call decides whether the transfer can go ahead.
 * Only when it returns true does the target's Payee call run and both players get the pay_out and
 * pay_in messages. Otherwise both get failure messages.
 */
package org.norsavan.nec3.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.capability.NEC3AccountProvider;

public class PayPlayerCommand {
    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("bank")
                .then(Commands.m_82127_("pay")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("amount",FloatArgumentType.floatArg(0f))
                                        .executes(PayPlayerCommand::run)))));
    }

    private static int run(CommandContext<CommandSourceStack> context){
        try {
            Player Payor = context.getSource().m_230896_();
            Player Payee = EntityArgument.m_91474_(context,"player");
            float Amount = FloatArgumentType.getFloat(context,"amount");
            // Starts false, so a sender without the account capability counts as unable to pay and
            // the target is never credited.
            AtomicBoolean CanPay = new AtomicBoolean(false);
            Payor.getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> CanPay.set(i.Payor(Amount)));
            if(CanPay.get()) {
                // The target's credit depends only on the sender's Payor result; a target without
                // the capability is not credited, but success messages are still sent.
                Payee.getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> i.Payee(Amount));
                Payor.m_213846_(Component.m_237110_("text.nec3.pay_out", String.valueOf(Amount), Payee.m_5446_().getString()));
                Payee.m_213846_(Component.m_237110_("text.nec3.pay_in", String.valueOf(Amount), Payor.m_5446_().getString()));
                return Command.SINGLE_SUCCESS;
            }
            // The failure messages put the sender's name first for the target and the target's
            // name first for the sender, unlike the success messages, which lead with the amount.
            Payee.m_213846_(Component.m_237110_("text.nec3.pay_in_fail", Payor.m_5446_().getString(), String.valueOf(Amount)));
            Payor.m_213846_(Component.m_237110_("text.nec3.pay_out_fail", Payee.m_5446_().getString(), String.valueOf(Amount)));
            return 0;
        } catch(Exception ex){
            NEC3.LOG.error("Exception Occurred At Pay Player Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
}

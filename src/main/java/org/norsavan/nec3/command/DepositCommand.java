/*
 * Turns money items into account balance under the bank deposit command. One path deposits the
 * main-hand stack; the other deposits the stack in a hotbar-numbered slot. Both price the stack by
 * matching its item against the Iteminit coins and notes, multiply by the stack count, credit the
 * account capability's Deposit, pass the full count to the stack and send a text.nec3.deposit
 * message.
 */
package org.norsavan.nec3.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.capability.NEC3AccountProvider;
import org.norsavan.nec3.init.Iteminit;
import org.norsavan.nec3.item.MoneyItem;

public class DepositCommand {
    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("bank")
                .then(Commands.m_82127_("deposit")
                        .executes(DepositCommand::run)));
        // The same bank deposit path is registered again with an optional slot child, so "bank
        // deposit" uses run and "bank deposit 3" uses runWArg. The argument only accepts 1 to 9.
        dispatcher.register(Commands.m_82127_("bank")
                .then(Commands.m_82127_("deposit")
                        .then(Commands.m_82129_("slot", IntegerArgumentType.integer(1,9))
                        .executes(DepositCommand::runWArg))));
    }
    /**
     * Deposits the money stack in the inventory slot the player named, rather than the held stack.
     */
    private static int runWArg(CommandContext<CommandSourceStack> context) {
        try {
            Player player = context.getSource().m_230896_();
            int SlotIndex = IntegerArgumentType.getInteger(context,"slot");
            // The 1-based argument maps to index 0 to 8, so slot 1 reads index 0.
            ItemStack S = player.m_150109_().m_8020_(SlotIndex-1);
            // Non-money stacks skip everything and still return 0.
            if (S.m_41720_() instanceof MoneyItem) {
                // The first matching item wins; V keeps 0 when none of the listed items match.
                float V = 0;
                if (S.m_41720_().equals(Iteminit.COIN_1.get())) {
                    V = .01f;
                } else if (S.m_41720_().equals(Iteminit.COIN_5.get())) {
                    V = .05f;
                } else if (S.m_41720_().equals(Iteminit.COIN_10.get())) {
                    V = .10f;
                } else if (S.m_41720_().equals(Iteminit.COIN_25.get())) {
                    V = .25f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_1.get())) {
                    V = 1f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_5.get())) {
                    V = 5f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_10.get())) {
                    V = 10f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_20.get())) {
                    V = 20f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_50.get())) {
                    V = 50f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_100.get())) {
                    V = 100f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_500.get())) {
                    V = 500f;
                }
                // Value is per item times the count, so a stack of 3 NOTE_20 gives 60.
                float Total = V * S.m_41613_();
                // With no account capability, nothing is credited, but the stack call and the
                // message below still run.
                player.getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> i.Deposit(Total));
                S.m_41774_(S.m_41613_());
                player.m_213846_(Component.m_237110_("text.nec3.deposit", String.valueOf(Total)));
            }
            // Returns 0 whether or not money was deposited; only an exception returns -1.
            return 0;
        } catch(Exception ex){
            NEC3.LOG.error("Exception Occurred At Deposit Money Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
    /**
     * Deposits the stack held in the main hand, using the same pricing and crediting steps as
     * runWArg.
     */
    private static int run(CommandContext<CommandSourceStack> context) {
        try {
            Player P = context.getSource().m_230896_();
            ItemStack S = P.m_21120_(InteractionHand.MAIN_HAND);
            if (S.m_41720_() instanceof MoneyItem) {
                float V = 0;
                if (S.m_41720_().equals(Iteminit.COIN_1.get())) {
                    V = .01f;
                } else if (S.m_41720_().equals(Iteminit.COIN_5.get())) {
                    V = .05f;
                } else if (S.m_41720_().equals(Iteminit.COIN_10.get())) {
                    V = .10f;
                } else if (S.m_41720_().equals(Iteminit.COIN_25.get())) {
                    V = .25f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_1.get())) {
                    V = 1f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_5.get())) {
                    V = 5f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_10.get())) {
                    V = 10f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_20.get())) {
                    V = 20f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_50.get())) {
                    V = 50f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_100.get())) {
                    V = 100f;
                } else if (S.m_41720_().equals(Iteminit.NOTE_500.get())) {
                    V = 500f;
                }
                float Total = V * S.m_41613_();
                P.getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> i.Deposit(Total));
                S.m_41774_(S.m_41613_());
                P.m_213846_(Component.m_237110_("text.nec3.deposit", String.valueOf(Total)));
            }
            return 0;
        } catch(Exception ex){
            NEC3.LOG.error("Exception Occurred At Deposit Money Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
}

package org.norsavan.nec3.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.server.command.EnumArgument;

import org.norsavan.nec3.NEC3;
import org.norsavan.nec3.capability.NEC3AccountProvider;
import org.norsavan.nec3.init.Iteminit;
import org.norsavan.nec3.util.currency.Denomination;

/**
 * Handles "/bank withdraw <denomination>", which hands out exactly one item per call.
 */
public class WithdrawCommand {
    public static void Register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("bank")
                .then(Commands.m_82127_("withdraw")
                        .then(Commands.m_82129_("amount", EnumArgument.enumArgument(Denomination.class))
                                .executes(WithdrawCommand::run))));
    }

    private static int run(CommandContext<CommandSourceStack> context){
        try {
            //Amount Denomination Enum
            Denomination D = context.getArgument("amount",Denomination.class);
            //Corresponding item
            ItemStack S = ItemStack.f_41583_;
            //Value of item for validation
            float Value = 0;
            //Switch that does the translation from the Denomination to the item and the value
            switch (D){
                // Each item and value pair must match the deposit tables in DepositCommand.
                // Otherwise withdrawing and then depositing the same item changes the balance.
                case PENNY -> {S = new ItemStack(Iteminit.COIN_1.get());Value = .01f;}
                case NICKEL -> {S = new ItemStack(Iteminit.COIN_5.get());Value = .05f;}
                case DIME ->{S = new ItemStack(Iteminit.COIN_10.get());Value = .10f;}
                case QUARTER -> {S = new ItemStack(Iteminit.COIN_25.get());Value = .25f;}
                case ONE -> {S = new ItemStack(Iteminit.NOTE_1.get());Value = 1f;}
                case FIVE -> {S = new ItemStack(Iteminit.NOTE_5.get());Value = 5f;}
                case TEN -> {S = new ItemStack(Iteminit.NOTE_10.get());Value = 10f;}
                case TWENTY -> {S = new ItemStack(Iteminit.NOTE_20.get());Value = 20f;}
                case FIFTY -> {S = new ItemStack(Iteminit.NOTE_50.get());Value = 50f;}
                case ONE_HUNDRED -> {S = new ItemStack(Iteminit.NOTE_100.get());Value = 100f;}
                case FIVE_HUNDRED -> {S = new ItemStack(Iteminit.NOTE_500.get());Value = 500f;}
            }
            //If the value is zero exit there was an issue.
            if (Objects.equals(Value, 0f)) {return 0;}
            //Whether or not the amount can be removed from the account.
            AtomicBoolean Can = new AtomicBoolean(false);
            //Try to deduct the value from the player's account.
            float finalValue = Value;
            // finalValue is a copy because the switch reassigns Value, so Value cannot be used
            // inside the lambda. If the player has no account capability, Can stays false.
            context.getSource().m_230896_().getCapability(NEC3AccountProvider.CAPABILITY).ifPresent(i -> Can.set(i.Withdraw(finalValue)));
            //If it was deducted, give the item to the player
            if (Can.get()){
                //Find a free inventory slot
                int FS = context.getSource().m_230896_().m_150109_().m_36062_();
                //If there is no free slot make it drop on the ground.
                if (!Objects.equals(FS,-1)){
                    // The balance has already been debited at this point. Every branch from here
                    // on must hand over the item.
                    context.getSource().m_230896_().m_150109_().m_6836_(FS,S);
                    //Output Stuff
                    context.getSource().m_230896_().m_213846_(Component.m_237110_("text.nec3.withdraw_inventory", String.valueOf(Value)));
                    return Command.SINGLE_SUCCESS;
                }
                context.getSource().m_230896_().m_36176_(S,true);
                //Output Stuff
                context.getSource().m_230896_().m_213846_(Component.m_237110_("text.nec3.withdraw", String.valueOf(Value)));
                return Command.SINGLE_SUCCESS;
            }
            //Output Stuff
            context.getSource().m_230896_().m_213846_(Component.m_237110_("text.nec3.withdraw_fail", String.valueOf(Value)));
            // Returns 0 when the account could not cover Value. In that case no item is given.
            return 0;
        } catch(Exception ex){
            NEC3.LOG.error("Exception Occurred At Deposit Money Command");
            NEC3.LOG.error("Exception Message: " + ex.getMessage());
            return -1;
        }
    }
}

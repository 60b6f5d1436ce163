/*
 * Registers the bank subcommands for balance, deposit from the held item or a hotbar slot, and
 * withdraw. They convert between currency items and a per-player float balance kept in the
 * PLAYER_ACCOUNT data attachment. Each handler reads the balance with getData, changes it by a
 * fixed value per item, passes it through Formatting.Apply and writes it back with setData.
 * Deposits and withdrawals use matching per-item values, so a coin or note withdrawn and then
 * deposited again returns the same amount to the account.
 */
package org.norsavan.nec3.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.server.command.EnumArgument;

import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.init.NEC3Items;
import org.norsavan.nec3.util.Denomination;
import org.norsavan.nec3.util.Formatting;

public class BankCommands {

    /**
     * Each call registers a fresh root literal under the translated bank name. Brigadier merges
     * nodes of the same name into the existing tree, so the four calls add sibling subcommands
     * instead of replacing one another. The literal names are whatever the translation keys
     * resolve to when this method runs.
     */
    public static void RegisterCommands(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.bank").getString())
                        .then(Commands.literal(Component.translatable("command.nec3.balance").getString())
                                .executes(BankCommands::Balance))
                )
                .createBuilder()
                .build();
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.bank").getString())
                .then(Commands.literal(Component.translatable("command.nec3.deposit").getString())
                        .executes(BankCommands::DepositHeld))
                )
                .createBuilder()
                .build();
        // Slot accepts 1 to 9 and is shifted down by one where it is used, which gives inventory
        // indices 0 to 8.
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.bank").getString())
                .then(Commands.literal(Component.translatable("command.nec3.deposit").getString())
                        .then(Commands.argument("Slot", IntegerArgumentType.integer(1,9))
                                .executes(BankCommands::DepositSlot)))
                )
                .createBuilder()
                .build();
        // The denomination is parsed by enum constant name, and at most 64 items can be withdrawn
        // per command.
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.bank").getString())
                .then(Commands.literal(Component.translatable("command.nec3.withdraw").getString())
                        .then(Commands.argument("Denomination", EnumArgument.enumArgument(Denomination.class))
                                .then(Commands.argument("Amount", IntegerArgumentType.integer(1,64))
                                        .executes(BankCommands::Withdraw))))
                )
                .createBuilder()
                .build();


    }

    /**
     * Looks up the unit value and item for the chosen denomination, then charges value times
     * Amount only if the balance covers it. A failed check changes nothing and just reports the
     * requested sum. For example, QUARTER with Amount 3 requests 0.75 and hands out a stack of
     * three COIN_25.
     */
    private static int Withdraw(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {
        ServerPlayer player = context.getSource().getPlayerOrException();

        Denomination selected = context.getArgument("Denomination", Denomination.class);
        int Amount = IntegerArgumentType.getInteger(context, "Amount");

        float Balance = player.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
        float Requested = 0F;
        Item RequestedItem = null;

        // Each case pairs a unit value with the item handed out. The same pairs are repeated in
        // DepositSlot and DepositHeld, so changing a value here needs the same change in both of
        // them.
        switch (selected)
        {
            case PENNY-> {
                Requested = 0.01f * Amount;
                RequestedItem = NEC3Items.COIN_1.asItem();
            }

            case NICKEL-> {
                Requested = 0.05f * Amount;
                RequestedItem = NEC3Items.COIN_5.asItem();
            }

            case DIME-> {
                Requested = 0.10f * Amount;
                RequestedItem = NEC3Items.COIN_10.asItem();
            }

            case QUARTER-> {
                Requested = 0.25f * Amount;
                RequestedItem = NEC3Items.COIN_25.asItem();
            }

            case ONE-> {
                Requested = 1.00f * Amount;
                RequestedItem = NEC3Items.NOTE_1.asItem();
            }

            case FIVE-> {
                Requested = 5.00f * Amount;
                RequestedItem = NEC3Items.NOTE_5.asItem();
            }

            case TEN-> {
                Requested = 10.00f * Amount;
                RequestedItem = NEC3Items.NOTE_10.asItem();
            }

            case TWENTY-> {
                Requested = 20.00f * Amount;
                RequestedItem = NEC3Items.NOTE_20.asItem();
            }

            case FIFTY-> {
                Requested = 50.00f * Amount;
                RequestedItem = NEC3Items.NOTE_50.asItem();
            }

            case ONE_HUNDRED-> {
                Requested = 100.00f * Amount;
                RequestedItem = NEC3Items.NOTE_100.asItem();
            }

            case FIVE_HUNDRED-> {
                Requested = 500.00f * Amount;
                RequestedItem = NEC3Items.NOTE_500.asItem();
            }
        }

        if(Balance >= Requested)
        {
            // The balance is written before the items are given. Whatever addItem cannot fit stays
            // in the stack and is dropped by the player, so nothing that was paid for is lost.
            ItemStack stack = new ItemStack(RequestedItem, Amount);
            Balance -= Requested;
            Balance = Formatting.Apply(Balance);
            player.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Balance);
            player.addItem(stack);
            if(!stack.isEmpty())
                player.drop(stack, true);
            player.sendSystemMessage(Component.translatable("text.nec3.withdraw", Formatting.Apply(Requested)));

        }
        else
        {
            player.sendSystemMessage(Component.translatable("text.nec3.withdraw_fail", Formatting.Apply(Requested)));
        }

        return 0;
    }

    /**
     * Values the whole stack in the chosen slot by its item type and credits it to the balance. A
     * stack that matches no currency item yields an Addition of 0: the balance is rewritten
     * unchanged, a zero deposit is still reported, and the slot is left alone. For example, 4
     * NOTE_20 in slot 2 (index 1) credits 80 and empties that slot.
     */
    private static int DepositSlot(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {
        ServerPlayer player = context.getSource().getPlayerOrException();
        ItemStack selected = player.getInventory().getItem(IntegerArgumentType.getInteger(context, "Slot") - 1);
        Item item = selected.getItem();
        int Amount = selected.getCount();
        float Addition = 0f;

        if(item == NEC3Items.COIN_1.asItem())
            Addition = 0.01f * Amount;
        else if(item == NEC3Items.COIN_5.asItem())
            Addition = 0.05f * Amount;
        else if(item == NEC3Items.COIN_10.asItem())
            Addition = 0.10f * Amount;
        else if(item == NEC3Items.COIN_25.asItem())
            Addition = 0.25f * Amount;
        else if(item == NEC3Items.NOTE_1.asItem())
            Addition = 1.00f * Amount;
        else if(item == NEC3Items.NOTE_5.asItem())
            Addition = 5.00f * Amount;
        else if(item == NEC3Items.NOTE_10.asItem())
            Addition = 10.00f * Amount;
        else if(item == NEC3Items.NOTE_20.asItem())
            Addition = 20.00f * Amount;
        else if(item == NEC3Items.NOTE_50.asItem())
            Addition = 50.00f * Amount;
        else if(item == NEC3Items.NOTE_100.asItem())
            Addition = 100.00f * Amount;
        else if(item == NEC3Items.NOTE_500.asItem())
            Addition = 500.00f * Amount;

        // The whole stack is consumed at once, never part of it, so the credit always equals unit
        // value times stack count.
        float Balance = player.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
        Balance += Addition;
        Balance = Formatting.Apply(Balance);
        player.sendSystemMessage(Component.translatable("text.nec3.deposit", Formatting.Apply(Addition)));
        player.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Balance);
        // Only currency is consumed; other items stay in the slot
        if(Addition > 0f)
            player.getInventory().setItem(IntegerArgumentType.getInteger(context, "Slot") - 1, ItemStack.EMPTY);

        return 0;
    }

    /**
     * Values the main-hand stack the same way as DepositSlot and credits it. The hand is cleared
     * through setItemInHand only when something was actually credited.
     */
    private static int DepositHeld(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {
        ServerPlayer player = context.getSource().getPlayerOrException();
        ItemStack held = player.getMainHandItem();
        Item item = held.getItem();
        int Amount = held.getCount();
        float Addition = 0f;

        if(item == NEC3Items.COIN_1.asItem())
            Addition = 0.01f * Amount;
        else if(item == NEC3Items.COIN_5.asItem())
            Addition = 0.05f * Amount;
        else if(item == NEC3Items.COIN_10.asItem())
            Addition = 0.10f * Amount;
        else if(item == NEC3Items.COIN_25.asItem())
            Addition = 0.25f * Amount;
        else if(item == NEC3Items.NOTE_1.asItem())
            Addition = 1.00f * Amount;
        else if(item == NEC3Items.NOTE_5.asItem())
            Addition = 5.00f * Amount;
        else if(item == NEC3Items.NOTE_10.asItem())
            Addition = 10.00f * Amount;
        else if(item == NEC3Items.NOTE_20.asItem())
            Addition = 20.00f * Amount;
        else if(item == NEC3Items.NOTE_50.asItem())
            Addition = 50.00f * Amount;
        else if(item == NEC3Items.NOTE_100.asItem())
            Addition = 100.00f * Amount;
        else if(item == NEC3Items.NOTE_500.asItem())
            Addition = 500.00f * Amount;

        float Balance = player.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
        Balance += Addition;
        Balance = Formatting.Apply(Balance);
        player.sendSystemMessage(Component.translatable("text.nec3.deposit", Formatting.Apply(Addition)));
        player.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Balance);
        // Only currency is consumed; other items stay in the hand
        if(Addition > 0f)
            player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);

        return 0;
    }

    /**
     * Reports the stored balance after passing it through Formatting.Apply. The attachment itself
     * is not rewritten here.
     */
    private static int Balance(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {
        ServerPlayer player = context.getSource().getPlayerOrException();
        float Balance = player.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
        Balance = Formatting.Apply(Balance);
        player.sendSystemMessage(Component.translatable("text.nec3.balance", Balance));

        return 0;
    }


}

/*
 * Registers the shop-open command and the player-to-player bank pay command. Paying moves a float
 * amount between two players' PLAYER_ACCOUNT attachments, but only after checking that the payer
 * can cover it. Opening the shop sends the calling player a ShopOpenS2CPacket built from
 * ShopTimer.INSTANCE.
 */
package org.norsavan.nec3.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import org.norsavan.nec3.init.NEC3DataAttachments;
import org.norsavan.nec3.network.ShopOpenS2CPacket;
import org.norsavan.nec3.shop.NEC3ServerShop.ShopTimer;
import org.norsavan.nec3.util.Formatting;

public class EconomyCommands {

    public static void RegisterCommands(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.shop").getString())
                .then(Commands.literal(Component.translatable("command.nec3.open").getString())
                        .executes(EconomyCommands::OpenShopScreen)
                )
                )
                .createBuilder()
                .build();

        // Uses the same translated bank root as the bank commands. Brigadier merges nodes of the
        // same name, so pay becomes another bank subcommand when both are registered on one
        // dispatcher. Amount has a floor of 0.01 and no ceiling.
        dispatcher.register(Commands.literal(Component.translatable("command.nec3.bank").getString())
                .then(Commands.literal(Component.translatable("command.nec3.pay").getString())
                        .then(Commands.argument("Player", EntityArgument.player())
                                .then(Commands.argument("Amount", FloatArgumentType.floatArg(0.01f))
                                        .executes(EconomyCommands::PayPlayer))))
                )
                .createBuilder()
                .build();

    }

    /**
     * Subtracts from the payer and adds to the payee only when the payer's balance is at least the
     * amount. Both players are messaged whether the payment succeeds or fails. For example, a
     * payer holding 10.00 who pays 2.50 is left with 7.50, and the payee's balance rises by 2.50.
     */
    private static int PayPlayer(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {
        ServerPlayer payor = context.getSource().getPlayerOrException();
        ServerPlayer payee = EntityArgument.getPlayer(context, "Player");
        // Paying yourself would otherwise add the amount to your own balance
        if(payor == payee)
            return 0;
        float Amount = FloatArgumentType.getFloat(context, "Amount");
        float payorBalance = payor.getData(NEC3DataAttachments.PLAYER_ACCOUNT);
        float payeeBalance = payee.getData(NEC3DataAttachments.PLAYER_ACCOUNT);

        if(payorBalance >= Amount)
        {
            payorBalance -= Amount;
            payeeBalance += Amount;
            payorBalance = Formatting.Apply(payorBalance);
            payeeBalance = Formatting.Apply(payeeBalance);
            payor.sendSystemMessage(Component.translatable("text.nec3.pay_out", Formatting.Apply(Amount), payee.getDisplayName()));
            payee.sendSystemMessage(Component.translatable("text.nec3.pay_in", Formatting.Apply(Amount), payor.getDisplayName()));

            // Both balances are written only after both messages have been sent, and each value
            // passes through Formatting.Apply once more before it is stored.
            payor.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Formatting.Apply(payorBalance));
            payee.setData(NEC3DataAttachments.PLAYER_ACCOUNT, Formatting.Apply(payeeBalance));
        }
        else
        {
            payor.sendSystemMessage(Component.translatable("text.nec3.pay_out_fail", payee.getDisplayName(), Formatting.Apply(Amount)));
            payee.sendSystemMessage(Component.translatable("text.nec3.pay_in_fail", payor.getDisplayName(), Formatting.Apply(Amount)));
        }


        return 0;
    }

    private static int OpenShopScreen(CommandContext<CommandSourceStack> context) throws CommandSyntaxException
    {


        // getPlayerOrException throws a CommandSyntaxException for a non-player source, so this
        // command fails when run from the console. The packet carries ShopTimer.INSTANCE to the
        // client.
        PacketDistributor.sendToPlayer(context.getSource().getPlayerOrException(), new ShopOpenS2CPacket(ShopTimer.INSTANCE));

        return 0;
    }

}

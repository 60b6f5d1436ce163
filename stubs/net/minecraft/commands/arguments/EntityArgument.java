// Stand-in for Minecraft's EntityArgument: an online player, named by name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String>
{
    public static EntityArgument player()
    {
        return new EntityArgument();
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException
    {
        ServerPlayer Player = context.getSource().Players.get(context.getArgument(name, String.class));
        if (Player == null)
            throw new CommandSyntaxException("No player was found");
        return Player;
    }

    @Override
    public String parse(String Word)
    {
        // The word is kept as a plain name; Minecraft also accepts selectors such as @p, and
        // UUIDs, here.
        return Word;
    }
}

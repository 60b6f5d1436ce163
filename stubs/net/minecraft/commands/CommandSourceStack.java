// Stand-in for Minecraft's CommandSourceStack: the player who runs a command (the console runs every command as a player), and the players online.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack
{
    private final ServerPlayer Player;
    public final Map<String, ServerPlayer> Players;

    public CommandSourceStack(ServerPlayer Player, Map<String, ServerPlayer> Players)
    {
        this.Player = Player;
        this.Players = Players;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException
    {
        return Player;
    }
}

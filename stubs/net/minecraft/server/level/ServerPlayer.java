// Stand-in for Minecraft's ServerPlayer: a player on the server, with the connection that carries payloads to its client.
package net.minecraft.server.level;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player
{
    public BiConsumer<String, byte[]> Connection;

    public ServerPlayer(String Name)
    {
        super(Name);
    }
}

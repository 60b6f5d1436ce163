// Stand-in for NeoForge's PlayerEvent: events about a player, such as logging in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event
{
    private final Player Player;

    protected PlayerEvent(Player Player)
    {
        this.Player = Player;
    }

    public Player getEntity()
    {
        return Player;
    }

    public static class PlayerLoggedInEvent extends PlayerEvent
    {
        public PlayerLoggedInEvent(Player Player)
        {
            super(Player);
        }
    }
}

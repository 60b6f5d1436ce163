// Stand-in for NeoForge's IPayloadContext: the player a payload reaches, and the work it queues for the main thread.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext
{
    Player player();

    void enqueueWork(Runnable task);
}

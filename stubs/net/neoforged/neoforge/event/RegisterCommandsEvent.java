// Stand-in for NeoForge's RegisterCommandsEvent: hands mods the server's command dispatcher.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's event, this one offers no command selection or build context.
 */
public class RegisterCommandsEvent extends Event
{
    private final CommandDispatcher<CommandSourceStack> Dispatcher;

    public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> Dispatcher)
    {
        this.Dispatcher = Dispatcher;
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher()
    {
        return Dispatcher;
    }
}

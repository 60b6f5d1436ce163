// Stand-in for Minecraft's Tooltip: the text shown over a widget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Tooltip(Component Message)
{
    public static Tooltip create(Component message)
    {
        return new Tooltip(message);
    }
}

// Stand-in for Minecraft's Button: a labelled button at a position, with a tooltip, that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable
{
    private final Component Message;
    private final OnPress OnPress;
    private int X;
    private int Y;
    private Tooltip Tooltip;

    private Button(Component Message, OnPress OnPress)
    {
        this.Message = Message;
        this.OnPress = OnPress;
    }

    public static Builder builder(Component message, OnPress onPress)
    {
        return new Builder(message, onPress);
    }

    public void setPosition(int x, int y)
    {
        X = x;
        Y = y;
    }

    public void setTooltip(Tooltip tooltip)
    {
        Tooltip = tooltip;
    }

    public void onPress()
    {
        OnPress.onPress(this);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick)
    {
        // This only adds a text line to guiGraphics.Drawn; the real button draws a sprite and its
        // label at a size this stub lacks.
        guiGraphics.Drawn.add("button \"" + Message.getString() + "\" at " + X + "," + Y + (Tooltip == null ? "" : ", tooltip \"" + Tooltip.Message().getString() + "\""));
    }

    public interface OnPress
    {
        void onPress(Button button);
    }

    public record Builder(Component Message, OnPress OnPress)
    {
        public Button build()
        {
            return new Button(Message, OnPress);
        }
    }
}

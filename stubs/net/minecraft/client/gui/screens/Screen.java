// Stand-in for Minecraft's Screen: a titled screen of widgets, opened on a client.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable
{
    protected final Component title;
    protected final List<Renderable> renderables = new ArrayList<>();
    protected Minecraft minecraft;

    protected Screen(Component title)
    {
        this.title = title;
    }

    public Component getTitle()
    {
        return title;
    }

    public void init(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    public List<Renderable> Renderables()
    {
        return renderables;
    }

    protected <T extends Renderable> T addRenderableWidget(T widget)
    {
        renderables.add(widget);
        return widget;
    }

    public void renderMenuBackground(GuiGraphics guiGraphics)
    {
        guiGraphics.Drawn.add("menu background");
    }
}

// Stand-in for Minecraft's Screen: a titled screen of widgets, opened on a client; its widgets are built by init() and built again when the window is resized.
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
    private boolean Initialized;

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
        if (Initialized)
            renderables.clear();
        init();
        Initialized = true;
    }

    protected void init()
    {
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

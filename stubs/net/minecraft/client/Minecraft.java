// Stand-in for Minecraft's client: its player, its connection to the server, and the screen it shows, laid out again when its window is resized and printed as the stand-in GuiGraphics records it.
package net.minecraft.client;

import java.util.function.BiConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft
{
    private static Minecraft INSTANCE;
    public final LocalPlayer player;
    public final BiConsumer<String, byte[]> Connection;
    public Screen screen;

    public Minecraft(String Name, BiConsumer<String, byte[]> Connection)
    {
        this.player = new LocalPlayer(Name);
        this.Connection = Connection;
        INSTANCE = this;
    }

    public static Minecraft getInstance()
    {
        return INSTANCE;
    }

    public void setScreen(Screen guiScreen)
    {
        screen = guiScreen;
        // Unlike Minecraft, setScreen(null) throws here instead of closing the screen.
        resizeDisplay();
    }

    public void resizeDisplay()
    {
        screen.init(this);
        GuiGraphics Graphics = new GuiGraphics();
        screen.render(Graphics, 0, 0, 0f);
        player.Print("screen \"" + screen.getTitle().getString() + "\"");
        Graphics.Drawn.forEach(Line -> player.Print("  " + Line));
    }
}

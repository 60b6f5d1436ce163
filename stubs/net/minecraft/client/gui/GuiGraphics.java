// Stand-in for Minecraft's GuiGraphics: records, as lines of text, what a screen draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics
{
    public final List<String> Drawn = new ArrayList<>();
}

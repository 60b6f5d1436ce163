// Stand-in for Minecraft's Component: literal or translated chat text, with arguments and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.locale.Language;

public class Component
{
    private final String Text;
    private final Object[] Arguments;
    private final List<Component> Siblings = new ArrayList<>();

    private Component(String Text, Object[] Arguments)
    {
        this.Text = Text;
        this.Arguments = Arguments;
    }

    public static Component translatable(String key, Object... args)
    {
        return new Component(key, args);
    }

    public static Component literal(String text)
    {
        return new Component(text, null);
    }

    public static Component empty()
    {
        return literal("");
    }

    public Component append(Component sibling)
    {
        Siblings.add(sibling);
        return this;
    }

    public Component append(String text)
    {
        return append(literal(text));
    }

    public String getString()
    {
        // This formats with String.format on arguments already turned into strings, so only
        // %s-style specifiers work; Minecraft parses %s and %1$s itself.
        StringBuilder Result = new StringBuilder(Arguments == null ? Text : String.format(Locale.ROOT, Language.GetOrDefault(Text),
                Arrays.stream(Arguments).map(Argument -> Argument instanceof Component Part ? Part.getString() : String.valueOf(Argument)).toArray()));
        Siblings.forEach(Sibling -> Result.append(Sibling.getString()));
        return Result.toString();
    }
}

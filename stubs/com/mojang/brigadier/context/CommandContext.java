// Stand-in for Brigadier's CommandContext: the source of a command and its parsed arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S>
{
    private final S Source;
    private final Map<String, Object> Arguments;

    public CommandContext(S Source, Map<String, Object> Arguments)
    {
        this.Source = Source;
        this.Arguments = Arguments;
    }

    public S getSource()
    {
        return Source;
    }

    public <V> V getArgument(String name, Class<V> clazz)
    {
        Object Value = Arguments.get(name);
        if (Value == null)
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // A value of the wrong type throws ClassCastException here; Brigadier throws
        // IllegalArgumentException.
        return clazz.cast(Value);
    }
}

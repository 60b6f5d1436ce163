// Stand-in for Brigadier's FloatArgumentType: a decimal number no less than a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float>
{
    private final float Minimum;

    private FloatArgumentType(float Minimum)
    {
        this.Minimum = Minimum;
    }

    public static FloatArgumentType floatArg(float min)
    {
        return new FloatArgumentType(min);
    }

    public static float getFloat(CommandContext<?> context, String name)
    {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(String Word) throws CommandSyntaxException
    {
        float Value;
        try
        {
            // Unlike Brigadier, which reads only digits, '.' and '-', Float.parseFloat here also
            // accepts NaN, Infinity, 1e3 and 2f.
            Value = Float.parseFloat(Word);
        }
        catch (NumberFormatException Error)
        {
            throw new CommandSyntaxException("Invalid float '" + Word + "'");
        }
        if (Value < Minimum)
            throw new CommandSyntaxException("Float must not be less than " + Minimum + ", found " + Value);
        return Value;
    }
}

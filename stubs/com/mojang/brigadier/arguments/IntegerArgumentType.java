// Stand-in for Brigadier's IntegerArgumentType: a whole number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer>
{
    private final int Minimum;
    private final int Maximum;

    private IntegerArgumentType(int Minimum, int Maximum)
    {
        this.Minimum = Minimum;
        this.Maximum = Maximum;
    }

    public static IntegerArgumentType integer(int min, int max)
    {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name)
    {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String Word) throws CommandSyntaxException
    {
        int Value;
        try
        {
            // Integer.parseInt also accepts a leading '+', which Brigadier's reader rejects
            // because it takes only digits, '.' and '-'.
            Value = Integer.parseInt(Word);
        }
        catch (NumberFormatException Error)
        {
            throw new CommandSyntaxException("Invalid integer '" + Word + "'");
        }
        if (Value < Minimum)
            throw new CommandSyntaxException("Integer must not be less than " + Minimum + ", found " + Value);
        if (Value > Maximum)
            throw new CommandSyntaxException("Integer must not be more than " + Maximum + ", found " + Value);
        return Value;
    }
}

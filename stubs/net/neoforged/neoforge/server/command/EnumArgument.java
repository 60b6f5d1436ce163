// Stand-in for NeoForge's EnumArgument: one of an enum's constants, by name.
package net.neoforged.neoforge.server.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

/**
 * Parses one given word and suggests nothing, whereas NeoForge's reads from a StringReader and
 * suggests the constants.
 */
public class EnumArgument<T extends Enum<T>> implements ArgumentType<T>
{
    private final Class<T> EnumClass;

    private EnumArgument(Class<T> EnumClass)
    {
        this.EnumClass = EnumClass;
    }

    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass)
    {
        return new EnumArgument<>(enumClass);
    }

    @Override
    public T parse(String Word) throws CommandSyntaxException
    {
        try
        {
            return Enum.valueOf(EnumClass, Word);
        }
        catch (IllegalArgumentException Error)
        {
            throw new CommandSyntaxException("Enum constant must be one of " + Arrays.toString(EnumClass.getEnumConstants()) + ", found " + Word);
        }
    }
}

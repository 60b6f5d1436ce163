// Stand-in for Brigadier's ArgumentCommandNode: a node that parses one word into a named argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class ArgumentCommandNode<S, T> extends CommandNode<S>
{
    private final String Name;
    private final ArgumentType<T> Type;

    public ArgumentCommandNode(String Name, ArgumentType<T> Type, Command<S> Command)
    {
        super(Command);
        this.Name = Name;
        this.Type = Type;
    }

    @Override
    public String getName()
    {
        return Name;
    }

    @Override
    protected boolean Parse(String Word, Map<String, Object> Arguments) throws CommandSyntaxException
    {
        // Parses exactly one word; Brigadier hands the type a reader it may advance across spaces.
        Arguments.put(Name, Type.parse(Word));
        return true;
    }
}

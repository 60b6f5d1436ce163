// Stand-in for Brigadier's LiteralCommandNode: a node matched by one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Map;

public class LiteralCommandNode<S> extends CommandNode<S>
{
    private final String Literal;

    public LiteralCommandNode(String Literal, Command<S> Command)
    {
        super(Command);
        this.Literal = Literal;
    }

    @Override
    public String getName()
    {
        return Literal;
    }

    @Override
    protected boolean Parse(String Word, Map<String, Object> Arguments)
    {
        return Literal.equals(Word);
    }

    public LiteralArgumentBuilder<S> createBuilder()
    {
        LiteralArgumentBuilder<S> Builder = LiteralArgumentBuilder.literal(Literal);
        // Copies only the command; Brigadier's createBuilder also carries over requirement,
        // redirect and forks.
        if (getCommand() != null)
            Builder.executes(getCommand());
        return Builder;
    }
}

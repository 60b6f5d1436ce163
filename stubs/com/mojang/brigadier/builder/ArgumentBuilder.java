// Stand-in for Brigadier's ArgumentBuilder: collects a node's command and children before it is built.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
    private final List<ArgumentBuilder<S, ?>> Arguments = new ArrayList<>();
    private Command<S> Command;

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument)
    {
        // This keeps the builder and builds it later in AddChildren; Brigadier builds the child
        // here, at then().
        Arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command)
    {
        Command = command;
        return getThis();
    }

    public Command<S> getCommand()
    {
        return Command;
    }

    protected <N extends CommandNode<S>> N AddChildren(N Node)
    {
        Arguments.forEach(Argument -> Node.addChild(Argument.build()));
        return Node;
    }

    public abstract CommandNode<S> build();
}

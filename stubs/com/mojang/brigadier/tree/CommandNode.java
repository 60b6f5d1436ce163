// Stand-in for Brigadier's CommandNode: a node of the command tree, whose children merge when a node of the same name is added again.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CommandNode<S>
{
    private final Map<String, CommandNode<S>> Children = new LinkedHashMap<>();
    private Command<S> Command;

    protected CommandNode(Command<S> Command)
    {
        this.Command = Command;
    }

    public Command<S> getCommand()
    {
        return Command;
    }

    public abstract String getName();

    protected abstract boolean Parse(String Word, Map<String, Object> Arguments) throws CommandSyntaxException;

    public void addChild(CommandNode<S> node)
    {
        CommandNode<S> Existing = Children.get(node.getName());
        if (Existing == null)
        {
            Children.put(node.getName(), node);
            return;
        }
        if (node.Command != null)
            Existing.Command = node.Command;
        node.Children.values().forEach(Existing::addChild);
    }

    public CommandNode<S> FindChild(String Word, Map<String, Object> Arguments) throws CommandSyntaxException
    {
        CommandNode<S> Literal = Children.get(Word);
        if (Literal instanceof LiteralCommandNode)
            return Literal;
        CommandSyntaxException Error = null;
        for (CommandNode<S> Child : Children.values())
        {
            try
            {
                if (Child.Parse(Word, Arguments))
                    return Child;
            }
            catch (CommandSyntaxException Failed)
            {
                // Only the last child's error is kept and thrown. Brigadier rethrows a child's
                // error only when exactly one child failed, and otherwise reports a generic
                // unknown command or argument.
                Error = Failed;
            }
        }
        if (Error != null)
            throw Error;
        return null;
    }
}

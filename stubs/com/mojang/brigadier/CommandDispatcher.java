// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes that parses and runs a line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S>
{
    private final CommandNode<S> Root = new LiteralCommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command)
    {
        LiteralCommandNode<S> Node = command.build();
        Root.addChild(Node);
        return Node;
    }

    public int execute(String Input, S Source) throws CommandSyntaxException
    {
        CommandNode<S> Node = Root;
        Map<String, Object> Arguments = new HashMap<>();
        // This splits on single spaces, so unlike Brigadier no argument can hold a space through
        // quoted or greedy strings.
        for (String Word : Input.split(" "))
        {
            CommandNode<S> Next = Node.FindChild(Word, Arguments);
            if (Next == null)
                throw new CommandSyntaxException(Node == Root ? "Unknown command" : "Incorrect argument for command");
            Node = Next;
        }
        if (Node.getCommand() == null)
            throw new CommandSyntaxException("Unknown command");
        return Node.getCommand().run(new CommandContext<>(Source, Arguments));
    }
}

// Stand-in for Brigadier's RequiredArgumentBuilder: builds an argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>
{
    private final String Name;
    private final ArgumentType<T> Type;

    private RequiredArgumentBuilder(String Name, ArgumentType<T> Type)
    {
        this.Name = Name;
        this.Type = Type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type)
    {
        return new RequiredArgumentBuilder<>(name, type);
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis()
    {
        return this;
    }

    @Override
    public ArgumentCommandNode<S, T> build()
    {
        // Only name, type and command reach the node; Brigadier also passes requirement and
        // suggestions.
        return AddChildren(new ArgumentCommandNode<>(Name, Type, getCommand()));
    }
}

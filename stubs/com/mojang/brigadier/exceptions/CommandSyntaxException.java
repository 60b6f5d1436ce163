// Stand-in for Brigadier's CommandSyntaxException: a command that can't be parsed or run, with the message the player sees.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception
{
    public CommandSyntaxException(String Message)
    {
        super(Message);
    }
}

// Stand-in for Minecraft's InteractionHand: the hand a player holds an item in.
package net.minecraft.world;

public enum InteractionHand
{
    MAIN_HAND
}

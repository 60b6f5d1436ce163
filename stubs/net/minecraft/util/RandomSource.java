// Stand-in for Minecraft's RandomSource: the random numbers of loot rolls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource
{
    private final Random Source = new Random();

    public static RandomSource create()
    {
        return new RandomSource();
    }

    public float nextFloat()
    {
        return Source.nextFloat();
    }

    public int nextIntBetweenInclusive(int min, int max)
    {
        return min + Source.nextInt(max - min + 1);
    }
}

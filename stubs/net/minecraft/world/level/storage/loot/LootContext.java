// Stand-in for Minecraft's LootContext: the random source of a loot roll and, as NeoForge adds, the id of the table rolled.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext
{
    private final RandomSource Random;
    private final ResourceLocation QueriedLootTableId;

    public LootContext(RandomSource Random, ResourceLocation QueriedLootTableId)
    {
        this.Random = Random;
        this.QueriedLootTableId = QueriedLootTableId;
    }

    public RandomSource getRandom()
    {
        return Random;
    }

    public ResourceLocation getQueriedLootTableId()
    {
        return QueriedLootTableId;
    }
}

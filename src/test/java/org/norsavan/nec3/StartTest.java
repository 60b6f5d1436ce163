/*
 * Boots the console with one player and checks the full output. It also checks that the mod
 * registers its eleven money items in the expected order, that the money tab lists the same items
 * in the same order, and that the first start writes a server config file.
 */
package org.norsavan.nec3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest
{
    @TempDir
    Path Folder;

    @Test
    void LoadsTheModWithItsMoneyItemsInTheMoneyTab() throws Exception
    {
        List<String> Out = Console.Run(Folder, "Player1", "Player1 /bank balance");
        assertEquals(List.of("Player1 joined the game", "[Player1] Your balance is 0.0 MineDollar"), Out);

        List<String> Ids = List.of("coin_1", "coin_5", "coin_10", "coin_25", "note_1", "note_5", "note_10", "note_20", "note_50", "note_100", "note_500");
        // Keeps only nec3 ids in the order Entries yields them, so the comparison also checks
        // their order: coins 1 to 25, then notes 1 to 500.
        List<ResourceLocation> Money = BuiltInRegistries.ITEM.Entries.keySet().stream().filter(Id -> Id.Namespace().equals("nec3")).toList();
        assertEquals(Ids.stream().map(Id -> ResourceLocation.fromNamespaceAndPath("nec3", Id)).toList(), Money);
        List<ResourceLocation> Tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse("nec3:money")).getDisplayItems().stream()
                .map(ItemStack::getItem).map(BuiltInRegistries.ITEM::getKey).toList();
        assertEquals(Money, Tab);
        assertTrue(Folder.resolve("serverconfig/nec3-server.toml").toFile().isFile());
    }
}

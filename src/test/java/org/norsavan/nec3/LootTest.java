/*
 * Checks the mod's loot modifiers by rolling tables many times through the console's loot input
 * and parsing the item count from each printed line.
 */
package org.norsavan.nec3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootTest
{
    @TempDir
    Path Folder;

    /**
     * Repeats the loot line Times times for Player1; subList(1, …) drops the join message.
     */
    private List<String> Roll(String Table, int Times) throws Exception
    {
        List<String> Out = Console.Run(Folder, "Player1", Collections.nCopies(Times, "Player1 loot " + Table).toArray(String[]::new));
        return Out.subList(1, Out.size());
    }

    private static int Count(String Line, String Item, int Least, int Most)
    {
        // The single \d accepts counts 0 to 9 only, which covers the ranges tested; a line without
        // the item fails the test.
        Matcher Match = Pattern.compile(": (\\d) x " + Item + "$").matcher(Line);
        assertTrue(Match.find(), Line);
        int Count = Integer.parseInt(Match.group(1));
        assertTrue(Count >= Least && Count <= Most, Line);
        return Count;
    }

    @Test
    void DungeonChestsHoldThreeToSevenNotesTwoTimesInThree() throws Exception
    {
        List<String> Rolls = Roll("minecraft:chests/simple_dungeon", 600);
        List<String> Filled = Rolls.stream().filter(Line -> !Line.endsWith(": nothing")).toList();
        Filled.forEach(Line -> Count(Line, "Five Dollar Note", 3, 7));
        // Out of 600 rolls, the filled count must lie between 348 and 456 (58% to 76%). This band
        // around two in three leaves room for random spread.
        assertTrue(Filled.size() > 600 * 0.58 && Filled.size() < 600 * 0.76, Filled.size() + " of 600");
    }

    @Test
    void ZombiesDropOneToFourCoinsEveryTime() throws Exception
    {
        Roll("minecraft:entities/zombie", 200).forEach(Line -> Count(Line, "Quarter", 1, 4));
    }

    @Test
    void OtherTablesGetNothing() throws Exception
    {
        // Only the two configured tables add items, so these come back empty.
        assertEquals(List.of("[Player1] loot minecraft:chests/village/village_weaponsmith: nothing", "[Player1] loot minecraft:entities/skeleton: nothing"),
                Console.Run(Folder, "Player1", "Player1 loot minecraft:chests/village/village_weaponsmith", "Player1 loot minecraft:entities/skeleton").subList(1, 3));
    }
}

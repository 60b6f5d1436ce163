/*
 * Drives the bank commands through a scripted console session with two players and compares the
 * exact chat lines they get back. Each Run boots a fresh server on the test's temp folder and
 * stops it at the end, so balances saved on stop carry into a later Run in the same test.
 */
package org.norsavan.nec3;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BankTest
{
    @TempDir
    Path Folder;

    /**
     * Drops the first two printed lines, which are the join messages of the two players.
     */
    private List<String> Run(String... Lines) throws Exception
    {
        List<String> Out = Console.Run(Folder, "Player1 Player2", Lines);
        return Out.subList(2, Out.size());
    }

    @Test
    void JoiningGivesZeroAndBalancesSurviveARestart() throws Exception
    {
        // Two tens deposit 20, and the stop that ends this run saves it; the next run reads it
        // back, while Player2 shows 0.0.
        Run("Player1 /give Player1 nec3:note_10 2", "Player1 /bank deposit");
        assertEquals(List.of("[Player1] Your balance is 20.0 MineDollar", "[Player2] Your balance is 0.0 MineDollar"),
                Run("Player1 /bank balance", "Player2 /bank balance"));
    }

    @Test
    void DepositTakesTheMoneyInTheHandAndLeavesAnythingElse() throws Exception
    {
        // Three quarters deposit 3 × 0.25 = 0.75 and empty the slot, while dirt deposits 0.0 and
        // stays in slot 1.
        assertEquals(List.of("[Player1] Gave 3 Quarter to Player1", "[Player1] Deposited 0.75 MineDollar", "[Player1] inventory empty",
                        "[Player1] Gave 2 Dirt to Player1", "[Player1] Deposited 0.0 MineDollar", "[Player1] slot 1: 2 x Dirt",
                        "[Player1] Your balance is 0.75 MineDollar"),
                Run("Player1 /give Player1 nec3:coin_25 3", "Player1 /bank deposit", "Player1 inv",
                        "Player1 /give Player1 minecraft:dirt 2", "Player1 /bank deposit", "Player1 inv", "Player1 /bank balance"));
    }

    @Test
    void DepositSlotTakesHotbarSlotsOneToNine() throws Exception
    {
        // Dirt takes slot 1, so the notes land in slot 2 and deposit 2 takes 4 × 5 = 20; 10 and 0
        // fail the 1..9 bound.
        assertEquals(List.of("[Player1] Gave 1 Dirt to Player1", "[Player1] Gave 4 Five Dollar Note to Player1", "[Player1] Deposited 20.0 MineDollar",
                        "[Player1] slot 1: 1 x Dirt", "[Player1] Integer must not be more than 9, found 10", "[Player1] Integer must not be less than 1, found 0"),
                Run("Player1 /give Player1 minecraft:dirt 1", "Player1 /give Player1 nec3:note_5 4", "Player1 /bank deposit 2", "Player1 inv",
                        "Player1 /bank deposit 10", "Player1 /bank deposit 0"));
    }

    @Test
    void WithdrawGivesNotesOnlyWhenTheBalanceCoversThem() throws Exception
    {
        // After the 100 deposit, two twenties leave 60 and the 500 note is refused; subList(2, 6)
        // skips the give and deposit lines.
        assertEquals(List.of("[Player1] Withdrew 40.0 MineDollar", "[Player1] You do not have 500.0 MineDollar to withdraw",
                        "[Player1] slot 1: 2 x Twenty Dollar Note", "[Player1] Your balance is 60.0 MineDollar"),
                Run("Player1 /give Player1 nec3:note_100 1", "Player1 /bank deposit", "Player1 /bank withdraw TWENTY 2",
                        "Player1 /bank withdraw FIVE_HUNDRED 1", "Player1 inv", "Player1 /bank balance").subList(2, 6));
    }

    @Test
    void WithdrawIntoAFullInventoryDropsTheNotes() throws Exception
    {
        // 2304 dirt is 36 stacks of 64, which fills the main inventory, so the fives are dropped;
        // subList(3, 5) skips the first three lines.
        assertEquals(List.of("[Player1] dropped 2 x Five Dollar Note", "[Player1] Withdrew 10.0 MineDollar"),
                Run("Player1 /give Player1 nec3:note_100 1", "Player1 /bank deposit", "Player1 /give Player1 minecraft:dirt 2304",
                        "Player1 /bank withdraw FIVE 2").subList(3, 5));
    }

    @Test
    void PayMovesMoneyBetweenOnlinePlayersOnlyWhenThePayorHasIt() throws Exception
    {
        // 20 − 12.5 leaves 7.5. Paying oneself prints nothing and moves nothing, because no line
        // for it comes before 'No player was found'.
        assertEquals(List.of("[Player1] You paid 12.5 MineDollar to Player2", "[Player2] You received 12.5 MineDollar from Player1",
                        "[Player1] You could not pay Player2 100.0 MineDollar: not enough money", "[Player2] Player1 could not pay you 100.0 MineDollar",
                        "[Player1] No player was found", "[Player1] Your balance is 7.5 MineDollar", "[Player2] Your balance is 12.5 MineDollar"),
                Run("Player1 /give Player1 nec3:note_20 1", "Player1 /bank deposit", "Player1 /bank pay Player2 12.5", "Player1 /bank pay Player2 100",
                        "Player1 /bank pay Player1 5", "Player1 /bank pay Nobody 1", "Player1 /bank balance", "Player2 /bank balance").subList(2, 9));
    }
}

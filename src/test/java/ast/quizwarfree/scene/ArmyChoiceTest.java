/*
 * Checks that the army weight limit of 300 counts only a position's current choice. With 296
 * WARRIORSS1 in A1 and 3 ELVESS1 in S2 the army weighs 299. A1 can still take two WARRIORSA1,
 * because the 296 it held no longer count, giving 3 + 2 = 5. The same holds after a reset, and
 * elves standing in S2 can't be picked for A1.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArmyChoiceTest {

    /**
     * Screen points of the picker's exit and reset buttons.
     */
    private static final float[] EXIT = {1340, 105};
    private static final float[] RESET = {960, 105};

    @Test
    public void aPositionsOldChoiceWeighsNothingOnceChangedAndItsFightersStayInOnePlace() throws Exception {
        Device device = new Game().newPlayer("bob");
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        database.updateSoldiers(new Soldiers("WARRIORSS1", 296));
        database.updateSoldiers(new Soldiers("WARRIORSA1", 5));
        database.updateSoldiers(new Soldiers("ELVESS1", 3));
        // 296 + 3 of the 300 the army may weigh
        database.addArmy(new Army("A1", "WARRIORSS1", 296));
        database.addArmy(new Army("S2", "ELVESS1", 3));
        Training.openArmy(device);

        // A1 held 296 of the first S grade: two of the first A grade replace them
        device.tap(900, 290);
        device.tap(500, 980);
        device.tap(500, 980);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"2\""));
        assertFalse(device.show(), device.show().contains("\"Army limit reached\""));
        device.tap(EXIT[0], EXIT[1]);

        // Reset, then the same two
        device.tap(900, 290);
        device.tap(RESET[0], RESET[1]);
        device.tap(500, 980);
        device.tap(500, 980);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"2\""));
        assertFalse(device.show(), device.show().contains("\"Army limit reached\""));
        device.tap(EXIT[0], EXIT[1]);

        // the elves of the first S grade stand in S2: A1 can't take them
        device.tap(900, 290);
        device.tapOn("\"ELVES\"");
        // All three ELVESS1 stand in S2, so + on the first S grade at (500, 630) leaves the count
        // at 0.
        device.tap(500, 630);
        assertTrue(device.show(), device.show().contains("Text 440 500 22 48 \"0\""));
    }
}

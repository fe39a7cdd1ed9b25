/*
 * Checks the army weight limit of 300. With 299 WARRIORSS1 already in A1, one WARRIORSA1 in S1
 * brings the weight to 300 and is taken. A second would make 301, so it is refused, the count
 * stays at 1 and "Army limit reached" shows.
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
public class ArmyLimitTest {

    @Test
    public void theArmyWeighsAtMost300() throws Exception {
        Device device = new Game().newPlayer("bob");
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        database.updateSoldiers(new Soldiers("WARRIORSS1", 299));
        database.updateSoldiers(new Soldiers("WARRIORSA1", 5));
        database.addArmy(new Army("A1", "WARRIORSS1", 299));
        Training.openArmy(device);

        // S1, then + on WARRIORS A1, which weighs 1.
        device.tap(1300, 290);
        device.tap(500, 980);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"1\""));
        assertFalse(device.show(), device.show().contains("\"Army limit reached\""));
        // Five WARRIORSA1 are trained, so this refusal comes from the weight, not from running out
        // of soldiers.
        device.tap(500, 980);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"1\""));
        assertTrue(device.show(), device.show().contains("\"Army limit reached\""));
    }
}

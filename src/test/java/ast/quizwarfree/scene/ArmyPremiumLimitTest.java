/*
 * Checks the larger limit for a player started with returningPlayer's second argument 1, where
 * other tests pass 0: 300 WARRIORSS3 weighing 3 each make 900 and are taken into S1, and the 301st
 * is refused with "Army limit reached".
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArmyPremiumLimitTest {

    @Test
    public void aPremiumArmyWeighsAtMost900() throws Exception {
        Device device = new Game().returningPlayer(new User("042 731 005 amy", "amy", Build.MODEL, Build.SERIAL, "RO", 5000,
                "PEASANT", 0, "17-05-2024 14", 0), 1);
        device.waitSeconds(4);
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        // 301 are trained, so the last tap is refused by the weight, not by a lack of soldiers.
        database.updateSoldiers(new Soldiers("WARRIORSS3", 301));
        Training.openArmy(device);

        // S1, then + on WARRIORS S3, which weighs 3: 300 of them weigh 900.
        device.tap(1300, 290);
        for (int i = 0; i < 300; i++) {
            // (1650, 630) is + on WARRIORS S3, whose count is the text at (1590, 500).
            device.tap(1650, 630);
        }
        assertTrue(device.show(), device.show().contains("Text 1590 500 66 48 \"300\""));
        assertFalse(device.show(), device.show().contains("\"Army limit reached\""));
        device.tap(1650, 630);
        assertTrue(device.show(), device.show().contains("Text 1590 500 66 48 \"300\""));
        assertTrue(device.show(), device.show().contains("\"Army limit reached\""));
    }
}

/*
 * Checks that a player started through returningPlayer with 1 as its second argument, where the
 * non-premium runs pass 0, can train the third warrior card. One S3 soldier must be stored and 25
 * gold taken.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RacesPremiumTest {

    @Test
    public void aPremiumPlayerTrainsPremiumFighters() throws Exception {
        Device device = new Game().returningPlayer(new User("042 731 005 amy", "amy", Build.MODEL, Build.SERIAL, "RO", 5000,
                "PEASANT", 0, "17-05-2024 14", 0), 1);
        device.waitSeconds(4);
        Training.open(device, "WARRIORS");
        long gold = Hud.gold(device);

        // The third card, WARRIORS S3 at 25 gold.
        device.tap(1790, 605);
        // These are the third card's plus and validate: the first card's 530, 605 and 570, 910
        // shifted 1260 to the right.
        device.tap(1830, 910);

        assertEquals(gold - 25, Hud.gold(device));
        assertEquals(1, new DatabaseManager(RuntimeEnvironment.getApplication()).getSoldiers("WARRIORSS3").getNumber());
    }
}

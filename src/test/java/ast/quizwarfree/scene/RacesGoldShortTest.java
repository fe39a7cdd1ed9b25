/*
 * Checks that asking for more soldiers than the gold covers shows a refusal. The gold shown in the
 * HUD and the stored soldier count must both stay unchanged.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class RacesGoldShortTest {

    @Test
    public void trainingMoreThanTheGoldPaysForIsRefusedAndCostsNothing() throws Exception {
        Device device = new Game().returningPlayer(new User("042 731 005 amy", "amy", Build.MODEL, Build.SERIAL, "RO", 100,
                "PEASANT", 0, "17-05-2024 14", 0), 0);
        // Four seconds let the returning-player start finish before the training screen is opened.
        device.waitSeconds(4);
        Training.open(device, "ORCS");
        long gold = Hud.gold(device);

        // The first card, ORCS S1 at 100 gold: two of them.
        device.tap(530, 605);
        device.tap(530, 605);
        // Two soldiers at 100 each come to 200, more than the 100 gold this user was created with,
        // so validate must be refused.
        device.tap(570, 910);

        assertTrue(device.show(), device.show().contains("\"Not enough gold. Train less soldiers.\""));
        assertEquals(gold, Hud.gold(device));
        assertEquals(0, new DatabaseManager(RuntimeEnvironment.getApplication()).getSoldiers("ORCSS1").getNumber());
    }
}

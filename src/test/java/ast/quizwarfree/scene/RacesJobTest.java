package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RacesJobTest {

    @Test
    public void plusAndMinusChooseHowManyAndValidatePaysForThemFromTheGoldShown() throws Exception {
        Device device = new Game().newPlayer("bob");
        Training.open(device, "WARRIORS");
        long gold = Hud.gold(device);

        // The first card, WARRIORS S1 at 15 gold: + three times, - once, validate.
        device.tap(530, 605);
        device.tap(530, 605);
        device.tap(530, 605);
        device.tap(130, 605);
        assertTrue(device.show(), device.show().contains("Text 330 570 39 84 \"2\""));
        device.tap(570, 910);

        assertEquals(gold - 2 * 15, Hud.gold(device));
        assertEquals(2, new DatabaseManager(RuntimeEnvironment.getApplication()).getSoldiers("WARRIORSS1").getNumber());
        assertTrue(device.show(), device.show().contains("Text 80 160 22 48 \"2\""));

        // The third card, WARRIORS S3, is for premium players only: its + and validate do nothing.
        device.tap(1790, 605);
        device.tap(1830, 910);
        assertEquals(gold - 2 * 15, Hud.gold(device));
        assertEquals(0, new DatabaseManager(RuntimeEnvironment.getApplication()).getSoldiers("WARRIORSS3").getNumber());

        // The A1 card, priced 30, lies off screen to the right until the player drags.
        assertNull(device.find("\"30\""));
        device.drag(1500, 300, 300, 300);
        assertNotNull(device.show(), device.find("\"30\""));
    }
}

/*
 * Opens the army screen and checks that each of the six positions opens and closes the
 * SelectArmyScene picker, then fills S2 with elves of the first A grade. The picker caps the count
 * at the 4 available, stores the chosen 3 on validate and shows the race's image on the position.
 * A reset followed by exit leaves the stored row as it was, while a reset followed by validate
 * deletes it, bringing back the empty circle.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
public class ArmyJobTest {

    private static final float[] EXIT = {1340, 105};
    private static final float[] RESET = {960, 105};
    /**
     * VALIDATE stores the picker's counts; EXIT closes without storing.
     */
    private static final float[] VALIDATE = {550, 105};

    @Test
    public void aPositionTakesTheChosenFightersOfARaceUpToThoseAvailable() throws Exception {
        Device device = new Game().newPlayer("bob");
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        database.updateSoldiers(new Soldiers("ELVESA1", 4));
        Training.openArmy(device);

        // A1 A2 A3, then S1 S2 S3: each opens the picker.
        float[][] positions = {{900, 290}, {900, 590}, {900, 890}, {1300, 290}, {1300, 590}, {1300, 890}};
        for (float[] position : positions) {
            device.tap(position[0], position[1]);
            assertTrue(device.show(), device.show().contains("child scene SelectArmyScene"));
            device.tap(EXIT[0], EXIT[1]);
            assertFalse(device.show(), device.show().contains("child scene SelectArmyScene"));
        }

        device.tap(1300, 590);
        device.tapOn("\"ELVES\"");
        assertTrue(device.show(), device.show().contains("gfx/game/elves.png#3"));
        assertTrue(device.show(), device.show().contains("Text 520 850 22 48 \"4\""));
        // The first A grade: + five times (four are there), - once.
        for (int i = 0; i < 5; i++) {
            device.tap(500, 980);
        }
        device.tap(500, 770);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"3\""));
        device.tap(VALIDATE[0], VALIDATE[1]);
        Army army = database.getArmy("S2");
        assertEquals("ELVESA1", army.getFighter());
        assertEquals(3, army.getNumber());
        assertTrue(device.show(), device.show().contains("TiledSprite 1200 440 300 300 gfx/game/elves.png#3 touch"));

        // The elves sprite now covers S2, from 1200 to 1500 across and 440 to 740 down, so (1350,
        // 590) reopens its picker.
        device.tap(1350, 590);
        device.tap(RESET[0], RESET[1]);
        assertTrue(device.show(), device.show().contains("Text 440 850 22 48 \"0\""));
        device.tap(EXIT[0], EXIT[1]);
        assertEquals(3, database.getArmy("S2").getNumber());

        device.tap(1350, 590);
        device.tap(RESET[0], RESET[1]);
        device.tap(VALIDATE[0], VALIDATE[1]);
        assertNull(database.getArmy("S2"));
        assertTrue(device.show(), device.show().contains("Sprite 1200 490 200 200 gfx/game/circle.png touch"));
    }
}

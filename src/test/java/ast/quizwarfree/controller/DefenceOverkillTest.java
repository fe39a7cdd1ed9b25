/*
 * A single enlisted warrior attacks eve's Arad, which has wall level 1 and the 400 ballista. The
 * opening volley deals far more than that warrior's life. The test checks that the soldier count
 * stops at zero instead of going negative, and that the battle ends on a defeat screen that counts
 * one troop lost.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.Campaign;
import ast.quizwarfree.scene.utils.Region;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefenceOverkillTest {

    @Test
    public void aHitBeyondTheWarriorsLifeKillsNoMoreThanThereAre() throws Exception {
        Device device = new Game().newPlayer("bob");
        // eve's Arad: wall 1 and the ballista that hits with 400
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", "100 200 300 eveXYZ", "eve", 1, "-", 1, "-", 0, 0, 0, ""));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        Campaign.enlist(1);
        Campaign.openRomania(device);
        Campaign.attack(device, "romania/ro2.png");

        // one warrior has 200 life for 1.75 damage a point: the 400 shot takes 700
        assertEquals(0, db.getSoldiers("WARRIORSS1").getNumber());
        // Half a second lets the lost battle switch to the result scene.
        device.waitSeconds(0.5f);
        String screen = device.show();
        assertTrue(screen, screen.startsWith("scene ResultScene"));
        assertTrue(screen, screen.contains("\"DEFEATED\"") && screen.contains("\"Troups lost: 1\""));
    }
}

/*
 * A new player opens the library from menu button 9, where a rewarded video pays 5 times 10 gold.
 * The test checks the message on LibraryScene, the score stored locally and on the server, and
 * that going back shows MenuScene with the new score.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    @Test
    public void aRewardedVideoOnTheWayToTheLibraryTellsItsGoldOnTheLibraryAndAddsItToTheScore() throws Exception {
        Device device = new Game().newPlayer("bob");

        device.tapOn("menubuttons.png#9 touch"); // the library comes with a rewarded video: 5 x 10 gold
        device.waitSeconds(1.5f);
        assertTrue(device.show(), device.show().startsWith("scene LibraryScene"));
        assertTrue(device.show(), device.show().contains("\"You received 50 gold from ADD\""));
        User local = new DatabaseManager(RuntimeEnvironment.getApplication()).getUser();
        // 5050 is the reward's 50 on top of the new player's starting 5000.
        assertEquals(5050, local.getScore());
        // The server's copy of the user carries the same score, so the reward is sent as well as
        // stored.
        assertEquals(5050, ServerManager.getServerUser(local, false).getScore());

        device.back(); // the menu comes after an interstitial ad
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        assertTrue(device.show(), device.show().contains("\"5050\" colour"));
    }
}

/*
 * Plays two battles for a new player. The first, on ro1, is won with four correct answers. The
 * checks cover the result screen, Timis's owner on the server, the local region, the SETTLER rank,
 * 100 points and the gold bonus. Rank, points and score are checked again after moving to the
 * country screen, since those screens save the player. The second battle is left without answering
 * and must end on a RUN result, whose back returns to Romania's country screen.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultJobTest {

    @Test
    public void aVictoryGivesTheRegionGoldPointsAndRankForGoodAndARunShowsItsScreen() throws Exception {
        Device device = new Game().newPlayer("bob");
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        Campaign.enlist(100);
        Campaign.openRomania(device);
        // The gold is read after the map opens and before the attack, so the bonus checks measure
        // only what the battle adds.
        long gold = db.getUser().getScore();
        Campaign.attack(device, "romania/ro1.png");
        while (device.show().startsWith("scene BattleScene")) {
            Campaign.answer(device, true);
            device.waitSeconds(0.2f);
        }

        String screen = device.show();
        assertTrue(screen, screen.startsWith("scene ResultScene") && screen.contains("\"VICTORY\""));
        assertTrue(screen, screen.contains("\"Correct answers: 4\"") && screen.contains("\"Wrong answers: 0\""));
        String id = SceneManager.getInstance().getUser().getUserId();
        assertEquals("bob", ServerManager.getRegionsForUser(id).get("Timis").getUsername());
        assertNotNull(db.getRegion("Timis"));
        User won = db.getUser();
        assertEquals("SETTLER", won.getRank());
        assertEquals(100, won.getPoints(), 1e-9);
        // 500 for the new rank and 300 for a wall of level 1, besides the ad's reward
        assertTrue(won.getScore() + " after " + gold, won.getScore() >= gold + 800);
        // The scene manager's running total must match the stored score.
        assertEquals(won.getScore(), SceneManager.getInstance().getTotalScore());

        device.tapOn("menubuttons.png#8 touch");
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene CountryScene"));
        assertTrue(device.show(), device.show().contains("castle01.png#0 colour 1.00 1.00 0.00 touch"));
        // what the victory gave stays when the next screens save the player
        User server = ServerManager.getServerUser(db.getUser(), false);
        assertEquals("SETTLER", server.getRank());
        assertEquals(100, server.getPoints(), 1e-9);
        // The server score may have grown since, but it must not be below the score read right
        // after the victory.
        assertTrue(server.getScore() + " after " + won.getScore(), server.getScore() >= won.getScore());
        assertEquals("SETTLER", db.getUser().getRank());

        // This battle is entered and left without any answer, so the result must count no correct
        // answers and no troops lost.
        Campaign.tapCastle(device, "romania/ro2.png");
        device.tapOn("buttonsInfo.png#2 touch");
        device.waitSeconds(3);
        device.back();
        device.tapOn("butt.png#0 touch");
        device.waitSeconds(0.5f);
        screen = device.show();
        assertTrue(screen, screen.startsWith("scene ResultScene") && screen.contains("\"RUN\""));
        assertTrue(screen, screen.contains("\"Troups lost: 0\"") && screen.contains("\"Correct answers: 0\""));
        device.back();
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene CountryScene"));
        assertTrue(device.show(), device.show().contains("\"Romania\""));
    }
}

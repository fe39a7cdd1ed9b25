/*
 * Makes a new player a SETTLER owning four Romanian regions, both in the local database and on the
 * server. It then wins a battle on a fifth region by answering every question correctly. The win
 * must raise the rank to COMMANDER in both stores, pay the rank and wall bonuses, and leave the
 * points at 100.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankUpTest {

    @Test
    public void aSettlerWhoConquersHisFifthRegionBecomesCommander() throws Exception {
        Device device = new Game().newPlayer("anna");
        // a SETTLER with four regions, as a returning start leaves him
        User anna = SceneManager.getInstance().getUser();
        anna.setRank("SETTLER");
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        // The rank is written both locally and on the server, so the two copies agree before the
        // battle.
        db.updateUser(anna);
        UpdaterUtils.updateUser(anna);
        for (String name : new String[] {"Arad", "Bihor", "Cluj", "Satu Mare"}) {
            // Each region is recorded in both stores, giving four owned regions so that the
            // conquest is the fifth.
            db.addRegions(new ast.quizwarfree.vo.Region(name, 0, 0, 0, "-", "-", 0));
            UpdaterUtils.updateRegion(new Region(name, "Romania", "EUROPE", anna.getUserId(), "anna", 1, "-", 0, "-", 0, 0, 0, ""));
        }
        Campaign.enlist(100);
        Campaign.openRomania(device);
        long gold = db.getUser().getScore();
        Campaign.attack(device, "romania/ro1.png");
        // The loop keeps answering correctly until the battle scene is left, however many
        // questions it asks.
        while (device.show().startsWith("scene BattleScene")) {
            Campaign.answer(device, true);
            device.waitSeconds(0.2f);
        }

        assertTrue(device.show(), device.show().contains("\"VICTORY\""));
        User won = db.getUser();
        assertEquals("COMMANDER", won.getRank());
        assertEquals("COMMANDER", ServerManager.getServerUser(won, false).getRank());
        // 1500 for the new rank and 300 for the wall, besides the ad's reward
        assertTrue(won.getScore() + " after " + gold, won.getScore() >= gold + 1800 && won.getScore() < gold + 2300);
        assertEquals(100, won.getPoints(), 1e-9);
    }
}

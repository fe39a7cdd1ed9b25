/*
 * Plays one battle against eve's Arad, whose server copy gets a wall, a ballista, 60 orcs and two
 * books, while bob enlists 60 warriors in S1 and attacks. The defenders hit as soon as the battle
 * opens. A right answer lowers the wall's bar without costing soldiers, and an unanswered question
 * gives way to the next once its power bar runs out. Each wrong answer lets the defenders hit
 * again, until the third ends the battle as DEFEATED and removes the army row.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BattleJobTest {

    private static final String EVE = "100 200 300 eveXYZ";

    @Test
    public void rightAnswersHitTheWallWrongOnesLetTheDefendersHitUntilTheArmyIsLost() throws Exception {
        Device device = new Game().newPlayer("bob");
        // eve's Arad: wall 3, a ballista that hits with 400, 60 orcs and two books (3 and 7)
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", EVE, "eve", 3, "60_ORCSA1", 1, "-", 0, 0, 0, "3,7"));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        Campaign.enlist(60);
        Campaign.openRomania(device);
        Campaign.attack(device, "romania/ro2.png");

        // the defenders shoot at once
        String screen = device.show();
        assertTrue(screen, screen.startsWith("scene BattleScene"));
        assertTrue(screen, screen.contains("gfx/game/wall.jpg#2") && screen.contains("gfx/game/defence.png#0")
                && screen.contains("gfx/game/orcs.png#3"));
        // The opening volley costs 19 of the 60 warriors, leaving 41.
        assertEquals(41, db.getArmy("S1").getNumber());
        // Starting the attack marks bob as Arad's attacker in the server's copy of eve's regions.
        assertEquals("bob", ServerManager.getRegionsForUser(EVE).get("Arad").getAttacker());
        // the first questions are about the region's country and its books
        device.waitSeconds(2);
        String[] about = Campaign.about(Campaign.question(device));
        // about[1] is a country in capitals or a book title, so the first question is about
        // Romania or one of the region's books.
        assertTrue(Arrays.toString(about), Arrays.asList("ROMANIA", "Thirteen Reasons Why").contains(about[1]));

        device.back();
        assertTrue(device.show(), device.show().contains("\"ARE YOU SURE YOU WNAT TO LEAVE THIS BATTLE?\""));
        // butt.png#1 turns the leave offer down and the battle goes on.
        device.tapOn("butt.png#1 touch");
        assertFalse(device.show(), device.show().contains("LEAVE THIS BATTLE"));

        Campaign.answer(device, true);
        assertTrue(device.show(), device.show().contains("country_button.png#2"));
        assertTrue(device.show(), Campaign.wall(device) < 1080);
        assertEquals(41, db.getArmy("S1").getNumber());

        // an unanswered question brings the next when the power bar runs out
        device.waitSeconds(5);
        String unanswered = Campaign.question(device);
        // With 5 plus 26 seconds gone the question is still up; within 4 more it is replaced,
        // though nothing was answered.
        device.waitSeconds(26);
        assertEquals(unanswered, Campaign.question(device));
        device.waitSeconds(4);
        assertNotEquals(unanswered, Campaign.question(device));

        Campaign.answer(device, false);
        assertTrue(device.show(), device.show().contains("country_button.png#0") && device.show().contains("country_button.png#2"));
        // The wrong answer costs 20 of the 41, and the trained WARRIORSS1 go down with the army to
        // the same 21.
        assertEquals(21, db.getArmy("S1").getNumber());
        assertEquals(21, db.getSoldiers("WARRIORSS1").getNumber());
        Campaign.answer(device, false);
        Campaign.answer(device, false);
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene ResultScene"));
        // Only the three wrong answers count; the question left to run out isn't among them.
        assertTrue(device.show(), device.show().contains("\"DEFEATED\"") && device.show().contains("\"Wrong answers: 3\""));
        assertNull(db.getArmy("S1"));
    }
}

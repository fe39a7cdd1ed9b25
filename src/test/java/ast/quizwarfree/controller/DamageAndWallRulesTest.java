/*
 * bob attacks eve's Arad, which has wall level 5 and both ballistas, with 100 enlisted warriors.
 * The test checks what the ballistas did as the battle opened: the wall frame, the warrior health
 * bar and the losses in both local tables. Then it checks that one right answer takes only a fifth
 * of the blow off the wall.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.Campaign;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DamageAndWallRulesTest {

    @Test
    public void ballistasHitBySlotValueAndAWallOfLevelFiveTakesAFifthOfABlow() throws Exception {
        Device device = new Game().newPlayer("bob");
        // slot value 1 is the ballista that hits with 400, 2 the one that hits with 200
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", "100 200 300 eveXYZ", "eve", 5, "-", 1, "-", 2, 0, 0, ""));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        Campaign.enlist(100);
        Campaign.openRomania(device);
        Campaign.attack(device, "romania/ro2.png");

        // 100 warriors of life 80 and armour 60 lose 200 / 8000 * 0.7 of their 200 life a point
        float life = 200 - 600 * 200f / 8000 * 0.7f;
        assertTrue(device.show(), device.show().contains("gfx/game/wall.jpg#4"));
        assertTrue(device.show(), device.show().contains(String.format("Rectangle 1200 %.0f 20 %.0f ", 440 - life, life)));
        // Five of the 100 are gone, and the army row and the soldiers row must agree on it.
        assertEquals(95, db.getArmy("S1").getNumber());
        assertEquals(95, db.getSoldiers("WARRIORSS1").getNumber());

        Campaign.awaitAnswers(device);
        // a blow is accuracy 70 x power x warriors x attack 50 / 1000000
        float blow = 70 * Campaign.power(device) * db.getArmy("S1").getNumber() * 50 / 1000000f;
        Campaign.answer(device, true);
        // The wall starts at 1080 and loses 20 percent of the blow, so a blow of 50 would leave
        // 1070.
        assertEquals(1080 - blow * 0.2f, Campaign.wall(device), 0.01);
    }
}

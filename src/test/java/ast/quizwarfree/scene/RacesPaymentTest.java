/*
 * Trains two 15-gold warriors, then leaves the barracks and enters it again so its reward is paid.
 * The saved score must be gold − 30 + 50, and the points must be 30 / 100 = 0.3 both locally and
 * on the server.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;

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
public class RacesPaymentTest {

    @Test
    public void theGoldPaidAndPointsEarnedForTrainingStayWhenTheBarracksRewardsThePlayerAgain() throws Exception {
        Device device = new Game().newPlayer("bob");
        Training.open(device, "WARRIORS");
        long gold = Hud.gold(device);
        device.tap(530, 605);
        device.tap(530, 605);
        // Two taps on the first card's plus, then validate, buy two S1 soldiers at 15 gold each,
        // 30 in all.
        device.tap(570, 910);

        // Back to the market and in the barracks again, whose ad rewards 50 gold.
        device.back();
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#2");
        // 1.5 seconds give the barracks time to pay its reward before the user is read from the
        // database.
        device.waitSeconds(1.5f);

        User user = new DatabaseManager(RuntimeEnvironment.getApplication()).getUser();
        assertEquals(gold - 2 * 15 + 50, user.getScore());
        assertEquals(2 * 15 / 100.0, user.getPoints(), 1e-9);
        assertEquals(2 * 15 / 100.0, ServerManager.getServerUser(user, false).getPoints(), 1e-9);
    }
}

/*
 * Checks that a player without premium can raise a wall only up to 3. It also checks that the unit
 * base opened at level 3 adds one warrior per tap. bob returns with 10000 gold, Lombardia at wall
 * 2 on the server, an empty local Lombardia row and 10 warriors A1.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import device.Device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImproveSceneTest {

    @Test
    public void withoutPremiumTheWallStopsAtThreeAndTheGarrisonPickerCountsOneATap() throws Exception {
        Game game = new Game();
        // bob's date field is the current hour in GMT, in the same "dd-MM-yyyy HH" form the other
        // tests write as a fixed date.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        User user = new User("001 002 003 bob", "bob", "", "", "IT", 10000, Ranks.PEASANT.toString(), 0,
                format.format(new Date()), 0);
        UpdaterUtils.updateRegion(new Region("Lombardia", "Italy", "EUROPE", user.getUserId(), "bob", 2, "-", 0, "-",
                0, 0, 0, ""));
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        // The region is added both on the server and in the local database, which holds its
        // ballistas and garrisons.
        database.addRegions(new ast.quizwarfree.vo.Region("Lombardia", 0, 0, 0, "-", "-", 0));
        database.updateSoldiers(new Soldiers("WARRIORSA1", 10));
        Device device = game.returningPlayer(user, 0);
        device.waitSeconds(4);
        device.tapOn("menubuttons.png#6");
        device.waitSeconds(0.5f);
        device.tapOn("\"lombardia\"");
        device.tapOn("buttonsInfo.png#0");
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1");
        // the wall from 2 to 3, then once more, which needs premium
        device.tapOn("buttonsInfo.png#0");
        // The first tap costs 3000 for level 3. The second asks for level 4, which needs premium
        // and is refused.
        device.tapOn("buttonsInfo.png#0");

        assertEquals(3, ServerManager.getRegionsForUser(user.getUserId()).get("Lombardia").getWalLvl());
        // 10000 - 3000 = 7000: the refused upgrade spent nothing.
        assertEquals(7000, SceneManager.getInstance().getTotalScore());

        // the unit slot that level 3 opens: one warrior more
        device.tap(1472, 337);
        // One tap on the warriors adds exactly one, shown as 1 at 210, 425.
        device.tap(300, 450);
        assertNotNull(device.show(), device.find("Text 210 425 22 48 \"1\""));
    }
}

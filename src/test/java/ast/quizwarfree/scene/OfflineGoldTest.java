/*
 * Checks the gold paid to a returning player whose last login was one day ago. One owned region is
 * stored, the game is started through returningPlayer, and then the welcome text and
 * SceneManager's total score must both include a full day of income.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineGoldTest {

    @Test
    public void withoutTheServersDateADayAwayStillBringsADaysGold() throws Exception {
        Game game = new Game();
        // the server's clock can't be reached: the game falls back on its own
        System.setProperty("http.nonProxyHosts", "game-server.example");
        SimpleDateFormat serverFormat = new SimpleDateFormat("dd-MM-yyyy HH");
        serverFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The last login is set 24 hours back, written in the hour-precision dd-MM-yyyy HH pattern
        // at GMT that the user's login field uses.
        String dayAgo = serverFormat.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        User user = new User("001 002 003 bob", "bob", "", "", "IT", 1000, Ranks.PEASANT.toString(), 0, dayAgo, 1);
        UpdaterUtils.updateRegion(new Region("Lombardia", "Italy", "Europe", user.getUserId(), "bob", 1, "", 0, "", 0,
                0, 0, ""));

        Device device = game.returningPlayer(user, 0);

        // a wall of level 1 brings 3 gold an hour
        assertNotNull(device.show(), device.find("\"- you received 72 gold form your regions\""));
        // 24 hours at 3 gold is 72, added to the 1000 gold the user was created with, so the total
        // must read 1072.
        assertEquals(1072, SceneManager.getInstance().getTotalScore());
    }
}

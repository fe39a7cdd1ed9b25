/*
 * Simulates a returning player. A database from an earlier run holds three regions and a low
 * score, while the server gives the player only two of those regions plus a higher score, rank and
 * points. Starting the device must pay five or six hours of income from the two server regions and
 * report the lost region, dropping it locally. It must also take the server's figures plus that
 * income, then show and save the new total once the welcome is closed.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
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
public class ReturningPlayerJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void aReturningPlayerGetsTheGoldHisRegionsEarnedAndLearnsWhichHeLost() throws Exception {
        Game game = new Game();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String fiveHoursAgo = format.format(new Date(System.currentTimeMillis() - 5 * 3600000L));
        DatabaseManager db = game.earlierRun();
        for (String name : new String[] {"Timis", "Cluj", "Bihor"}) {
            db.addRegions(new ast.quizwarfree.vo.Region(name, 0, 0, 0, "-", "-", 0));
        }
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 2, "-", 0, "-", 0, 0, 0, ""));
        // Only Timis and Cluj belong to the player on the server, so Bihor, stored only on the
        // phone, is the one reported lost.
        UpdaterUtils.updateRegion(new Region("Cluj", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 0, 0, ""));
        // the server's rank, score and points count, not the phone's
        db.addUser(new User(ID, "anna", "robolectric", "unknown", "RO", 10, "PEASANT", 0, fiveHoursAgo, 1));
        UpdaterUtils.updateUser(new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "SETTLER", 0, fiveHoursAgo, 20));
        Device device = Device.start();

        User local = db.getUser();
        // five hours, or six if the hour turned meanwhile; wall 2 earns 5 gold an hour, wall 1 earns 3
        long gold = 8 * ((format.parse(local.getLastLogin()).getTime() - format.parse(fiveHoursAgo).getTime()) / 3600000);
        assertTrue("" + gold, gold == 40 || gold == 48);
        String screen = device.show();
        assertTrue(screen, screen.contains("\"WELCOME  ANNA\""));
        assertTrue(screen, screen.contains("\"- you received " + gold + " gold form your regions\""));
        assertTrue(screen, screen.contains("\"- you loosed Bihor\""));
        assertNull(db.getRegion("Bihor"));
        // Two regions remain: Timis and Cluj.
        assertEquals(2, db.getAllRegions().size());
        assertEquals(1000 + gold, local.getScore());
        assertEquals("SETTLER", local.getRank());
        // Points rise by a thousandth of the gold, for example 20 + 40 / 1000 = 20.04.
        assertEquals(20 + gold / 1000.0, local.getPoints(), 1e-9);
        assertEquals(1000 + gold, SceneManager.getInstance().getTotalScore());

        device.tapOn("butt.png#1");
        device.waitSeconds(1);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        assertTrue(device.show(), device.show().contains("\"" + (1000 + gold) + "\""));
        // After the welcome is closed, the menu shows the new total and the server holds it too.
        assertEquals(1000 + gold, ServerManager.getServerUser(local, false).getScore());
    }
}

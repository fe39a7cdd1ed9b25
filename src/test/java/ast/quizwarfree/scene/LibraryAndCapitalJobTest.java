/*
 * Follows a premium player from the country map to her wall-5 region Ilfov. She builds a library
 * for 3500, then establishes a capital for 500000. The test checks the gold shown after each step,
 * the server's library, capital and score, and that the castle then reports the capital and offers
 * no more building.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryAndCapitalJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void aPremiumPlayerBuildsALibraryThenEstablishesACapital() throws Exception {
        Game game = new Game();
        // 504000 gold covers the library and capital together, 3500 + 500000 = 503500.
        User anna = new User(ID, "anna", "robolectric", "unknown", "RO", 504000, "PEASANT", 0, "01-01-2024 10", 0);
        // his account, on the server, restored on a fresh install
        UpdaterUtils.updateUser(anna);
        game.server.setFlag(ID, 1);
        Device device = game.newPlayer("anna");
        UpdaterUtils.updateRegion(new Region("Ilfov", "Romania", "EUROPE", ID, "anna", 5, "-", 0, "-", 0, 0, 0, ""));

        device.tapOn("menubuttons.png#0 touch"); // PLAY
        device.waitSeconds(0.5f);
        device.tapOn("\"RO\"");
        device.waitSeconds(0.5f);
        // Gold is read after entering the map, so both costs are checked against the gold actually
        // held at that point.
        long gold = SceneManager.getInstance().getTotalScore();
        // Tile #4 of the castle sprite stands for wall level 5 here; no other region of anna's has
        // that wall level.
        device.tapOn("castle01.png#4"); // Ilfov, the only castle at wall 5
        String screen = device.show();
        assertTrue(screen, screen.contains("\"You can establish a capital here.\""));
        assertTrue(screen, screen.contains("\"Cost: 3500\""));

        device.tapOn("buttonsInfo.png#4 touch"); // build the library
        screen = device.show();
        // Once the library is built, its 3500 price disappears and the region's library button
        // shows. The same build button now offers the capital, written as 500.000.
        assertFalse(screen, screen.contains("\"Cost: 3500\""));
        assertTrue(screen, screen.contains("buttonsInfo.png#3 touch")); // the region's library
        assertTrue(screen, screen.contains("\"Cost: 500.000\""));
        assertTrue(screen, screen.contains("\"" + (gold - 3500) + "\""));

        device.tapOn("buttonsInfo.png#4 touch"); // establish the capital
        // Both costs are taken: gold - 3500 - 500000.
        assertTrue(device.show(), device.show().contains("\"" + (gold - 503500) + "\""));
        Region ilfov = ServerManager.getRegionDetails("Ilfov");
        assertEquals(1, ilfov.getLibrary());
        assertEquals(1, ilfov.getCapital());
        // The server score matches the gold left, so both purchases were saved there.
        assertEquals(gold - 503500, ServerManager.getServerUser(anna, false).getScore());

        device.tapOn("buttonsInfo.png#1 touch"); // cancel
        device.tapOn("castle01.png#4");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Capital Bucharest was established.\""));
        // With the capital established, the build button is no longer offered.
        assertFalse(screen, screen.contains("buttonsInfo.png#4"));
    }
}

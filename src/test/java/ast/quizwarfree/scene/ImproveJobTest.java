/*
 * Drives the defence upgrade screen for a player without premium. anna has 6500 gold and owns Arad
 * at wall level 1. She raises the wall twice, is refused a third time, then buys two ballistas.
 * The test checks the gold shown, the local region row and the server's region and score.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImproveJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void aPlayerRaisesHisWallToThreeAndPlacesTwoBallistas() throws Exception {
        Game game = new Game();
        // 6500 gold covers walls 2 and 3 (2000 + 3000) and ballistas 1 and 2 (500 + 1000), exactly
        // 6500.
        User anna = new User(ID, "anna", "robolectric", "unknown", "RO", 6500, "PEASANT", 0, "01-01-2024 10", 0);
        UpdaterUtils.updateUser(anna);
        Device device = game.newPlayer("anna");
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 0, 0, ""));
        device.tapOn("menubuttons.png#6 touch"); // TERRITORY
        device.waitSeconds(0.5f);
        device.tapOn("\"arad\"");
        device.tapOn("buttonsInfo.png#0 touch"); // improve
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch"); // the help's exit
        assertTrue(device.show(), device.show().contains("\"2000\" colour 1.00 1.00 0.00")); // the next level's cost

        device.tap(600, 875); // improve the wall: 2000
        device.tap(600, 875); // and again: 3000
        String screen = device.show();
        // After both upgrades: 6500 - 2000 - 3000 = 1500 gold left. The next level, 4, is priced
        // 4000.
        assertTrue(screen, screen.contains("Text 725 250 22 48 \"3\""));
        assertTrue(screen, screen.contains("\"4000\" colour 1.00 1.00 0.00"));
        assertTrue(screen, screen.contains("\"1500\" colour 1.00 1.00 0.00")); // the gold left
        assertTrue(screen, screen.contains("TiledSprite 500 800 200 150 gfx/buttons/buttonsInfo.png#0\n"));
        assertTrue(screen, screen.contains("Sprite 450 800 300 150 gfx/game/premium.png"));
        // Nothing is asserted here, but the later HUD reading of 0 holds only if this refused tap
        // spent none of the 1500.
        device.tap(600, 875); // refused without premium

        device.tap(1112, 337); // the first ballista base
        screen = device.show();
        assertTrue(screen, screen.contains("TiledSprite 1300 250 400 400 gfx/game/defence.png#0\n"));
        assertTrue(screen, screen.contains("Sprite 1300 350 500 300 gfx/game/premium.png"));
        device.tap(300, 450); // ballista 1: 500
        device.tap(1112, 587); // the second base, there from wall level 3
        device.tap(900, 450); // ballista 2: 1000
        screen = device.show();
        // Both ballistas bought: 1500 - 500 - 1000 = 0. The HUD gold text at y 20 shows that 0.
        assertTrue(screen, screen.contains("TiledSprite 20 0 350 300 gfx/game/defence.png#2"));
        assertTrue(screen, screen.contains("TiledSprite 20 780 350 300 gfx/game/defence.png#1"));
        assertTrue(screen, screen.contains("Text 1878 20 22 48 \"0\""));

        // The local database has its own Region type with ballista flags, separate from the
        // server's scene.utils Region.
        ast.quizwarfree.vo.Region saved = new DatabaseManager(RuntimeEnvironment.getApplication()).getRegion("Arad");
        assertEquals(1, saved.getBalista1());
        assertEquals(1, saved.getBalista2());
        assertEquals(0, saved.getBalista3());
        Region arad = ServerManager.getRegionDetails("Arad");
        assertEquals(3, arad.getWalLvl());
        assertEquals(3, arad.getSlot1Nb());
        assertEquals(2, arad.getSlot2Nb());
        // The server score matches the gold left, 0, so the spending reached the server.
        assertEquals(0, ServerManager.getServerUser(anna, false).getScore());
    }
}

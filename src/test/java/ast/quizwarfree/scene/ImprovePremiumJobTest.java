/*
 * Drives the same defence screen for a premium player. She raises the wall from 3 to 4, buys the
 * third ballista and fails the level-5 upgrade for lack of gold. She then garrisons both unit
 * bases from soldiers not already in an army or another region. Local and server state are checked
 * at the end.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImprovePremiumJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void aPremiumPlayerRaisesHisWallToFourPlacesBallistaThreeAndGarrisonsBothUnitBases() throws Exception {
        Game game = new Game();
        // 6500 gold is enough for wall 4 (4000) and ballista 3 (2000), leaving 500, which is short
        // of level 5's 5000.
        User anna = new User(ID, "anna", "robolectric", "unknown", "RO", 6500, "PEASANT", 0, "01-01-2024 10", 0);
        UpdaterUtils.updateUser(anna);
        // Flag 1 on the server account is what makes anna premium in these tests.
        game.server.setFlag(ID, 1);
        Device device = game.newPlayer("anna");
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", ID, "anna", 3, "-", 0, "-", 0, 0, 0, ""));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        db.updateSoldiers(new Soldiers("ELVESA1", 10));
        db.updateSoldiers(new Soldiers("ORCSA2", 5));
        db.addArmy(new Army("A1", "ELVESA1", 2));
        db.addRegions(new ast.quizwarfree.vo.Region("Timis", 0, 0, 0, "4_ELVESA1", "-", 0));
        device.tapOn("menubuttons.png#6 touch"); // TERRITORY
        device.waitSeconds(0.5f);
        device.tapOn("\"arad\"");
        device.tapOn("buttonsInfo.png#0 touch"); // improve
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch"); // the help's exit

        device.tap(600, 875); // improve the wall: 4000
        device.tap(1112, 337); // the first ballista base
        device.tap(1500, 450); // ballista 3: 2000
        device.tap(600, 875); // 5000 more for level 5
        String screen = device.show();
        assertTrue(screen, screen.contains("Text 725 250 22 48 \"4\""));
        assertTrue(screen, screen.contains("TiledSprite 20 0 350 300 gfx/game/defence.png#0"));
        // 6500 - 4000 - 2000 = 500, under the 5000 that level 5 costs, so the upgrade is refused
        // and 500 stays.
        assertTrue(screen, screen.contains("\"NOT ENOUGH MONEY!\""));
        assertTrue(screen, screen.contains("\"500\" colour 1.00 1.00 0.00"));

        device.tap(1472, 337); // the first unit base
        assertTrue(device.show(), device.show().contains("Text 500 100 22 48 \"4\"")); // elves A1: 10 - 2 - 4
        // Five taps but only four elves are free, so the count is expected to stop at 4.
        for (int i = 0; i < 5; i++) {
            device.tap(590, 450); // elves A1 +, up to the 4 free
        }
        device.tap(85, 95); // validate
        device.tap(1472, 587); // the second unit base, there from wall level 4
        // Each tap adds one orc, so two taps give 2 of the 5.
        device.tap(1460, 900); // orcs A2 +
        device.tap(1460, 900);
        device.tap(85, 95);
        screen = device.show();
        assertTrue(screen, screen.contains("TiledSprite 80 300 250 250 gfx/game/elves.png#3"));
        assertTrue(screen, screen.contains("Text 200 300 28 60 \"4\""));
        assertTrue(screen, screen.contains("TiledSprite 80 600 250 250 gfx/game/orcs.png#4"));
        assertTrue(screen, screen.contains("Text 200 600 28 60 \"2\""));

        ast.quizwarfree.vo.Region saved = db.getRegion("Arad");
        assertEquals(1, saved.getBalista3());
        // Slots are saved as count, underscore, unit type, here 4 elves and 2 orcs.
        assertEquals("4_ELVESA1", saved.getSoldier1());
        assertEquals("2_ORCSA2", saved.getSoldier2());
        Region arad = ServerManager.getRegionDetails("Arad");
        assertEquals(4, arad.getWalLvl());
        assertEquals(1, arad.getSlot1Nb());
        assertEquals("4_ELVESA1", arad.getSlot1());
        assertEquals("2_ORCSA2", arad.getSlot2());
        // The server score equals the 500 gold left after the purchases.
        assertEquals(500, ServerManager.getServerUser(anna, false).getScore());
    }
}

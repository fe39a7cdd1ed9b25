/*
 * Plays a returning player on a Robolectric device, feeds three regions through UpdaterUtils and
 * opens the territory list from the menu. It checks that only the player's own regions are listed
 * and that tapping one opens its info panel. It then cancels the panel, checks the list is drawn
 * once rather than stacked, and follows Arad's improve button into ImproveScene. The device waits
 * between steps so each scene change runs before the screen text is read.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TerritoryJobTest {

    /**
     * Shared by the User and by the Arad and Timis regions, which makes those two the player's;
     * Cluj carries a different id and must stay off the list.
     */
    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void theTerritoryListsThePlayersRegionsAndEachOpensItsPanel() throws Exception {
        Game game = new Game();
        Device device = game.returningPlayer(new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "PEASANT", 0,
                "01-01-2024 10", 0), 0);
        device.waitSeconds(3.5f);
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", ID, "anna", 2, "-", 0, "-", 0, 0, 0, ""));
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 1, 0, ""));
        UpdaterUtils.updateRegion(new Region("Cluj", "Romania", "EUROPE", "999 999 999 eveX", "eve", 1, "-", 0, "-", 0,
                0, 0, ""));

        device.tapOn("menubuttons.png#6 touch");
        device.waitSeconds(0.5f);
        String screen = device.show();
        assertTrue(screen, screen.startsWith("scene TerritoryScene"));
        assertTrue(screen, screen.contains("\"Your conquered teritories\""));
        // The list shows region names lowercased, each as touchable text in the same colour.
        assertTrue(screen, screen.contains("\"arad\" colour 1.00 0.60 0.00 touch"));
        assertTrue(screen, screen.contains("\"timis\" colour 1.00 0.60 0.00 touch"));
        assertFalse(screen, screen.contains("\"cluj\""));

        device.tapOn("\"timis\"");
        screen = device.show();
        assertTrue(screen, screen.contains("child scene InfoScene"));
        assertTrue(screen, screen.contains("\"Timis\""));
        assertTrue(screen, screen.contains("buttonsInfo.png#0 touch")); // improve
        assertTrue(screen, screen.contains("buttonsInfo.png#3 touch")); // library

        device.tapOn("buttonsInfo.png#1 touch"); // cancel
        device.waitSeconds(0.5f);
        // the list is drawn again in place of the old one
        screen = device.show();
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts
        // occurrences; a list left behind under the new one would give 2.
        assertEquals(screen, 1, screen.split("\"Your conquered teritories\"", -1).length - 1);
        assertEquals(screen, 1, screen.split("\"arad\"", -1).length - 1);
        device.tapOn("\"arad\"");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Arad\""));
        // Arad and Timis differ in the sixth and eleventh Region arguments, and only Timis's panel
        // is expected to show the library button.
        assertFalse(screen, screen.contains("buttonsInfo.png#3"));

        device.tapOn("buttonsInfo.png#0 touch");
        device.waitSeconds(0.5f);
        screen = device.show();
        assertTrue(screen, screen.startsWith("scene ImproveScene"));
        assertTrue(screen, screen.contains("\"ARAD\""));
    }
}

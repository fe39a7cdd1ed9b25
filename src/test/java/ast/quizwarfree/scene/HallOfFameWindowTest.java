/*
 * Checks how the Hall of Fame shortens a long list. It builds twelve server players and one
 * returning player, then opens the screen. It expects the top four, the player's own row and the
 * four rows below it, with every other row left out.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HallOfFameWindowTest {

    @Test
    public void withMoreThanNinePlayersTheTopFourShowThenThePlayerAndTheFourAfterHim() throws Exception {
        Game game = new Game();
        // Player i gets 130 - 10 * i points, so p1 has 120 and p12 has 10. Ids run "100 100 111
        // p1" to "100 100 122 p12".
        for (int i = 1; i <= 12; i++) {
            UpdaterUtils.updateUser(new User("100 100 1" + (10 + i) + " p" + i, "p" + i, "Pixel", "S", "RO", 0, "PEASANT",
                    0, "", 130 - 10 * i));
        }
        // anna's 65 points fall between p6 (70) and p7 (60), which puts her at rank 7.
        Device device = game.returningPlayer(new User("120 340 560 annaunknown", "anna", "robolectric", "unknown",
                "RO", 1000, "PEASANT", 0, "01-01-2024 10", 65), 0);
        device.waitSeconds(3.5f);

        device.tapOn("menubuttons.png#3 touch");
        device.waitSeconds(1);

        String screen = device.show();
        // Ranks 1 to 4 are shown, ending with p4 at 90. Then come anna at 7 and the four after
        // her, ranks 8 to 11, so p10 (30 points) appears as 11.
        for (String shown : new String[] {"\"1.\"", "\"4.\"", "\"p4\"", "\"7.\"", "\"anna\"", "\"65.00\"", "\"11.\"",
                "\"p10\""}) {
            assertTrue(shown + "\n" + screen, screen.contains(shown));
        }
        // Ranks 5 and 6 (p6) fall between the top four and anna, and rank 12 (p11) comes after the
        // four below her, so all are hidden.
        for (String hidden : new String[] {"\"5.\"", "\"6.\"", "\"p6\"", "\"12.\"", "\"p11\""}) {
            assertFalse(hidden + "\n" + screen, screen.contains(hidden));
        }
        // anna's bar sits in the fifth shown row, at 120 + 4 * 100 = 520.
        assertTrue(screen, screen.contains("TiledSprite 220 520 1500 100 gfx/buttons/bars.png#0"));
    }
}

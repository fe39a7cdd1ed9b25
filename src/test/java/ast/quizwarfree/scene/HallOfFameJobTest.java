/*
 * Checks the Hall of Fame screen, opened from the fourth menu button, for a new player and three
 * players already on the server. It expects everyone ranked by points and the new player's own row
 * drawn with a different bar.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HallOfFameJobTest {

    @Test
    public void allPlayersAreListedByPointsWithThePlayersOwnRowMarked() throws Exception {
        Game game = new Game();
        // The scores 7.25, 7.5 and 120 give the order carl, zed, amy. The new player bob starts
        // with 0 points, so he ranks last.
        UpdaterUtils.updateUser(new User("101 102 103 amyA", "amy", "Pixel", "A", "FR", 0, "PEASANT", 0, "", 7.25));
        UpdaterUtils.updateUser(new User("201 202 203 zedZ", "zed", "Pixel", "Z", "DE", 0, "PEASANT", 0, "", 7.5));
        // carl's country is empty, so the list is expected to show "Unknown" in its place.
        UpdaterUtils.updateUser(new User("301 302 303 carlC", "carl", "Pixel", "C", "", 0, "SETTLER", 0, "", 120));
        Device device = game.newPlayer("bob");

        device.tapOn("menubuttons.png#3 touch");
        device.waitSeconds(1);

        String screen = device.show();
        // Labels are listed in screen order: rank, name, points to two decimals, then country.
        String[] rows = {"\"1.\"", "\"carl\"", "\"120.00\"", "\"Unknown\"", "\"2.\"", "\"zed\"", "\"7.50\"", "\"DE\"",
                "\"3.\"", "\"amy\"", "\"7.25\"", "\"FR\"", "\"4.\"", "\"bob\"", "\"0.00\""};
        // Each label must appear before the next one in the dump, which checks the ranking 120.00
        // > 7.50 > 7.25 > 0.00.
        for (int i = 1; i < rows.length; i++) {
            assertTrue(screen, screen.indexOf(rows[i - 1]) < screen.indexOf(rows[i]));
        }
        // From the expected positions, rows look 100 pixels apart starting at y 120. Bob's fourth
        // row is then at 120 + 3 * 100 = 420 with tile #0, while the first row has tile #1.
        assertTrue(screen, screen.contains("TiledSprite 220 420 1500 100 gfx/buttons/bars.png#0"));
        assertTrue(screen, screen.contains("TiledSprite 220 120 1500 100 gfx/buttons/bars.png#1"));
        // Only four players exist, so no fifth rank may appear.
        assertTrue(screen, !screen.contains("\"5.\""));
    }
}

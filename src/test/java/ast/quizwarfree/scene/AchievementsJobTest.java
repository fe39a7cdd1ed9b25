/*
 * Plays a returning COMMANDER player into the achievements screen from menu button 5 and checks
 * the position and frame of six rank tiles. It then opens the second tile's InfoScene with its
 * SETTLER title, image and 500 reward, and closes it, leaving the tiles touchable again.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementsJobTest {

    @Test
    public void ranksReachedShowApartFromTheOthersAndEachOpensItsDescription() throws Exception {
        Device device = new Game().returningPlayer(new User("120 340 560 annaunknown", "anna", "robolectric",
                "unknown", "RO", 1000, "COMMANDER", 0, "01-01-2024 10", 0), 0);
        device.waitSeconds(3.5f);
        device.tapOn("menubuttons.png#5 touch");
        device.waitSeconds(0.5f);

        String screen = device.show();
        // Each string is a sprite as device.show() prints it: x, y, width, height, image and
        // frame; the trailing space stops frame #1 from matching #11 or #12.
        for (String tile : new String[] {"135 200 300 300 gfx/buttons/ranks.png#0 ", "585 200 300 300 gfx/buttons/ranks.png#1 ",
                "1035 200 300 300 gfx/buttons/ranks.png#2 ", "1485 200 300 300 gfx/buttons/ranks.png#11 ",
                "135 650 300 300 gfx/buttons/ranks.png#12 ", "1485 650 300 300 gfx/buttons/ranks.png#15 "}) {
            assertTrue(screen, screen.contains(tile));
        }

        device.tapOn("ranks.png#1 touch");
        screen = device.show();
        assertTrue(screen, screen.contains("child scene InfoScene"));
        assertTrue(screen, screen.contains("\"SETTLER\" colour"));
        assertTrue(screen, screen.contains("350 320 400 400 gfx/buttons/ranks.png#1"));
        assertTrue(screen, screen.contains("\"Conquer your first territory \n \n \nREWARD:   500\""));

        // butt.png#1 closes the info scene.
        device.tapOn("butt.png#1 touch");
        device.waitSeconds(0.5f);
        assertFalse(device.show(), device.show().contains("InfoScene"));
        assertTrue(device.show(), device.show().contains("ranks.png#11 touch"));
    }
}

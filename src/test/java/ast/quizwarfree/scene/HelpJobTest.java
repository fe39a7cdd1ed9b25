/*
 * Checks the help overlay on the library screen, the ninth menu button. Help opens by itself on
 * entry. Switching it off is saved in the settings as showHelp 0, after which it only opens from
 * the question-mark button.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void helpOpensOnEntryUntilSwitchedOffThenOnlyFromTheQuestionMark() throws Exception {
        Device device = new Game().newPlayer("bob");
        // On first entry the help opens as a child scene over the library, without any tap on the
        // question mark.
        device.tapOn("menubuttons.png#9 touch");
        device.waitSeconds(1);
        assertTrue(device.show(), device.show().contains("child scene HelpScene"));
        assertTrue(device.show(), device.show().contains("\"In this screen, you can buy books to add them in each\""));

        device.tap(350, 300); // "continue to show help"
        device.tap(1255, 185); // exit
        assertFalse(device.show(), device.show().contains("HelpScene"));
        // The switch is stored in the local database, so it lasts past leaving the screen.
        assertEquals(0, new DatabaseManager(RuntimeEnvironment.getApplication()).getSettings().getShowHelp());

        // Leaving and coming back checks that the saved setting, not just the closed overlay,
        // keeps help away.
        device.back();
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#9 touch");
        device.waitSeconds(1);
        assertTrue(device.show(), device.show().startsWith("scene LibraryScene"));
        assertFalse(device.show(), device.show().contains("HelpScene"));

        device.tapOn("gfx/buttons/question.png");
        assertTrue(device.show(), device.show().contains("child scene HelpScene"));
        // The tap at 350, 300 lands inside this 100 by 100 sprite placed at 300, 250.
        assertTrue(device.show(), device.show().contains("TiledSprite 300 250 100 100 gfx/game/butt.png#1 touch"));
    }
}

/*
 * Checks the main menu for a new player. The menu music plays, and each button opens its scene,
 * identified by its name and a text or image unique to it. Back returns to the menu. Both the exit
 * button and the back key ask for confirmation, and declining keeps the menu.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.manager.ResourcesManager;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void eachMenuItemOpensItsScreenAndExitAsksFirst() throws Exception {
        Device device = new Game().newPlayer("bob");
        assertTrue(ResourcesManager.getInstance().getSfxManager().mDayDreamMusic.isPlaying());
        // Each item holds a menu button tile, the scene that must open and something on it; the
        // seventh button, MainMarket, shows "TRAIN UNITS IN".
        String[][] items = {{"#0", "ContinentScene", "gfx/maps/europe/e1.png"}, {"#7", "MainMarket", "\"TRAIN UNITS IN\""},
                {"#9", "LibraryScene", "\"LIBRARY\""}, {"#6", "TerritoryScene", "\"Your conquered teritories\""},
                {"#1", "SettingsScene", "\"HI  BOB\""}, {"#3", "ReportScene", "\"HALL of FAME\""},
                {"#5", "AchievementsScene", "\"Achievements\""}};
        for (String[] item : items) {
            device.tapOn("menubuttons.png" + item[0] + " touch");
            device.waitSeconds(0.5f);
            assertTrue(device.show(), device.show().startsWith("scene " + item[1]));
            assertTrue(device.show(), device.show().contains(item[2]));
            device.back();
            device.waitSeconds(0.5f);
            // Each item is checked from the menu, so back must return there before the next tap.
            assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        }

        device.tapOn("menubuttons.png#8 touch");
        assertTrue(device.show(), device.show().contains("\"Are you sure you want to exit?\""));
        // butt.png#1 declines the exit question, so the dialog closes and the game stays.
        device.tapOn("butt.png#1");
        assertFalse(device.show(), device.show().contains("exit?"));
        // The back key on the menu asks the same question as the exit button.
        device.back();
        assertTrue(device.show(), device.show().contains("\"Are you sure you want to exit?\""));
        device.tapOn("butt.png#1");
        assertFalse(device.show(), device.show().contains("exit?"));
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
    }
}

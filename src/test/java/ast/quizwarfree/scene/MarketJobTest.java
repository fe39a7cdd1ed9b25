/*
 * Checks the market's navigation. The seventh menu button opens the market, whose buttons #2 and
 * #4 open the barracks and the army. Back from each returns to the market, and back from the
 * market returns to the main menu.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketJobTest {

    @Test
    public void itsDoorsOpenTheBarracksAndTheArmyAndBackReturnsToTheMenu() throws Exception {
        Device device = new Game().newPlayer("bob");
        device.tapOn("menubuttons.png#7");
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MainMarket"));

        // Inside the market, button #2 leads to the barracks, not the settings it opens on the
        // main menu.
        device.tapOn("menubuttons.png#2");
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene BarracksScene"));
        device.back();
        device.waitSeconds(0.5f);

        device.tapOn("menubuttons.png#4");
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene ArmyScene"));
        device.back();
        // Back from a market sub-screen returns to the market, not to the main menu.
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MainMarket"));

        device.back();
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
    }
}

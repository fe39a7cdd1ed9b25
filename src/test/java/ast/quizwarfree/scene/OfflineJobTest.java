/*
 * Starts a new player, switches the simulated network off and taps the first menu button. The
 * offline scene must then appear, with its message and a menubuttons frame 8 button, in place of
 * the next screen.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineJobTest {

    @Test
    public void withoutANetworkTheOfflineScreenShowsInsteadOfTheNextScreen() throws Exception {
        Device device = new Game().newPlayer("bob");
        device.network(false);

        device.tapOn("menubuttons.png#0 touch");
        // Half a second lets the scene change finish before the screen is read.
        device.waitSeconds(0.5f);

        assertTrue(device.show(), device.show().startsWith("scene OfflineScene"));
        assertTrue(device.show(), device.show().contains("\"No internet connection\""));
        assertTrue(device.show(), device.show().contains("menubuttons.png#8 touch"));
    }
}

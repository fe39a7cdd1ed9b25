package ast.quizwarfree.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ast.quizwarfree.Game;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRewardTest {

    @Test
    public void theRewardOfTheAdShownOnEnteringACountryReachesTheTotalTheHudShows() throws Exception {
        Device device = new Game().newPlayer("bob");
        device.tapOn("menubuttons.png#0");
        device.waitSeconds(0.5f);
        device.tapOn("\"FR\"");
        device.waitSeconds(0.5f);
        device.back();
        device.waitSeconds(0.5f);

        // the ad stand-in grants 5, worth 10 gold each
        assertEquals(5050, SceneManager.getInstance().getUser().getScore());
        assertEquals(5050, SceneManager.getInstance().getTotalScore());
        assertNotNull(device.show(), device.find("Text 1812 20 88 48 \"5050\""));
    }
}

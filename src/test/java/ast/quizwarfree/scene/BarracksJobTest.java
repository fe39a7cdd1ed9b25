/*
 * Reaches MainMarket through menu button 7. For each of the six races it opens that race's door
 * from menubuttons.png#2, checks that RacesScene names the race in its help text and shows its
 * image, then goes back to MainMarket.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarracksJobTest {

    @Test
    public void eachDoorOpensItsRacesTrainingScreen() throws Exception {
        Device device = new Game().newPlayer("bob");
        device.tapOn("menubuttons.png#7");
        device.waitSeconds(0.5f);
        String[][] doors = {{"WARRIORS", "warriors"}, {"ELVES", "elves"}, {"DWARVES", "dwarves"},
                {"SKELETON", "skeleton"}, {"ORCS", "orcs"}, {"SORCERERS", "sorcerers"}};
        for (String[] door : doors) {
            // Each round starts from MainMarket, where back left the previous one, so every door
            // is tapped from the same screen.
            device.tapOn("menubuttons.png#2");
            device.waitSeconds(0.5f);
            device.tapOn("\"" + door[0] + "\"");
            device.waitSeconds(0.5f);
            String screen = device.show();
            assertTrue(screen, screen.startsWith("scene RacesScene"));
            assertTrue(screen, screen.contains("\"In this screen, you can train " + door[0] + " for your army.\""));
            assertTrue(screen, screen.contains("gfx/game/" + door[1] + ".png#0"));
            device.back();
            device.waitSeconds(0.5f);
            assertTrue(device.show(), device.show().startsWith("scene MainMarket"));
        }
    }
}

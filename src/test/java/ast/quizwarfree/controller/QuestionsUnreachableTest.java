/*
 * bob reaches the castle of eve's Arad. Before he confirms the attack, the proxy setting is
 * switched to a port with nothing listening, so the question request fails. The game must then end
 * on the offline scene with its message.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.scene.Campaign;
import ast.quizwarfree.scene.utils.Region;

import device.Device;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionsUnreachableTest {

    @Test
    public void aBattleWithoutQuestionsEndsOnTheOfflineScreen() throws Exception {
        Device device = new Game().newPlayer("bob");
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", "100 200 300 eveXYZ", "eve", 1, "-", 0, "-", 0, 0, 0, ""));
        Campaign.enlist(10);
        Campaign.openRomania(device);
        Campaign.tapCastle(device, "romania/ro2.png");
        // the server is lost between the map and the battle: the questions can't be had
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        device.tapOn("buttonsInfo.png#2 touch");
        device.waitSeconds(3);

        String screen = device.show();
        assertTrue(screen, screen.startsWith("scene OfflineScene") && screen.contains("\"No internet connection\""));
    }
}

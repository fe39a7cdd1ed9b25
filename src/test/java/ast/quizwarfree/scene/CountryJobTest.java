/*
 * Stores Arad and Ilfov on the server as eve's, Ilfov with its last two numbers set to 1, and Cluj
 * as the current player's, then opens Romania's map and checks the owners' colours, castles and
 * the star. Each castle tap opens that region's panel. Ownerless Timis offers no attack while the
 * player has no army, and the player's own Cluj offers the 3500 upgrade plus a premium button that
 * takes no touch. Arad offers an attack only once an army exists, and Ilfov shows as a capital
 * that can't be attacked. A pinch and a drag on castle-free ground then scale and pan the map.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryJobTest {

    /**
     * eve's user id, which makes Arad and Ilfov someone else's land.
     */
    private static final String EVE = "100 200 300 eveXYZ";

    @Test
    public void theRegionsShowTheirOwnersAndACastleOffersWhatThePlayerMayDoThere() throws Exception {
        Device device = new Game().newPlayer("bob");
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", EVE, "eve", 3, "-", 0, "-", 0, 0, 0, ""));
        UpdaterUtils.updateRegion(new Region("Ilfov", "Romania", "EUROPE", EVE, "eve", 5, "-", 0, "-", 0, 1, 1, ""));
        // Cluj is stored under the current user's own id, so the map and panel treat it as the
        // player's.
        UpdaterUtils.updateRegion(new Region("Cluj", "Romania", "EUROPE", SceneManager.getInstance().getUser().getUserId(),
                "bob", 2, "-", 0, "-", 0, 0, 0, ""));
        device.tapOn("menubuttons.png#0 touch");
        device.waitSeconds(0.5f);
        device.tapOn("\"RO\"");
        device.waitSeconds(0.5f);

        String screen = device.show();
        // A line ending right after the colour, with no " touch", means the region's image takes
        // no touches; the castles' lines end in touch.
        assertTrue(screen, screen.contains("romania/ro2.png colour 0.10 0.20 0.30\n"));
        assertTrue(screen, screen.contains("castle01.png#2 colour 0.90 0.80 0.70 touch"));
        assertTrue(screen, screen.contains("castle01.png#1 colour 1.00 1.00 0.00 touch"));
        assertTrue(screen, screen.contains("romania/ro1.png colour 0.00 0.00 0.00\n"));
        assertTrue(screen, screen.contains("gfx/game/star.png colour 1.00 0.00 0.00"));

        Campaign.tapCastle(device, "romania/ro1.png");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Timis\"") && screen.contains("\"This land belongs to no one\""));
        // Nothing is enlisted yet, so there is no attack button.
        assertTrue(screen, screen.contains("\"You have no army to atack this land.\""));
        assertFalse(screen, screen.contains("buttonsInfo.png#2"));
        device.tapOn("buttonsInfo.png#1 touch");
        assertFalse(device.show(), device.show().contains("InfoScene"));

        Campaign.tapCastle(device, "romania/ro10.png");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Cluj\"") && screen.contains("\"This land belongs to you\""));
        assertTrue(screen, screen.contains("buttonsInfo.png#0 touch") && screen.contains("\"Cost: 3500\""));
        // buttonsInfo.png#4 is shown without touch, next to the premium image.
        assertTrue(screen, screen.contains("buttonsInfo.png#4\n") && screen.contains("gfx/game/premium.png"));
        device.tapOn("buttonsInfo.png#1 touch");

        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        db.updateSoldiers(new Soldiers("ELVESA1", 20));
        // With 20 elves in A1, an attack on Arad is now offered.
        db.addArmy(new Army("A1", "ELVESA1", 20));
        Campaign.tapCastle(device, "romania/ro2.png");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Arad\"") && screen.contains("\"This land belongs to eve\""));
        assertTrue(screen, screen.contains("buttonsInfo.png#2 touch"));
        device.tapOn("buttonsInfo.png#1 touch");

        Campaign.tapCastle(device, "romania/ro35.png");
        screen = device.show();
        assertTrue(screen, screen.contains("\"Ilfov\"") && screen.contains("\"This land belongs to eve\""));
        assertTrue(screen, screen.contains("\"Capital Bucharest was established.\""));
        assertTrue(screen, screen.contains("\"A capital cannot be attacked.\""));
        assertFalse(screen, screen.contains("buttonsInfo.png#2"));

        // Back on the map as it opened: two fingers spread it, one on a part without castles pans it.
        device.tapOn("buttonsInfo.png#1 touch");
        float[] timis = device.find("romania/ro1.png");
        device.pinch(1600, 300, 1.5f);
        float[] zoomed = device.find("romania/ro1.png");
        // A pinch of 1.5 widens Timis's image 1.5 times, within a pixel.
        assertEquals(timis[2] * 1.5f, zoomed[2], 1);
        device.drag(1700, 500, 1600, 400);
        // Dragging 100 up on castle-free ground moves the image up 100.
        assertEquals(zoomed[1] - 100, device.find("romania/ro1.png")[1], 1);
    }
}

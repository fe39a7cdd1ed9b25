/*
 * Sets up a non-premium player with 600000 gold and two regions, then tries each premium-only
 * purchase through the screens: a library on Arad, a capital on Ilfov and a book from the library
 * menu. Each attempt must show the premium overlay over an info button without a touch marker.
 * After tapping that button, nothing may be stored on the server or in the local book table.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A player who is not premium, with gold enough for everything, can build no library, establish
 * no capital and buy no book.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumRefusedTest {

    /**
     * Shared by the stored user and both regions, which ties the regions to that user.
     */
    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void withoutPremiumLibrariesCapitalsAndBooksAreRefused() throws Exception {
        Game game = new Game();
        UpdaterUtils.updateUser(new User(ID, "anna", "robolectric", "unknown", "RO", 600000, "PEASANT", 0,
                "01-01-2024 10", 0));
        Device device = game.newPlayer("anna");
        // The sixth argument is the wall level, as the later remarks name it: 5 here and 4 for
        // Arad. The two regions also differ in the eleventh argument, 1 for Ilfov and 0 for Arad.
        UpdaterUtils.updateRegion(new Region("Ilfov", "Romania", "EUROPE", ID, "anna", 5, "-", 0, "-", 0, 1, 0, ""));
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", ID, "anna", 4, "-", 0, "-", 0, 0, 0, ""));

        device.tapOn("menubuttons.png#0 touch"); // PLAY
        device.waitSeconds(0.5f);
        device.tapOn("\"RO\"");
        device.waitSeconds(0.5f);
        device.tapOn("castle01.png#3"); // Arad, at wall 4
        String screen = device.show();
        assertTrue(screen, screen.contains("\"Arad\""));
        // The info button's line ends right after its frame, without the " touch" marker that
        // tappable sprites carry, and the premium sprite lies over it.
        assertTrue(screen, screen.contains("TiledSprite 350 550 150 125 gfx/buttons/buttonsInfo.png#4\n"));
        assertTrue(screen, screen.contains("Sprite 300 500 450 200 gfx/game/premium.png"));
        // 425, 612 is the centre of the button, which spans 350 to 500 by 550 to 675, and lies
        // inside the overlay, which spans 300 to 750 by 500 to 700. The tap must buy nothing.
        device.tap(425, 612);
        device.tapOn("buttonsInfo.png#1 touch"); // cancel

        device.tapOn("castle01.png#4"); // Ilfov, at wall 5
        screen = device.show();
        assertTrue(screen, screen.contains("\"Ilfov\""));
        assertTrue(screen, screen.contains("TiledSprite 1150 550 150 125 gfx/buttons/buttonsInfo.png#4\n"));
        assertTrue(screen, screen.contains("Sprite 1100 500 450 200 gfx/game/premium.png"));
        // Same layout shifted 800 to the right: 1150 + 75 = 1225 is the button's centre.
        device.tap(1225, 612);
        // Both checks read the server records: Arad's library and Ilfov's capital must still be 0
        // after the two taps.
        assertEquals(0, ServerManager.getRegionDetails("Arad").getLibrary());
        assertEquals(0, ServerManager.getRegionDetails("Ilfov").getCapital());
        device.tapOn("buttonsInfo.png#1 touch");

        // Two back presses return from the country to the continent and then to the menu, with a
        // pause after each for the scene change.
        device.back(); // the continent
        device.waitSeconds(0.5f);
        device.back(); // the menu
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#9 touch"); // LIBRARY
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch"); // the help's exit
        device.tap(250, 300); // the book's cover
        screen = device.show();
        assertTrue(screen, screen.contains("TiledSprite 700 850 200 150 gfx/buttons/buttonsInfo.png#5\n"));
        assertTrue(screen, screen.contains("Sprite 550 850 450 200 gfx/game/premium.png"));
        // 800, 925 is the centre of the book's buy button at 700, 850, 200 by 150. The local book
        // table must stay empty and no Bought label may appear.
        device.tap(800, 925);
        assertTrue(new DatabaseManager(RuntimeEnvironment.getApplication()).getAllBooks().isEmpty());
        assertFalse(device.show(), device.show().contains("\"Bought\""));
    }
}

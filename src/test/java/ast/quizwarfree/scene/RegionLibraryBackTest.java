/*
 * Stores one region whose server record holds book id 1, plus the matching local book assigned to
 * that region. It then opens the region's library from the territory screen, where the help panel
 * shows first. Pressing back there must return to the territory screen with the server's book list
 * and the local book's region both unchanged.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Back on a region's library saves the book picker only when the picker is open; with the help
 * panel open it leaves the screen and the region keeps its books.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionLibraryBackTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void backOnTheHelpPanelLeavesTheStoredBooksAlone() throws Exception {
        Game game = new Game();
        UpdaterUtils.updateUser(new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "PEASANT", 0,
                "01-01-2024 10", 0));
        Device device = game.newPlayer("anna");
        // The last argument, "1", is the region's book list on the server, the value read back
        // later through getBooks.
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 1, 0, "1"));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        db.addBook(new Book(1, "Ashes of Roses", "", 0, 0L, "Timis"));

        device.tapOn("menubuttons.png#6 touch"); // TERRITORY
        device.waitSeconds(0.5f);
        device.tapOn("\"timis\"");
        device.tapOn("buttonsInfo.png#3 touch"); // library
        device.waitSeconds(0.5f);
        // The help panel is a child scene on top of the library, and back is pressed while it is
        // still open.
        assertTrue(device.show(), device.show().contains("child scene HelpScene"));

        device.back();
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene TerritoryScene"));
        assertEquals("1", ServerManager.getRegionsForUser(ID).get("Timis").getBooks());
        // The local book, looked up by title, must still belong to Timis.
        assertEquals("Timis", db.getAllBooksWithName().get("Ashes of Roses").getRegion());
    }
}

/*
 * Gives a player the region Timis and three local books: two taken from Constants.books and a
 * third already assigned to Arad. It opens Timis's library, picks the two Constants books through
 * the ADD BOOK picker and closes the picker. The shelf must show both covers and titles, and the
 * local database must put exactly two books in Timis while the Arad book stays where it was. The
 * server's book list for Timis must hold ids 1 and 2.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegionLibraryJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void ownedBooksAreStoredInTheRegionsLibraryAndShownOnItsShelf() throws Exception {
        Game game = new Game();
        UpdaterUtils.updateUser(new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "PEASANT", 0,
                "01-01-2024 10", 0));
        Device device = game.newPlayer("anna");
        // Timis starts with an empty book list, the last argument.
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 1, 0, ""));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        db.addBook(Constants.books.get(1)); // Ashes of Roses
        db.addBook(Constants.books.get(2)); // The Last Brother
        db.addBook(new Book(3, "Thirteen Reasons Why", "", 0, 0L, "Arad"));

        device.tapOn("menubuttons.png#6 touch"); // TERRITORY
        device.waitSeconds(0.5f);
        device.tapOn("\"timis\"");
        device.tapOn("buttonsInfo.png#3 touch"); // library
        device.waitSeconds(0.5f);
        // The help panel opens over the library first and has to be closed before ADD BOOK can be
        // reached.
        device.tapOn("butt.png#1 touch"); // the help's exit
        device.tapOn("\"ADD BOOK\"");
        String screen = device.show();
        assertTrue(screen, screen.contains("TiledSprite 660 90 600 90 gfx/buttons/bars.png#1 colour 0.00 0.00 0.00\n"));
        assertTrue(screen, screen.contains("TiledSprite 35 270 600 90 gfx/buttons/bars.png#1 colour 0.00 0.00 0.00\n"));
        device.tapOn("\"Ashes of Roses\"");
        device.tapOn("\"The Last Brother\"");
        screen = device.show();
        // After both titles are tapped, the rows at y 90 and y 180 show frame 0 with a touch
        // marker.
        assertTrue(screen, screen.contains("TiledSprite 35 90 600 90 gfx/buttons/bars.png#0 touch"));
        assertTrue(screen, screen.contains("TiledSprite 35 180 600 90 gfx/buttons/bars.png#0 touch"));

        device.tapOn("butt.png#1 touch"); // close
        device.waitSeconds(0.5f);
        screen = device.show();
        assertTrue(screen, screen.contains("\"TIMIS LIBRARY\""));
        // The two covers are stacked vertically at y 200 and y 640, each 400 high.
        assertTrue(screen, screen.contains("TiledSprite 100 200 300 400 gfx/game/books.png#0"));
        assertTrue(screen, screen.contains("TiledSprite 100 640 300 400 gfx/game/books.png#0"));
        assertTrue(screen, screen.contains("\"Ashes of Roses\""));
        assertTrue(screen, screen.contains("\"The Last Brother\""));
        assertEquals(2, db.getAllBooksForRegion("Timis").size());
        // The Arad book keeps its region even though the Timis shelf was edited.
        assertEquals("Arad", db.getAllBooksWithName().get("Thirteen Reasons Why").getRegion());
        // The server keeps a region's books as one comma-separated id string, and comparing the
        // ids as sets ignores their order.
        List<String> stored = Arrays.asList(ServerManager.getRegionsForUser(ID).get("Timis").getBooks().split(","));
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), new HashSet<>(stored));
    }
}

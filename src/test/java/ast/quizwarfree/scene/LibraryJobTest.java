/*
 * Walks a premium player through the library. The listed books show title, author and price. A
 * book stored in a region opens that region's library through its door frame. Buying a book costs
 * 300 and leaves it unstored, and scrolling reaches books further down the list.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void theLibraryListsTheBooksAPremiumPlayerBuysOneAndAStoredOneOpensItsRegion() throws Exception {
        Game game = new Game();
        // 1000 gold is enough for one book at 300.
        UpdaterUtils.updateUser(new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "PEASANT", 0,
                "01-01-2024 10", 0));
        game.server.setFlag(ID, 1);
        Device device = game.newPlayer("anna");
        // Timis, owned by anna, is given a library on the server. The book added in the next lines
        // is stored in Timis.
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 1, 0, "1"));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        // Only the title and region are given here. The author in the assertion below comes from
        // the game's own book data.
        db.addBook(new Book(1, "Ashes of Roses", "", 0, 0L, "Timis"));

        device.tapOn("menubuttons.png#9 touch"); // LIBRARY
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch"); // the help's exit
        String screen = device.show();
        assertTrue(screen, screen.contains("\"Title: Ashes of Roses\""));
        assertTrue(screen, screen.contains("\"Author: Mary Jane Auch\""));
        // The door sprite marks the stored book's frame; tapping it opens that region's library.
        assertTrue(screen, screen.contains("Sprite 770 340 518 130 gfx/game/door.png touch"));
        assertTrue(screen, screen.contains("\"Stored in   Timis   library!\""));
        assertTrue(screen, screen.contains("Text 450 800 385 84 \"Price: 300\""));

        device.tapOn("door.png touch"); // the frame of the stored book
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch");
        device.waitSeconds(0.5f);
        screen = device.show();
        assertTrue(screen, screen.contains("\"TIMIS LIBRARY\""));
        // The Timis library lists the stored book by title.
        assertTrue(screen, screen.contains("Text 173 380 154 24 \"Ashes of Roses\""));

        device.back(); // to the library
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1 touch");
        // Gold is read just before buying, so the check is relative to what anna holds then.
        long gold = SceneManager.getInstance().getTotalScore();
        device.tap(250, 750); // the second book's cover
        device.tap(800, 925); // buy it: 300
        screen = device.show();
        assertTrue(screen, screen.contains("Text 450 800 231 84 \"Bought\""));
        assertTrue(screen, screen.contains("\"" + (gold - 300) + "\" colour 1.00 1.00 0.00"));
        // A bought book has an empty region: it is owned but not yet stored in any library.
        assertEquals("", db.getAllBooksWithName().get("The Last Brother").getRegion());

        for (int i = 0; i < 25; i++) {
            // 25 upward drags of 900 pixels each scroll far down the list before reading it.
            device.drag(1500, 1000, 1500, 100);
        }
        device.waitSeconds(2);
        screen = device.show();
        assertTrue(screen, screen.contains("\"Title: Halfblood\""));
        assertTrue(screen, screen.contains("\"Author: Mercedes Lackey\""));
    }
}

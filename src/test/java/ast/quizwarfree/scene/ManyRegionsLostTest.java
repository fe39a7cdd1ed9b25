/*
 * Checks the start-up report when a player has lost ten regions while offline. The phone holds ten
 * regions and a book stored in one of them. The server has anna's account but no region for her.
 * The test expects the message, all ten local regions gone and the stored book removed with its
 * region.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Book;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManyRegionsLostTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void tenRegionsLostWhileOfflineLeaveThePhoneAsFewerDo() throws Exception {
        // earlierRun gives the local database the way an earlier run of the app left it, before
        // the device starts.
        DatabaseManager db = new Game().earlierRun();
        for (int i = 0; i < 10; i++) {
            db.addRegions(new ast.quizwarfree.vo.Region("Region" + i, 0, 0, 0, "-", "-", 1));
        }
        // The book is stored in Region4, so removing that region must also remove its book.
        db.addBook(new Book(3, "Thirteen Reasons Why", "", 0, 0, "Region4"));
        User anna = new User(ID, "anna", "robolectric", "unknown", "RO", 1000, "PEASANT", 0, "01-01-2024 10", 0);
        db.addUser(anna);
        UpdaterUtils.updateUser(anna);
        // The device starts only after both local and server data are in place, so the check
        // happens at launch.
        Device device = Device.start();

        assertTrue(device.show(), device.show().contains("\"- you loosed 10 regions\""));
        assertTrue(db.getAllRegions().isEmpty());
        assertTrue(db.getAllBooksForRegion("Region4").isEmpty());
    }
}

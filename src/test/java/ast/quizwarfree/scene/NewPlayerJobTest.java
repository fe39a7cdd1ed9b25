/*
 * Walks a new player through choosing a name. A name with characters outside letters and numbers
 * is refused, and so is a name already on the server; neither stores a user. A free name then
 * reaches the menu with 5000 gold as a PEASANT, stored both on the phone and on the server.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewPlayerJobTest {

    @Test
    public void aNewPlayerChoosesAFreeNameAndIsStoredWith5000GoldAsAPeasant() throws Exception {
        Game game = new Game();
        // alice is already on the server, so "alice" must be refused as taken.
        UpdaterUtils.updateUser(new User("111 222 333 alicePX", "alice", "Pixel", "PX", "FR", 100, "PEASANT", 0,
                "01-01-2024 10", 1));
        Device device = Device.start();

        device.tapOn("gfx/buttons/input.png");
        // The space and "!" are neither letters nor numbers, so this name is refused.
        device.type("bad name!");
        device.waitSeconds(1.2f);
        assertTrue(device.show(), device.show().contains("\"Only 10 letters or numbers are allowed!\""));
        device.waitSeconds(2);
        device.tapOn("gfx/buttons/input.png");
        device.type("alice");
        device.waitSeconds(1.2f);
        assertTrue(device.show(), device.show().contains("\"Username already exist!\""));
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        // A refused name leaves no local user.
        assertNull(db.getUser());

        // The wait before each new try lets the previous message go before typing again.
        device.waitSeconds(2);
        device.tapOn("gfx/buttons/input.png");
        device.type("bob");
        device.waitSeconds(3);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        assertTrue(device.show(), device.show().contains("\"5000\""));
        User local = db.getUser();
        assertEquals("bob", local.getUsername());
        assertEquals(5000, local.getScore());
        assertEquals("PEASANT", local.getRank());
        User onServer = ServerManager.getServerUser(local, false);
        assertEquals("bob", onServer.getUsername());
        assertEquals(5000, onServer.getScore());
        // Flag 0 means no premium; the premium tests set the flag to 1.
        assertEquals(0, onServer.getFlag());
    }
}

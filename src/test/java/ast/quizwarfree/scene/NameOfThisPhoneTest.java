/*
 * Checks that choosing a name this phone held before restores the server's account. The server
 * user's id ends in this device's serial, and its model field is this device's model. The restored
 * id, gold 7777 and rank SETTLER must reach both the screen and the local database.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import ast.quizwarfree.Game;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.User;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NameOfThisPhoneTest {

    @Test
    public void aNameThisPhoneHeldBeforeGivesTheServersAccountBack() throws Exception {
        Game game = new Game();
        // The id is three numbers, the name and the serial, the same form as the other test ids.
        UpdaterUtils.updateUser(new User("123 456 789 bob" + Build.SERIAL, "bob", Build.MODEL, Build.SERIAL, "RO", 7777,
                "SETTLER", 0, "01-01-2024 10", 42));

        Device device = game.newPlayer("bob");

        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        // The HUD shows the server's 7777 gold, not the 5000 a new player gets.
        assertTrue(device.show(), device.show().contains("\"7777\" colour"));
        User local = new DatabaseManager(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("123 456 789 bob" + Build.SERIAL, local.getUserId());
        assertEquals(7777, local.getScore());
        assertEquals("SETTLER", local.getRank());
    }
}

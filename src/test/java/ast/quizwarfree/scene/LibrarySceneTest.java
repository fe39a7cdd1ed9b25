/*
 * Checks that buying the same book twice takes its price only once. bob buys the first book,
 * reopens it and taps where the Buy button was; the gold must be lower by a single 300.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;

import ast.quizwarfree.Game;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.vo.User;

import device.Device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibrarySceneTest {

    @Test
    public void aBookBoughtOnceCannotBeBoughtAgain() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // bob returns with 1000 gold, enough for more than one book at 300.
        Device device = new Game().returningPlayer(new User("001 002 003 bob", "bob", "", "", "IT", 1000,
                Ranks.PEASANT.toString(), 0, format.format(new Date()), 0), 1);
        device.waitSeconds(4);
        device.tapOn("menubuttons.png#9");
        device.waitSeconds(1.5f);
        device.tapOn("butt.png#1");
        // Gold is read after the help closes and before any purchase.
        long gold = SceneManager.getInstance().getTotalScore();
        // the first book's cover, then Buy; the list is drawn again
        device.tap(250, 300);
        device.tapOn("buttonsInfo.png#5");
        device.waitSeconds(0.5f);
        // the same cover again, and where Buy was
        device.tap(250, 300);
        // If the second tap bought again, gold would drop by 600 instead of 300.
        device.tap(800, 925);
        device.waitSeconds(0.5f);

        assertEquals(gold - 300, SceneManager.getInstance().getTotalScore());
    }
}

/*
 * A premium player opens settings, where no premium overlay appears, and switches categories off
 * until the minimum of five is reached. The refused tap must show a warning and leave MOVIES on.
 * GEOGRAPHY is then turned back on, and the saved list must hold six categories in the order
 * given.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.vo.Settings;
import ast.quizwarfree.vo.User;

import device.Device;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPremiumJobTest {

    @Test
    public void aPremiumPlayerChoosesHisCategoriesButKeepsAtLeastFive() throws Exception {
        Game game = new Game();
        Device device = game.returningPlayer(new User("120 340 560 annaunknown", "anna", "robolectric", "unknown",
                "RO", 1000, "PEASANT", 0, "01-01-2024 10", 0), 1);
        // 3.5 seconds let the returning start finish before settings are opened.
        device.waitSeconds(3.5f);
        device.tapOn("menubuttons.png#1 touch");
        device.waitSeconds(0.5f);
        assertFalse(device.show(), device.show().contains("premium.png"));

        device.tap(850, 590); // GEOGRAPHY off
        device.tap(850, 700); // HISTORY off
        device.tap(850, 810); // ANIMALS off
        // Three taps take eight categories down to five, so this fourth one is refused; turning
        // GEOGRAPHY back on then gives the six saved below.
        device.tap(850, 920); // MOVIES: refused, five are left
        String screen = device.show();
        assertTrue(screen, screen.contains("\"You need to select at least 5 categories!\""));
        assertTrue(screen, screen.contains("TiledSprite 800 540 100 100 gfx/game/butt.png#1 touch"));
        assertTrue(screen, screen.contains("TiledSprite 800 870 100 100 gfx/game/butt.png#0 touch"));
        device.tap(850, 590); // GEOGRAPHY on again

        device.back();
        device.waitSeconds(0.5f);
        Settings saved = new DatabaseManager(RuntimeEnvironment.getApplication()).getSettings();
        // GEOGRAPHY, turned on again last, is expected at the end of the saved list.
        assertEquals(Arrays.asList(Categories.MOVIES, Categories.MUSIC, Categories.RELIGION, Categories.LITERATURE,
                Categories.CELEBRITIES, Categories.GEOGRAPHY), saved.getCategories());
    }
}

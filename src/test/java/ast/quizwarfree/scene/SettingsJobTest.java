/*
 * Opens settings for a new player, toggles vibration, help and music, and tries a category switch
 * that the premium overlay blocks. After back returns to the menu, the saved settings must have
 * all three toggles off and still hold eight categories.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.vo.Settings;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void vibrationHelpAndMusicToggleAndAreSavedOnBackWhileCategoriesStayLockedWithoutPremium()
            throws Exception {
        Device device = new Game().newPlayer("bob");
        device.tapOn("menubuttons.png#1 touch");
        device.waitSeconds(0.5f);
        // butt.png frame 0 marks a setting that is on; the taps below turn the boxes to frame 1.
        assertTrue(device.show(), device.show().contains("TiledSprite 100 140 100 100 gfx/game/butt.png#0 touch"));

        device.tap(150, 190); // vibration off
        device.tap(150, 190); // on again: the phone vibrates
        // Switching vibration back on makes the phone vibrate, and Robolectric's shadow Vibrator
        // reports the length, 300 ms.
        assertEquals(300, shadowOf((Vibrator) device.activity.getSystemService(Context.VIBRATOR_SERVICE))
                .getMilliseconds());
        // A third tap leaves vibration off for the saved settings.
        device.tap(150, 190);
        device.tap(150, 330); // help off
        device.tap(150, 470); // music off
        // Turning music off sets the engine's master music volume to 0 at once.
        assertEquals(0, device.engine().getMusicManager().getMasterVolume(), 0);
        device.tap(850, 590); // GEOGRAPHY: refused, the premium overlay lies on the categories
        String screen = device.show();
        assertTrue(screen, screen.contains("TiledSprite 100 140 100 100 gfx/game/butt.png#1 touch"));
        assertTrue(screen, screen.contains("TiledSprite 100 280 100 100 gfx/game/butt.png#1 touch"));
        assertTrue(screen, screen.contains("TiledSprite 100 420 100 100 gfx/game/butt.png#1 touch"));
        // The GEOGRAPHY box stays at frame 0 and has no touch marker, so the tap changed nothing.
        assertTrue(screen, screen.contains("TiledSprite 800 540 100 100 gfx/game/butt.png#0\n"));
        assertTrue(screen, screen.contains("gfx/game/premium.png"));

        device.back();
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        Settings saved = new DatabaseManager(RuntimeEnvironment.getApplication()).getSettings();
        assertEquals(0, saved.getVibration());
        assertEquals(0, saved.getShowHelp());
        assertEquals(0, saved.getMusicVolume());
        // Eight categories are saved, the same count the refused tap left untouched.
        assertEquals(8, saved.getCategories().size());
    }
}

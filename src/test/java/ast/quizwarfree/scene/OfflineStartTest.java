/*
 * Checks that a game started with no network opens on the offline scene rather than the splash
 * screen.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;


import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @Test
    public void startedWithoutANetworkTheGameShowsTheOfflineScreenInsteadOfTheSplash() throws Exception {
        // Robolectric's shadow ConnectivityManager reports no active network once its network info
        // is null. This has to be set before Device.start so the game sees it at startup.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        Device device = Device.start();

        assertTrue(device.show(), device.show().startsWith("scene OfflineScene"));
        assertTrue(device.show(), device.show().contains("\"No internet connection\""));
    }
}

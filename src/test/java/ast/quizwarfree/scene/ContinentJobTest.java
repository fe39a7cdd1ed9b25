/*
 * Opens the Europe map from menu button 0 and checks its ZoomCamera: it starts at 1.5, and a pinch
 * of 0.8 brings it to 1.2. A pinch of 2, which would give 2.4, stops above 1.2 and below 2. A
 * 300-pixel drag moves the labels the same 300 and brings Spain's into view, back returns to
 * MenuScene, and the RO label opens CountryScene for Romania.
 */
package ast.quizwarfree.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;

import device.Device;

import org.andengine.engine.camera.ZoomCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinentJobTest {

    @Test
    public void europeOpensZoomedPansZoomsWithinItsBoundsAndALabelOpensItsCountry() throws Exception {
        Device device = new Game().newPlayer("bob");
        device.tapOn("menubuttons.png#0 touch");
        device.waitSeconds(0.5f);
        ZoomCamera camera = (ZoomCamera) device.engine().getCamera();
        assertTrue(device.show(), device.show().startsWith("scene ContinentScene"));
        assertEquals(1.5f, camera.getZoomFactor(), 1e-6);
        // The ES label isn't found at the opening view; after the drag it is.
        assertNull(device.find("\"ES\""));

        device.pinch(960, 540, 0.8f);
        assertEquals(1.2f, camera.getZoomFactor(), 0.01f);
        device.pinch(960, 540, 2);
        assertTrue("" + camera.getZoomFactor(), camera.getZoomFactor() > 1.2f && camera.getZoomFactor() < 2);

        float[] france = device.find("\"FR\"");
        device.drag(960, 700, 960, 400);
        // The label moves up by the drag's 300 within a pixel, so the map follows the finger one
        // for one.
        assertEquals(france[1] - 300, device.find("\"FR\"")[1], 1);
        assertTrue(device.show(), device.find("\"ES\"") != null);

        device.back();
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        device.tapOn("menubuttons.png#0 touch");
        device.waitSeconds(0.5f);
        device.tapOn("\"RO\"");
        device.waitSeconds(0.5f);
        assertTrue(device.show(), device.show().startsWith("scene CountryScene"));
        assertTrue(device.show(), device.show().contains("\"Romania\""));
    }
}

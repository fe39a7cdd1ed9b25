/*
 * Starts the game on a fresh device and checks that it opens on the splash scene with the name
 * prompt. Then it walks every instance field of the graphics, fonts and sound managers by
 * reflection and fails on the first null one, naming that field.
 */
package ast.quizwarfree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.manager.ResourcesManager;

import device.Device;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void aFreshInstallStartsOnTheSplashScreenWithEveryAssetLoaded() throws Exception {
        Device device = Device.start();

        assertTrue(device.show(), device.show().startsWith("scene SplashScene"));
        assertTrue(device.show(), device.show().contains("\"Please  insert  your  name\""));
        ResourcesManager resources = ResourcesManager.getInstance();
        for (Object manager : new Object[] {resources.getGfxManager(), resources.getFontsManager(), resources.getSfxManager()}) {
            // Because of reflection, a field added to any of these managers is checked without
            // changing this test; static fields are skipped.
            for (Field field : manager.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(field.getName(), field.get(manager));
                }
            }
        }
    }
}

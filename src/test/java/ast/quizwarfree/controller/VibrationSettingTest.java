/*
 * bob gets an army of 1000 warriors in the local database and turns the vibration switch off from
 * the menu's second button. He then goes to France and attacks eve's Brittany, whose ballista
 * fires as the battle opens. The test checks that the shot landed, from the sprite drawn at the
 * defence position, and that the vibrator recorded no vibration time.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VibrationSettingTest {

    @Test
    public void withVibrationOffTheBallistasDefendWithoutShakingThePhone() throws Exception {
        Device device = new Game().newPlayer("bob");
        DatabaseManager database = new DatabaseManager(RuntimeEnvironment.getApplication());
        // The army row and the soldiers row share the WARRIORSA1 key and the count, so the battle
        // has troops to send.
        database.addArmy(new Army("A1", "WARRIORSA1", 1000));
        database.updateSoldiers(new Soldiers("WARRIORSA1", 1000));
        UpdaterUtils.updateRegion(new Region("Brittany", "France", "EUROPE", "004 005 006 eve", "eve", 1, "-", 1, "-",
                0, 0, 0, ""));
        device.tapOn("menubuttons.png#1");
        device.waitSeconds(0.5f);
        // the VIBRATION switch, off
        device.tap(150, 190);
        device.back();
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#0");
        device.waitSeconds(0.5f);
        device.tapOn("\"FR\"");
        device.waitSeconds(0.5f);
        device.tapOn("castle01.png#0 colour");
        device.tapOn("buttonsInfo.png#2");
        device.waitSeconds(1);

        // the ballista has fired at the attackers as the battle opened
        assertNotNull(device.show(), device.find("WarriorSprite 1550 390 350 300 gfx/game/defence.png#0"));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow reports the duration of the last vibrate call, and 0 means the phone never
        // vibrated.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }
}

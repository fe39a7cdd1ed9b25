/*
 * Plays a returning player who owns Timis and Cluj on the server, after another player's battle
 * has marked Timis as attacked. Device time is then stepped to find when the game reads attacks.
 * At 199 seconds nothing has happened. By 201 the server's attacker field is cleared but nothing
 * is shown. By 205 a notice names the attacker and Timis only, and by 207 it has gone.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import device.Device;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttackNoticeJobTest {

    private static final String ID = "120 340 560 annaunknown";

    @Test
    public void everyTwoHundredSecondsTheRegionsUnderAttackAreAnnouncedAndCleared() throws Exception {
        Game game = new Game();
        // Formats the current hour in GMT, so the returning player last logged in now.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Timis is also stored in the phone's database. Both regions belong to anna on the server,
        // but only Timis gets an attacker below, so the notice must leave Cluj out.
        new DatabaseManager(RuntimeEnvironment.getApplication()).addRegions(new ast.quizwarfree.vo.Region("Timis", 0, 0, 0, "-", "-", 0));
        UpdaterUtils.updateRegion(new Region("Timis", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 0, 0, ""));
        UpdaterUtils.updateRegion(new Region("Cluj", "Romania", "EUROPE", ID, "anna", 1, "-", 0, "-", 0, 0, 0, ""));
        // eve's battle on Timis marks her as its attacker, as BattleController does
        new JSONParser().makeHttpRequest("http://quizapi.example/update_attacker_region.php", "POST",
                Arrays.asList(new BasicNameValuePair("regions", "'Timis'"), new BasicNameValuePair("attacker", "eve")));
        Device device = game.returningPlayer(new User(ID, "anna", "robolectric", "unknown", "RO", 5000, "SETTLER", 0,
                format.format(new Date()), 100), 0);

        // 199 seconds is just before the first check, so the player is still on the menu and the
        // server still holds eve.
        device.waitSeconds(199);
        assertTrue(device.show(), device.show().startsWith("scene MenuScene"));
        assertEquals("eve", ServerManager.getRegionsForUser(ID).get("Timis").getAttacker());
        device.waitSeconds(2);
        // By 201 seconds the check has run and cleared the attacker on the server, yet no notice
        // is on screen.
        assertTrue(ServerManager.getRegionsForUser(ID).get("Timis").getAttacker().isBlank());
        assertNull(device.find("is attacking"));
        device.waitSeconds(4);
        assertTrue(device.show(), device.show().contains("\"eve is attacking your region Timis\""));
        assertTrue(device.show(), !device.show().contains("region Cluj"));
        device.waitSeconds(2);
        // At 207 seconds the notice has been removed again.
        assertNull(device.show(), device.find("is attacking"));
    }
}

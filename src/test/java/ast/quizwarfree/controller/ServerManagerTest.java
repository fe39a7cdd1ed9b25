/*
 * Round-trips data through UpdaterUtils writes and ServerManager reads against one server that the
 * whole class shares. The server starts on a free port before the tests and stops after them. One
 * test writes a user and reads it back by id and by name. The other writes a region with a
 * non-ASCII name, reads it back by country and by owner, and then sets and clears its attacker
 * with raw POSTs.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;

import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.vo.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * The game's own server calls, through its placeholder hosts, answered by the server stand-in
 * that the JVM's proxy setting points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerManagerTest {

    /**
     * Three space-separated numbers followed by a name part, the layout of a user id.
     */
    private static final String USER_ID = "042 731 005 BobABC123";

    private static GameServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and the proxy properties then route this JVM's
        // HTTP requests to it.
        server = GameServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void userWrittenWithCreateUserComesBackByIdAndByName() {
        UpdaterUtils.updateUser(new User(USER_ID, "Bob", "Pixel", "ABC123", "RO", 5000, "PEASANT", 0,
                "17-05-2024 14", 103.6));

        // The query carries score 0 and an empty rank, yet the stored values must come back, so
        // only the id decides the lookup.
        User byId = ServerManager.getServerUser(new User(USER_ID, "Bob", "Pixel", "ABC123", "RO", 0, "", 0, "", 0),
                false);
        assertEquals("Bob", byId.getUsername());
        assertEquals("RO", byId.getCountry());
        assertEquals(5000, byId.getScore());
        assertEquals("PEASANT", byId.getRank());
        assertEquals(0, byId.getFlag());
        assertEquals("17-05-2024 14", byId.getLastLogin());
        assertEquals(103.6, byId.getPoints(), 0);

        // the name field's check during sign-up: the same device and serial mean the account is restored
        User byName = ServerManager.getServerUser(new User("", "Bob", "", "", "", 0, "", 1, "", 0), true);
        assertEquals(USER_ID, byName.getUserId());
        assertEquals("Pixel", byName.getDevice());
        assertEquals("ABC123", byName.getSerial());
    }

    @Test
    public void regionWrittenWithUpdateRegionComesBackWithOwnerAndAttacker() {
        // The ð and the space check that URL encoding survives both the write and the lookups by
        // this name.
        String name = "Norðurland eystra";
        UpdaterUtils.updateRegion(new Region(name, "Iceland", "EUROPE", USER_ID, "Bob", 3, "12_ELVESA1", 1, "-", 0, 1,
                1, "8,6"));

        Region shown = ServerManager.getRegionsForCountry("Iceland").get(name);
        assertEquals(USER_ID, shown.getUserId());
        assertEquals("Bob", shown.getUsername());
        assertEquals(3, shown.getWalLvl());
        assertEquals("12_ELVESA1", shown.getSlot1());
        assertEquals(1, shown.getSlot1Nb());
        assertEquals(1, shown.getCapital());
        assertEquals("8,6", shown.getBooks());
        // A fresh region reads back its attacker as an empty string.
        assertEquals("", ServerManager.getRegionsForUser(USER_ID).get(name).getAttacker());

        // a battle marks the attacker as BattleController does, the owner's next poll clears it
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("regions", "'" + name + "'"));
        params.add(new BasicNameValuePair("attacker", "Eve"));
        new JSONParser().makeHttpRequest("http://quizapi.example/update_attacker_region.php", "POST", params);
        Region owned = ServerManager.getRegionsForUser(USER_ID).get(name);
        assertEquals("Bob", owned.getUsername());
        assertEquals("Eve", owned.getAttacker());

        // A single space is sent to clear the attacker; the read below expects an empty string,
        // not the space.
        params.set(1, new BasicNameValuePair("attacker", " "));
        // This request goes to a different host name than the first one and works only because the
        // proxy sends both to the same server.
        new JSONParser().makeHttpRequest("http://game-backend.example/update_attacker_region.php", "POST", params);
        assertEquals("", ServerManager.getRegionsForUser(USER_ID).get(name).getAttacker());
    }
}

/*
 * Writes one region owned by bob to the server with its capital value set to 1. It then reads
 * bob's regions back and checks that the capital value survives the round trip.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;

import ast.quizwarfree.Game;
import ast.quizwarfree.scene.utils.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerRegionsTest {

    @Test
    public void thePlayersRegionsCarryTheCapitalTheServerSends() throws Exception {
        new Game();
        UpdaterUtils.updateRegion(new Region("Lombardia", "Italy", "EUROPE", "001 002 003 bob", "bob", 2, "-", 0, "-",
                0, 0, 1, ""));

        assertEquals(1, ServerManager.getRegionsForUser("001 002 003 bob").get("Lombardia").getCapital());
    }
}

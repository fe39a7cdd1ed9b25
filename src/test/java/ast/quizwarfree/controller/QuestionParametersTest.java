/*
 * bob attacks a fortress with wall level 5, two garrison slots of 60 units each and ten listed
 * books, none with questions on the server. He answers eleven questions right, and the category of
 * each question is recorded. The first ten must not be BOOKS and the eleventh must be.
 */
package ast.quizwarfree.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ast.quizwarfree.Game;
import ast.quizwarfree.scene.Campaign;
import ast.quizwarfree.scene.utils.Region;

import device.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionParametersTest {

    @Test
    public void aFortressAsksOnlyBookQuestionsOnceItsGarrisonStands() throws Exception {
        Device device = new Game().newPlayer("bob");
        // wall 5, 120 units in garrison and ten books, none of which the server has questions on
        UpdaterUtils.updateRegion(new Region("Arad", "Romania", "EUROPE", "100 200 300 eveXYZ", "eve", 5, "60_ORCSA1", 0,
                "60_ELVESA1", 0, 0, 0, "4,5,7,9,13,15,16,19,20,21"));
        Campaign.enlist(100);
        Campaign.openRomania(device);
        Campaign.attack(device, "romania/ro2.png");

        // the first ten come before the garrison stands: the country's and the chosen categories'
        List<String> categories = new ArrayList<>();
        // Eleven rounds, one more than the ten before the garrison stands, so index 10 is the
        // first question asked after it.
        for (int i = 0; i < 11; i++) {
            Campaign.awaitAnswers(device);
            // Only element 0 of what about returns, the category, is recorded.
            categories.add(Campaign.about(Campaign.question(device))[0]);
            Campaign.answer(device, true);
        }
        assertTrue(categories.toString(), categories.subList(0, 10).stream().allMatch(category -> !"BOOKS".equals(category)));
        assertEquals(categories.toString(), "BOOKS", categories.get(10));
    }
}

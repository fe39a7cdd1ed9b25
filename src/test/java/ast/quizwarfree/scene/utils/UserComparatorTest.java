/*
 * Checks that UserComparator ranks hall-of-fame entries by points even when they differ by less
 * than one, so 10.9 comes before 10.4.
 */
package ast.quizwarfree.scene.utils;

import static org.junit.Assert.assertEquals;

import ast.quizwarfree.vo.ReportUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UserComparatorTest {

    @Test
    public void theHallOfFameRanksPointsThatDifferByLessThanOne() {
        List<ReportUser> list = new ArrayList<>(Arrays.asList(new ReportUser("1", "ann", "IT", 10.4),
                new ReportUser("2", "bob", "FR", 10.9), new ReportUser("3", "cid", "RO", 10.4)));

        // ann and cid tie at 10.4, and Collections.sort is stable, so they keep their list order
        // when the comparator calls them equal.
        Collections.sort(list, new UserComparator());

        assertEquals("bob", list.get(0).getName());
        assertEquals("ann", list.get(1).getName());
        assertEquals("cid", list.get(2).getName());
    }
}

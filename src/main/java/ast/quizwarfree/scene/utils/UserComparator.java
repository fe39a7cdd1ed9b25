/*
 * Sorts ReportUser entries by score, highest first. Equal scores fall back to case-insensitive
 * alphabetical order of names.
 */
package ast.quizwarfree.scene.utils;

import ast.quizwarfree.vo.ReportUser;

import java.util.Comparator;

public class UserComparator implements Comparator<ReportUser> {

	@Override
	public int compare(ReportUser p1, ReportUser p2) {
		if (p2.getScore() == p1.getScore())
			return p1.getName().compareToIgnoreCase(p2.getName());
		else
			return Double.compare(p2.getScore(), p1.getScore());
	}

}

/*
 * Mutable pairing of a fighter name with a soldier count, shaped like Army but without a position.
 */
package ast.quizwarfree.vo;

public class Soldiers {
	private String fighter;

	private int number;

	public Soldiers(String fighter, int number) {
		this.fighter = fighter;
		this.number = number;
	}

	public String getFighter() {
		return fighter;
	}

	public int getNumber() {
		return number;
	}

	public void setFighter(String fighter) {
		this.fighter = fighter;
	}

	public void setNumber(int number) {
		this.number = number;
	}

}

/*
 * Holds one army's position, fighter type and soldier count as mutable fields; WarriorSprite looks
 * up fighter stats by getFighter() and scales them by getNumber().
 */
package ast.quizwarfree.vo;

public class Army {
	private String position;

	private String fighter;

	private int number;

	public Army(String position, String fighter, int number) {
		this.position = position;
		this.fighter = fighter;
		this.number = number;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getFighter() {
		return fighter;
	}

	public void setFighter(String fighter) {
		this.fighter = fighter;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

}

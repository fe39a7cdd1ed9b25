/*
 * Summary of one battle: troops lost, correct and wrong answer counts, average damage and the
 * Results outcome. All values are set once in the constructor and exposed through getters only,
 * with no setters.
 */
package ast.quizwarfree.vo;

import ast.quizwarfree.scene.utils.Results;

public class Result {
	private int troopsLost;

	private int correctAnswers;

	private int wrongAnswers;

	private float averageDamage;

	/**
	 * Result of the battle
	 */
	private Results results;

	public Result(int troopsLost, int correctAnswers, int wrongAnswers, float averageDamage, Results results) {
		this.troopsLost = troopsLost;
		this.correctAnswers = correctAnswers;
		this.wrongAnswers = wrongAnswers;
		this.averageDamage = averageDamage;
		this.results = results;
	}

	public int getTroopsLost() {
		return troopsLost;
	}

	public int getCorrectAnswers() {
		return correctAnswers;
	}

	public int getWrongAnswers() {
		return wrongAnswers;
	}

	public float getAverageDamage() {
		return averageDamage;
	}

	public Results getResults() {
		return results;
	}

}

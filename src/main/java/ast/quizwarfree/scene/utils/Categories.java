/*
 * Lists eight category constants, GEOGRAPHY through CELEBRITIES, in declaration order.
 */
package ast.quizwarfree.scene.utils;

public enum Categories {
	GEOGRAPHY, HISTORY, ANIMALS, MOVIES, MUSIC, RELIGION, LITERATURE, CELEBRITIES
}

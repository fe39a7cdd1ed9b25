/*
 * Three outcome constants: DEFEATED, VICTORY and RUN.
 */
package ast.quizwarfree.scene.utils;

public enum Results {
	DEFEATED, VICTORY, RUN
}

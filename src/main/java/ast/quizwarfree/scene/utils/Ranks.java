/*
 * Eight rank constants; ordinals run from 0 for PEASANT to 7 for DOMINATOR.
 */
package ast.quizwarfree.scene.utils;

public enum Ranks {
	PEASANT, SETTLER, COMMANDER, EXPANSIONIST, CONQUISTADOR, MARSHAL, REGENT, DOMINATOR
}

/*
 * Sixteen screen constants, each naming one kind of screen.
 */
package ast.quizwarfree.scene.utils;

public enum ScreenType {
	ACHIEVEMENT,
	ARMY,
	BATTLE,
	CONTINENT,
	COUNTRY,
	IMPROVE,
	MAIN_MARKET,
	MENU,
	RACES,
	OFFLINE,
	REPORT,
	RESULT,
	SETTINGS,
	SPLASH,
	TERRYTORY,
	WORLD
}

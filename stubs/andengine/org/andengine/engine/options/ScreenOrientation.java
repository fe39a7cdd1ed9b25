// AndEngine stand-in: the screen orientations an engine can ask for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}

// AndEngine stand-in: what fills a scene behind its children: a plain colour.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/**
 * Fills the screen behind a scene; it does not scroll with the camera.
 */
public class Background {

	private final Color mColor;

	public Background(final Color pColor) {
		this.mColor = pColor;
	}

	public Color getColor() {
		return this.mColor;
	}
}

// AndEngine stand-in: a font of an asset file, at a size and in a colour.
package org.andengine.opengl.font;

/**
 * Nothing is drawn, so a font only measures: every character is taken as 0.55 of the size wide
 * and a line as 1.2 of the size high.
 */
public class Font {

	private static final float CHARACTER_WIDTH = 0.55f;
	private static final float LINE_HEIGHT = 1.2f;

	private final float mSize;
	private final int mColor;

	Font(final float pSize, final int pColor) {
		this.mSize = pSize;
		this.mColor = pColor;
	}

	/**
	 * @return the colour as an android ARGB int.
	 */
	public int getColor() {
		return this.mColor;
	}

	public float getLineWidth(final String pLine) {
		return pLine.length() * this.mSize * CHARACTER_WIDTH;
	}

	public float getLineHeight() {
		return this.mSize * LINE_HEIGHT;
	}

	public void load() {
	}
}

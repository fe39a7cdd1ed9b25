// AndEngine stand-in: a font of an asset file, at a size and in a colour.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Nothing is drawn, so a font only measures: every character is taken as 0.55 of the size wide
 * and a line as 1.2 of the size high.
 */
public class Font {

	private static final float CHARACTER_WIDTH = 0.55f;
	private static final float LINE_HEIGHT = 1.2f;

	private final BitmapTextureAtlas mTexture;
	private final String mAssetPath;
	private final float mSize;
	private final int mColor;

	public Font(final BitmapTextureAtlas pTexture, final String pAssetPath, final float pSize, final int pColor) {
		this.mTexture = pTexture;
		this.mAssetPath = pAssetPath;
		this.mSize = pSize;
		this.mColor = pColor;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public float getSize() {
		return this.mSize;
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
		this.mTexture.load();
	}
}

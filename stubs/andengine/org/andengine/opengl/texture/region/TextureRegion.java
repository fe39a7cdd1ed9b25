// AndEngine stand-in: an image placed on a texture atlas.
package org.andengine.opengl.texture.region;

/**
 * Nothing is drawn, so a region keeps only the size of its image and the file it came from.
 */
public class TextureRegion implements ITextureRegion {

	private final float mWidth;
	private final float mHeight;
	private final String mAssetPath;

	public TextureRegion(final float pWidth, final float pHeight, final String pAssetPath) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mAssetPath = pAssetPath;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public String getAssetPath() {
		return this.mAssetPath;
	}
}

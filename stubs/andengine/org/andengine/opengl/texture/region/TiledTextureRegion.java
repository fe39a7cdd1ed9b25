// AndEngine stand-in: an image on a texture atlas, cut into columns x rows equal tiles.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	private final int mColumns;
	private final int mRows;

	public TiledTextureRegion(final float pWidth, final float pHeight, final String pAssetPath, final int pColumns, final int pRows) {
		super(pWidth, pHeight, pAssetPath);
		this.mColumns = pColumns;
		this.mRows = pRows;
	}

	@Override
	public int getTileCount() {
		return this.mColumns * this.mRows;
	}

	@Override
	public float getTileWidth() {
		// getWidth here is the whole image; in AndEngine it gives the current tile's width.
		return this.getWidth() / this.mColumns;
	}

	@Override
	public float getTileHeight() {
		return this.getHeight() / this.mRows;
	}

	@Override
	public ITiledTextureRegion deepCopy() {
		return new TiledTextureRegion(this.getWidth(), this.getHeight(), this.getAssetPath(), this.mColumns, this.mRows);
	}
}

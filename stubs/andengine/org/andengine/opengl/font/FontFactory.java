// AndEngine stand-in: makes fonts from font files of the assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {

	private FontFactory() {
	}

	/**
	 * A missing font file fails with an IllegalArgumentException.
	 */
	public static Font createFromAsset(final FontManager pFontManager, final BitmapTextureAtlas pTexture, final AssetManager pAssetManager,
			final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		try {
			pAssetManager.open(pAssetPath).close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot read the font asset " + pAssetPath, e);
		}
		return new Font(pSize, pColor);
	}
}

// AndEngine stand-in: the part of a texture that holds one image.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();

	/**
	 * @return the asset file the image came from, e.g. "gfx/logo/title.png".
	 */
	String getAssetPath();
}

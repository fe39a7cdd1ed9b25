// AndEngine stand-in: a texture region cut into equal tiles.
package org.andengine.opengl.texture.region;

/**
 * Tiles are numbered row by row: index = row * columns + column.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();

	float getTileWidth();

	float getTileHeight();

	ITiledTextureRegion deepCopy();
}

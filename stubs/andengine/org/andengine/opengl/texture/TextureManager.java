// AndEngine stand-in: the engine's texture manager; nothing is uploaded, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}

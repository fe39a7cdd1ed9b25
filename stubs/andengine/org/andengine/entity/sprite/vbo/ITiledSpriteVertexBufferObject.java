// AndEngine stand-in: a tiled sprite's own vertex buffer; nothing is drawn, so it has no members.
package org.andengine.entity.sprite.vbo;

public interface ITiledSpriteVertexBufferObject {
}

// AndEngine stand-in: the vertex buffer manager entities are made with; nothing is drawn, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

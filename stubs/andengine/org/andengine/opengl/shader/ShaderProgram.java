// AndEngine stand-in: a shader an entity may be drawn with; nothing is drawn, so it holds nothing.
package org.andengine.opengl.shader;

public class ShaderProgram {
}

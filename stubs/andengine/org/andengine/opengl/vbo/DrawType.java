// AndEngine stand-in: how often an entity's vertices change; nothing is drawn, so it changes nothing.
package org.andengine.opengl.vbo;

public enum DrawType {
	STATIC
}

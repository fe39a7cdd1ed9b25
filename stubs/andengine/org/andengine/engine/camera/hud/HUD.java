// AndEngine stand-in: the heads-up display, shown over the scene and fixed on the screen.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/**
 * Set on the camera, it is drawn over the scene in screen coordinates, takes touches before the
 * scene and is updated after it.
 */
public class HUD extends CameraScene {

	public HUD() {
		super(null);
	}
}

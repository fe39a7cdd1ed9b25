// AndEngine stand-in: a scene fixed on the screen, whatever the camera shows.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

/**
 * A scene laid out in screen coordinates (0..1920 x 0..1080 for the game): neither the camera's
 * scroll nor its zoom moves it. Used for dialogs set as child scenes.
 */
public class CameraScene extends Scene {

	private final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	protected Camera getSceneCamera() {
		return this.mCamera;
	}

	@Override
	protected TouchEvent convertScreenToSceneTouchEvent(final TouchEvent pScreenTouchEvent, final Camera pCamera) {
		return pScreenTouchEvent;
	}
}

/*
 * Turns horizontal drags into eased camera scrolling. The listener only adds each drag's X
 * distance to mScrollAmountX. ScrollUpdater, registered on the scene as an update handler, spends
 * part of that pending amount every frame, moves the ZoomCamera by it and clamps the camera's X
 * bounds to a range set by xMax. It then drops leftovers below one unit. mScrollAmountY is public
 * and consumed the same way, but the listener never adds to it.
 */
package ast.quizwarfree.scene.utils;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class SmoothScrollDetector extends SurfaceScrollDetector {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final float SCROLL_SPEED_DEFAULT = 12f;
	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT = 10f;

	// ===========================================================
	// Fields
	// ===========================================================

	private ZoomCamera mCamera;

	private ScrollUpdater mUpdateHandler;
	public float mScrollAmountX = 0, mScrollAmountY = 0;
	private float mScrollSpeed;

	private Scene mScene;

	/**
	 * Total scrollable width. Only the three-argument constructor sets it, after enable has
	 * already run, and the updater does nothing while it is below 1920.
	 */
	private float xMax;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SmoothScrollDetector(float pTriggerScrollMinimumDistance, ZoomCamera camera, Scene scene, float scrollSpeed) {
		// The listener is static, so it reaches this detector by casting the detector argument it
		// receives.
		super(pTriggerScrollMinimumDistance, new ScrollListener());

		this.mCamera = camera;

		mScene = scene;
		mScrollSpeed = scrollSpeed;

		mUpdateHandler = new ScrollUpdater();

		enable();
	}

	public SmoothScrollDetector(ZoomCamera camera, Scene scene, float xMax) {
		this(TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT, camera, scene, SCROLL_SPEED_DEFAULT);
		this.xMax = xMax;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void disable() {
		mScene.unregisterUpdateHandler(mUpdateHandler);
	}

	public void enable() {
		mScene.registerUpdateHandler(mUpdateHandler);
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	private final class ScrollUpdater implements IUpdateHandler {

		public void onUpdate(float pSecondsElapsed) {

			// With the four-argument constructor xMax stays 0, so this returns on every frame.
			if (xMax < 1920)
				return;

			if(mScrollAmountX != 0 || mScrollAmountY != 0) {

				final float zoomFactor = mCamera.getZoomFactor();
				// Each frame moves a share of the pending amount. Speed 12 at 1/60 s gives a
				// factor of 0.2, so 100 pending moves 20, then 16, and so on.
				float finalX = mScrollAmountX * (mScrollSpeed * pSecondsElapsed);
				float finalY = mScrollAmountY * (mScrollSpeed * pSecondsElapsed);
				// Caps the step at the pending amount when a long frame pushes the factor above 1;
				// for example, 0.1 s gives 1.2.
				if(Math.abs(finalX) > Math.abs(mScrollAmountX)) {
					finalX = mScrollAmountX;
				}
				if(Math.abs(finalY) > Math.abs(mScrollAmountY)) {
					finalY = mScrollAmountY;
				}
				// Negating and dividing by the zoom factor keeps the on-screen movement equal to
				// the drag at any zoom.
				mCamera.offsetCenter(-finalX/zoomFactor, -finalY/zoomFactor);

				if (mCamera.getXMin() < 0) {
					mCamera.setXMin(0);
					mCamera.setXMax(1920);
				}

				// Near the right end the bounds snap to xMax-1900 through xMax+20. For xMax 3000
				// this fires once xMin reaches 1050 and sets the bounds to 1100 through 3020.
				if (mCamera.getXMin() >= xMax - 1950) {
					mCamera.setXMin(xMax - 1900);					
					mCamera.setXMax(xMax + 20);

				}

				mScrollAmountX -= finalX;
				mScrollAmountY -= finalY;
				// Zeroing sub-unit remainders stops the geometric decay from running forever.
				if (Math.abs(mScrollAmountX) < 1) {
					mScrollAmountX = 0;
				}
				if(Math.abs(mScrollAmountY) < 1) {
					mScrollAmountY = 0;
				}
			}
		}

		public void reset() { }
	}

	private static class ScrollListener implements IScrollDetectorListener {

		@Override
		public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
			final SmoothScrollDetector smoothScrollDetector = (SmoothScrollDetector)pScollDetector;
			smoothScrollDetector.mScrollAmountX += pDistanceX;
		}

		@Override
		public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {

			final SmoothScrollDetector smoothScrollDetector = (SmoothScrollDetector)pScollDetector;
			smoothScrollDetector.mScrollAmountX += pDistanceX;
		}

		@Override
		public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {

			final SmoothScrollDetector smoothScrollDetector = (SmoothScrollDetector)pScollDetector;
			smoothScrollDetector.mScrollAmountX += pDistanceX;
		}
	}
}

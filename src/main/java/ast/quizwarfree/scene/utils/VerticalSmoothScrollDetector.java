/*
 * Turns vertical drags on a scene into eased camera movement. The ScrollListener adds each drag's
 * Y distance to mScrollAmountY. ScrollUpdater, registered on the scene as an update handler, then
 * uses up that pending amount a fraction per frame, moves the ZoomCamera and keeps its Y range
 * between 0 and yMax. The listener ignores X distances, so mScrollAmountX changes only if other
 * code writes it.
 */
package ast.quizwarfree.scene.utils;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class VerticalSmoothScrollDetector extends SurfaceScrollDetector {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT = 10;
	/**
	 * Fraction of the pending scroll applied per second: at 12 and a 1/60 s frame, each update
	 * moves 12 × 1/60 = 0.2 of what is left.
	 */
	private static final float SCROLL_SPEED_DEFAULT = 12;

	// ===========================================================
	// Fields
	// ===========================================================

	private ZoomCamera mCamera;
	private Scene mScene;

	private float mScrollSpeed;

	private ScrollUpdater mUpdateHandler;

	/**
	 * Distance dragged but not yet applied to the camera; the listener adds to it and
	 * ScrollUpdater subtracts what it uses each frame.
	 */
	public float mScrollAmountX = 0;
	public float mScrollAmountY = 0;
	/**
	 * Total content height; the updater moves the camera only when this is at least 1080, and
	 * keeps the camera's Y minimum at or below yMax - 1080.
	 */
	private float yMax;


	// ===========================================================
	// Constructors
	// ===========================================================

	public VerticalSmoothScrollDetector(final float pTriggerScrollMinimumDistance, final ZoomCamera pCamera, final Scene pScene, final float pScrollSpeed) {
		// ScrollListener is static because an inner-class instance cannot be created before
		// super() returns; it reaches this detector by casting the detector argument instead.
		super(pTriggerScrollMinimumDistance, new ScrollListener());

		this.mCamera = pCamera;
		this.mScene = pScene;
		this.mScrollSpeed = pScrollSpeed;

		this.mUpdateHandler = new ScrollUpdater();

		this.enable();
	}

	public VerticalSmoothScrollDetector(final ZoomCamera pCamera, final Scene pScene, float yMax) {
		this(TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT, pCamera, pScene, SCROLL_SPEED_DEFAULT);
		// The four-argument constructor leaves yMax at 0, which fails the yMax >= 1080 check, so
		// only this constructor lets the camera move.
		this.yMax = yMax;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void disable() {
		this.mScene.unregisterUpdateHandler(this.mUpdateHandler);
	}

	public void enable() {
		this.mScene.registerUpdateHandler(this.mUpdateHandler);
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	private final class ScrollUpdater implements IUpdateHandler {
		@Override
		public void onUpdate(final float pSecondsElapsed) {
			if (yMax >= 1080) {
				if (VerticalSmoothScrollDetector.this.mScrollAmountX != 0 || VerticalSmoothScrollDetector.this.mScrollAmountY != 0) {
					final float zoomFactor = VerticalSmoothScrollDetector.this.mCamera.getZoomFactor();

					// Example: pending 100, speed 12, elapsed 1/60 s gives 20 to move now; 80
					// remains, then 16 moves, so the motion eases out geometrically.
					float scrollAmountX = VerticalSmoothScrollDetector.this.mScrollAmountX * (VerticalSmoothScrollDetector.this.mScrollSpeed * pSecondsElapsed);
					float scrollAmountY = VerticalSmoothScrollDetector.this.mScrollAmountY * (VerticalSmoothScrollDetector.this.mScrollSpeed * pSecondsElapsed);

					// A frame longer than 1/12 s at speed 12 makes the factor exceed 1, so the
					// step is capped at the whole pending amount.
					if (Math.abs(scrollAmountX) > Math.abs(VerticalSmoothScrollDetector.this.mScrollAmountX)) {
						scrollAmountX = VerticalSmoothScrollDetector.this.mScrollAmountX;
					}
					if (Math.abs(scrollAmountY) > Math.abs(VerticalSmoothScrollDetector.this.mScrollAmountY)) {
						scrollAmountY = VerticalSmoothScrollDetector.this.mScrollAmountY;
					}

					// Negated so the content follows the finger, and divided by the zoom factor so
					// the same finger distance matches at any zoom level.
					VerticalSmoothScrollDetector.this.mCamera.offsetCenter(-scrollAmountX / zoomFactor, -scrollAmountY / zoomFactor);
					// Above the top, the Y range is reset to 0..1080; at or past the bottom limit
					// it is reset to yMax - 1080..yMax + 1.
					if(VerticalSmoothScrollDetector.this.mCamera.getYMin() < 0) {
						VerticalSmoothScrollDetector.this.mCamera.setYMin(0);
						VerticalSmoothScrollDetector.this.mCamera.setYMax(1080);
					}
					if(VerticalSmoothScrollDetector.this.mCamera.getYMin() >= (yMax - 1080)) {
						VerticalSmoothScrollDetector.this.mCamera.setYMin(yMax - 1080);
						VerticalSmoothScrollDetector.this.mCamera.setYMax(yMax + 1);
					}

					VerticalSmoothScrollDetector.this.mScrollAmountX -= scrollAmountX;
					VerticalSmoothScrollDetector.this.mScrollAmountY -= scrollAmountY;

					// Remainders below one unit are dropped so the easing ends and the nonzero
					// check stops further offsets.
					if (Math.abs(VerticalSmoothScrollDetector.this.mScrollAmountX) < 1) {
						VerticalSmoothScrollDetector.this.mScrollAmountX = 0;
					}
					if (Math.abs(VerticalSmoothScrollDetector.this.mScrollAmountY) < 1) {
						VerticalSmoothScrollDetector.this.mScrollAmountY = 0;
					}
				}
			}
		}

		@Override
		public void reset() {

		}
	}

	private static class ScrollListener implements IScrollDetectorListener {
		@Override
		public void onScrollStarted(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
			final VerticalSmoothScrollDetector verticalSmoothScrollDetector = (VerticalSmoothScrollDetector)pScollDetector;
			// All three callbacks add only the Y distance; the cast holds because this private
			// listener is created only in this detector's constructor.
			verticalSmoothScrollDetector.mScrollAmountY += pDistanceY;
		}

		@Override
		public void onScroll(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
			final VerticalSmoothScrollDetector verticalSmoothScrollDetector = (VerticalSmoothScrollDetector)pScollDetector;
			verticalSmoothScrollDetector.mScrollAmountY += pDistanceY;
		}

		@Override
		public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
			final VerticalSmoothScrollDetector verticalSmoothScrollDetector = (VerticalSmoothScrollDetector)pScollDetector;
			verticalSmoothScrollDetector.mScrollAmountY += pDistanceY;
		}
	}
}

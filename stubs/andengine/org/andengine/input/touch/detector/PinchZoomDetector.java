// AndEngine stand-in: turns two fingers moving apart or together into a zoom factor.
package org.andengine.input.touch.detector;

import java.util.LinkedHashMap;
import java.util.Map;

import org.andengine.input.touch.TouchEvent;

/**
 * When a second finger goes down the pinch starts; while both move the listener hears the ratio of
 * the fingers' distance to their distance at the start; when one of them is lifted it finishes.
 */
public class PinchZoomDetector {

	private final IPinchZoomDetectorListener mPinchZoomDetectorListener;
	private final Map<Integer, float[]> mPointers = new LinkedHashMap<Integer, float[]>();
	private boolean mEnabled = true;
	private boolean mPinching;
	private float mInitialDistance;

	public PinchZoomDetector(final IPinchZoomDetectorListener pPinchZoomDetectorListener) {
		this.mPinchZoomDetectorListener = pPinchZoomDetectorListener;
	}

	public void setEnabled(final boolean pEnabled) {
		this.mEnabled = pEnabled;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (!this.mEnabled) {
			return false;
		}
		final Integer pointerID = pTouchEvent.getPointerID();
		final float[] point = { pTouchEvent.getScreenX(), pTouchEvent.getScreenY() };
		if (pTouchEvent.isActionDown()) {
			this.mPointers.put(pointerID, point);
			// The pinch starts here at any distance above zero, while AndEngine waits until the
			// two fingers are more than a minimum distance apart.
			if (this.mPointers.size() == 2 && this.getDistance() > 0) {
				this.mInitialDistance = this.getDistance();
				this.mPinching = true;
				this.mPinchZoomDetectorListener.onPinchZoomStarted(this, pTouchEvent);
			}
		} else if (pTouchEvent.isActionMove()) {
			if (this.mPointers.containsKey(pointerID)) {
				this.mPointers.put(pointerID, point);
				if (this.mPinching) {
					this.mPinchZoomDetectorListener.onPinchZoom(this, pTouchEvent, this.getDistance() / this.mInitialDistance);
				}
			}
		} else if (this.mPointers.containsKey(pointerID)) {
			this.mPointers.put(pointerID, point);
			if (this.mPinching) {
				this.mPinching = false;
				this.mPinchZoomDetectorListener.onPinchZoomFinished(this, pTouchEvent, this.getDistance() / this.mInitialDistance);
			}
			this.mPointers.remove(pointerID);
		}
		return this.mPinching;
	}

	private float getDistance() {
		final float[][] points = this.mPointers.values().toArray(new float[0][]);
		if (points.length < 2) {
			return 0;
		}
		return (float) Math.hypot(points[1][0] - points[0][0], points[1][1] - points[0][1]);
	}

	public interface IPinchZoomDetectorListener {

		void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}
}

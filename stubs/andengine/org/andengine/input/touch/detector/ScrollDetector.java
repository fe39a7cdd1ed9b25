// AndEngine stand-in: turns the drag of one finger into scroll distances.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

/**
 * Follows the finger that went down first. Once it has moved the trigger distance from where it
 * went down, the listener hears that the scroll started, then of each move, then that it finished
 * when the finger is lifted. Distances are screen pixels since the last report, positive to the
 * right and down.
 */
public class ScrollDetector {

	private static final int NO_POINTER = -1;

	private final float mTriggerScrollMinimumDistance;
	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mEnabled = true;

	private int mPointerID = NO_POINTER;
	private boolean mTriggered;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final float pTriggerScrollMinimumDistance, final IScrollDetectorListener pScrollDetectorListener) {
		this.mTriggerScrollMinimumDistance = pTriggerScrollMinimumDistance;
		this.mScrollDetectorListener = pScrollDetectorListener;
	}

	public void setEnabled(final boolean pEnabled) {
		this.mEnabled = pEnabled;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		if (!this.mEnabled) {
			return false;
		}
		final int pointerID = pTouchEvent.getPointerID();
		final float x = pTouchEvent.getScreenX();
		final float y = pTouchEvent.getScreenY();
		if (pTouchEvent.isActionDown()) {
			if (this.mPointerID == NO_POINTER) {
				this.mPointerID = pointerID;
				this.mTriggered = false;
				this.mLastX = x;
				this.mLastY = y;
			}
			return true;
		}
		if (pointerID != this.mPointerID) {
			return false;
		}
		final float distanceX = x - this.mLastX;
		final float distanceY = y - this.mLastY;
		if (pTouchEvent.isActionMove()) {
			if (this.mTriggered) {
				this.mScrollDetectorListener.onScroll(this, pointerID, distanceX, distanceY);
			} else if (Math.hypot(distanceX, distanceY) >= this.mTriggerScrollMinimumDistance) {
				this.mTriggered = true;
				this.mScrollDetectorListener.onScrollStarted(this, pointerID, distanceX, distanceY);
			} else {
				return true;
			}
			this.mLastX = x;
			this.mLastY = y;
		} else {
			if (this.mTriggered) {
				this.mScrollDetectorListener.onScrollFinished(this, pointerID, distanceX, distanceY);
			}
			this.mPointerID = NO_POINTER;
		}
		return true;
	}

	public interface IScrollDetectorListener {

		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}

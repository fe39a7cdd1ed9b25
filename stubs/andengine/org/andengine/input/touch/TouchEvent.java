// AndEngine stand-in: one touch of one finger (down, move, up), at a point of the screen and of the scene.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * One touch action of one finger. getX and getY are in the coordinates of the scene it is handed
 * to (the world for a scene, the screen for a HUD or CameraScene); getScreenX and getScreenY stay
 * the point of the 1920x1080 screen.
 */
public class TouchEvent {

	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
	public static final int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;

	private final int mAction;
	private final int mPointerID;
	private final float mX;
	private final float mY;
	private final float mScreenX;
	private final float mScreenY;

	/**
	 * A touch at a point of the screen.
	 */
	public TouchEvent(final int pAction, final int pPointerID, final float pScreenX, final float pScreenY) {
		this(pAction, pPointerID, pScreenX, pScreenY, pScreenX, pScreenY);
	}

	private TouchEvent(final int pAction, final int pPointerID, final float pX, final float pY, final float pScreenX, final float pScreenY) {
		this.mAction = pAction;
		this.mPointerID = pPointerID;
		this.mX = pX;
		this.mY = pY;
		this.mScreenX = pScreenX;
		this.mScreenY = pScreenY;
	}

	/**
	 * @return the same touch, with pX and pY as its scene coordinates.
	 */
	public TouchEvent atScenePosition(final float pX, final float pY) {
		return new TouchEvent(this.mAction, this.mPointerID, pX, pY, this.mScreenX, this.mScreenY);
	}

	public int getAction() {
		return this.mAction;
	}

	public int getPointerID() {
		return this.mPointerID;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getScreenX() {
		return this.mScreenX;
	}

	public float getScreenY() {
		return this.mScreenY;
	}

	public boolean isActionDown() {
		return this.mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == ACTION_UP;
	}

	public boolean isActionMove() {
		return this.mAction == ACTION_MOVE;
	}

	public boolean isActionCancel() {
		return this.mAction == ACTION_CANCEL;
	}

	public boolean isActionOutside() {
		return this.mAction == ACTION_OUTSIDE;
	}
}

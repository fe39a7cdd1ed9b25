// AndEngine stand-in: the camera, the part of the world shown on the screen.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/**
 * The rectangle of the world shown on the screen (the surface of the size given at construction).
 * Its edges can be set one by one; the centre follows them. It also holds the HUD, which is drawn
 * over the scene in screen coordinates.
 */
public class Camera {

	private final float mInitialXMin;
	private final float mInitialYMin;
	private final float mSurfaceWidth;
	private final float mSurfaceHeight;

	private float mXMin;
	private float mXMax;
	private float mYMin;
	private float mYMax;

	private volatile HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mInitialXMin = pX;
		this.mInitialYMin = pY;
		this.mSurfaceWidth = pWidth;
		this.mSurfaceHeight = pHeight;
		this.reset();
	}

	/**
	 * Shows again the rectangle given at construction.
	 */
	public void reset() {
		this.mXMin = this.mInitialXMin;
		this.mXMax = this.mInitialXMin + this.mSurfaceWidth;
		this.mYMin = this.mInitialYMin;
		this.mYMax = this.mInitialYMin + this.mSurfaceHeight;
	}

	public float getXMin() {
		return this.mXMin;
	}

	public void setXMin(final float pXMin) {
		this.mXMin = pXMin;
	}

	public float getXMax() {
		return this.mXMax;
	}

	public void setXMax(final float pXMax) {
		this.mXMax = pXMax;
	}

	public float getYMin() {
		return this.mYMin;
	}

	public void setYMin(final float pYMin) {
		this.mYMin = pYMin;
	}

	public float getYMax() {
		return this.mYMax;
	}

	public void setYMax(final float pYMax) {
		this.mYMax = pYMax;
	}

	public float getWidth() {
		return this.mXMax - this.mXMin;
	}

	public float getHeight() {
		return this.mYMax - this.mYMin;
	}

	public float getCenterX() {
		return (this.mXMin + this.mXMax) / 2;
	}

	public float getCenterY() {
		return (this.mYMin + this.mYMax) / 2;
	}

	/**
	 * Moves the rectangle so that its centre is at the given point; its size stays.
	 */
	public void setCenter(final float pCenterX, final float pCenterY) {
		final float halfWidth = this.getWidth() / 2;
		final float halfHeight = this.getHeight() / 2;
		this.mXMin = pCenterX - halfWidth;
		this.mXMax = pCenterX + halfWidth;
		this.mYMin = pCenterY - halfHeight;
		this.mYMax = pCenterY + halfHeight;
	}

	public void offsetCenter(final float pX, final float pY) {
		this.setCenter(this.getCenterX() + pX, this.getCenterY() + pY);
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	/**
	 * The width of the screen, in the units of the surface (1920 for the game).
	 */
	public float getSurfaceWidth() {
		return this.mSurfaceWidth;
	}

	public float getSurfaceHeight() {
		return this.mSurfaceHeight;
	}

	/**
	 * @return the world x shown at screen x pScreenX.
	 */
	public float convertScreenToSceneX(final float pScreenX) {
		return this.getCenterX() + (pScreenX / this.mSurfaceWidth - 0.5f) * this.getWidth() / this.getViewZoom();
	}

	/**
	 * @return the world y shown at screen y pScreenY.
	 */
	public float convertScreenToSceneY(final float pScreenY) {
		return this.getCenterY() + (pScreenY / this.mSurfaceHeight - 0.5f) * this.getHeight() / this.getViewZoom();
	}

	/**
	 * How much the rectangle is magnified around its centre on the screen.
	 */
	protected float getViewZoom() {
		return 1;
	}
}

// AndEngine stand-in: a camera that can zoom around its centre.
package org.andengine.engine.camera;

/**
 * A camera whose rectangle is magnified by the zoom factor around its centre: at zoom 2 the
 * screen shows half its width and half its height. The edge getters and setters keep acting on
 * the rectangle itself.
 */
public class ZoomCamera extends Camera {

	private float mZoomFactor = 1;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public float getZoomFactor() {
		return this.mZoomFactor;
	}

	public void setZoomFactor(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

	@Override
	protected float getViewZoom() {
		return this.mZoomFactor;
	}
}

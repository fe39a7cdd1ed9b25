// AndEngine stand-in: a surface that keeps the ratio of the given width and height.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(final float pWidth, final float pHeight) {
		this.mRatio = pWidth / pHeight;
	}

	public float getRatio() {
		return this.mRatio;
	}
}

// AndEngine stand-in: a surface that keeps the ratio of the given width and height.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(final float pWidth, final float pHeight) {
	}
}

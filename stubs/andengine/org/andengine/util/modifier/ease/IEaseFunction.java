// AndEngine stand-in: how a modifier's progress is shaped over its duration.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	/**
	 * @return the eased progress, 0 to 1, after pSecondsElapsed of pDuration.
	 */
	float getPercentage(float pSecondsElapsed, float pDuration);
}

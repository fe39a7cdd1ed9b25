// AndEngine stand-in: sine easing that starts and ends slowly.
package org.andengine.util.modifier.ease;

public class EaseSineInOut implements IEaseFunction {

	private static final EaseSineInOut INSTANCE = new EaseSineInOut();

	private EaseSineInOut() {
	}

	public static EaseSineInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return (1 - (float) Math.cos(pSecondsElapsed / pDuration * Math.PI)) / 2;
	}
}

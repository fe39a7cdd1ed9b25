// AndEngine stand-in: something a scene can hand touches to.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {

	/**
	 * @return whether the point, in the coordinates of the scene it is registered on, lies on it.
	 */
	boolean contains(float pX, float pY);

	/**
	 * @return true when the touch is handled, which stops it from reaching anything else.
	 */
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}

// AndEngine stand-in: something run once a frame by its owner (engine, scene, HUD or entity).
package org.andengine.engine.handler;

public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}

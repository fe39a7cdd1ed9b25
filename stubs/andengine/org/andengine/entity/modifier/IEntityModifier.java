// AndEngine stand-in: a change of an entity that runs over time (move, fade, turn, colour).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {

	/**
	 * Runs pSecondsElapsed more on pEntity.
	 *
	 * @return the part of pSecondsElapsed left over after the modifier finished, else 0.
	 */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	/**
	 * Starts it again from its beginning.
	 */
	void reset();
}

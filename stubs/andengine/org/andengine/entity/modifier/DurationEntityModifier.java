// AndEngine stand-in: the common part of the modifiers that run for a fixed time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Runs for a fixed number of seconds and sets the entity's value for each step of progress.
 */
public abstract class DurationEntityModifier implements IEntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.isFinished()) {
			return pSecondsElapsed;
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		this.onSetValue(pEntity, this.mDuration > 0 ? this.mSecondsElapsed / this.mDuration : 1);
		return pSecondsElapsed - used;
	}

	@Override
	public boolean isFinished() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
	}

	/**
	 * @param pPercentage the progress, 0 at the start and 1 at the end.
	 */
	protected abstract void onSetValue(Entity pEntity, float pPercentage);
}

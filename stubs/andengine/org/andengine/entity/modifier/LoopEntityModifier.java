// AndEngine stand-in: runs a modifier again and again, for ever or a number of times.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's LoopEntityModifier, this stub takes no listener, so nothing is told when a
 * loop starts or ends.
 */
public class LoopEntityModifier implements IEntityModifier {

	private static final int LOOP_FOREVER = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_FOREVER);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final Entity pEntity) {
		while (!this.isFinished()) {
			pSecondsElapsed = this.mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
			if (!this.mEntityModifier.isFinished()) {
				return 0;
			}
			this.mLoopsDone++;
			if (this.isFinished() || pSecondsElapsed <= 0) {
				break;
			}
			this.mEntityModifier.reset();
		}
		if (!this.isFinished()) {
			this.mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return this.mLoopCount != LOOP_FOREVER && this.mLoopsDone >= this.mLoopCount;
	}

	@Override
	public void reset() {
		this.mLoopsDone = 0;
		this.mEntityModifier.reset();
	}
}

// AndEngine stand-in: changes an entity's colour from one colour to another along an easing.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ColorModifier extends DurationEntityModifier {

	private final Color mFromColor;
	private final Color mToColor;
	private final IEaseFunction mEaseFunction;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor, final IEaseFunction pEaseFunction) {
		super(pDuration);
		this.mFromColor = pFromColor;
		this.mToColor = pToColor;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
		final float eased = this.mEaseFunction.getPercentage(pPercentage, 1);
		pEntity.setColor(this.mFromColor.getRed() + (this.mToColor.getRed() - this.mFromColor.getRed()) * eased,
				this.mFromColor.getGreen() + (this.mToColor.getGreen() - this.mFromColor.getGreen()) * eased,
				this.mFromColor.getBlue() + (this.mToColor.getBlue() - this.mFromColor.getBlue()) * eased);
	}
}

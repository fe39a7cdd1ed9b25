// AndEngine stand-in: a menu item that grows while it is pressed.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/**
 * Wraps a menu item entity: the same id and position, scaled to pSelectedScale while selected
 * and to pUnselectedScale otherwise.
 */
public class ScaleMenuItemDecorator implements IMenuItem {

	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		this.mMenuItem = pMenuItem;
		this.mSelectedScale = pSelectedScale;
		this.mUnselectedScale = pUnselectedScale;
		this.getEntity().setScale(pUnselectedScale);
	}

	/**
	 * @return the entity that shows the item.
	 */
	public Entity getEntity() {
		return this.mMenuItem instanceof ScaleMenuItemDecorator
				? ((ScaleMenuItemDecorator) this.mMenuItem).getEntity() : (Entity) this.mMenuItem;
	}

	@Override
	public int getID() {
		return this.mMenuItem.getID();
	}

	@Override
	public void onSelected() {
		this.mMenuItem.onSelected();
		this.getEntity().setScale(this.mSelectedScale);
	}

	@Override
	public void onUnselected() {
		this.mMenuItem.onUnselected();
		this.getEntity().setScale(this.mUnselectedScale);
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mMenuItem.setPosition(pX, pY);
	}
}

// AndEngine stand-in: an item of a MenuScene.
package org.andengine.entity.scene.menu.item;

/**
 * An item a MenuScene shows and reports clicks of, by its id. It is an entity itself or wraps one
 * (ScaleMenuItemDecorator).
 */
public interface IMenuItem {

	int getID();

	void onSelected();

	void onUnselected();

	void setPosition(float pX, float pY);
}

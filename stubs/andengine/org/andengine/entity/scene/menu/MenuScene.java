// AndEngine stand-in: a screen-fixed scene of menu items that reports their clicks.
package org.andengine.entity.scene.menu;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.input.touch.TouchEvent;

/**
 * Each item added is attached and made touchable. A finger going down on an item selects it; lifted
 * on an item, it clicks it: the click listener gets the item as it was added. Other touch areas
 * registered on the scene work as on any scene.
 */
public class MenuScene extends CameraScene {

	private final Map<Entity, IMenuItem> mMenuItems = new ConcurrentHashMap<Entity, IMenuItem>();
	private volatile IMenuItem mSelectedMenuItem;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		super(pCamera);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		final Entity entity = getEntity(pMenuItem);
		this.mMenuItems.put(entity, pMenuItem);
		this.attachChild(entity);
		this.registerTouchArea(entity);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/**
	 * Lays the items out in one column, centred on the screen, in the order they were added.
	 */
	public void buildAnimations() {
		float height = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			if (this.mMenuItems.containsKey(this.getChildByIndex(i))) {
				height += this.getChildByIndex(i).getHeight();
			}
		}
		final Camera camera = this.getSceneCamera();
		float y = (camera.getSurfaceHeight() - height) / 2;
		for (int i = 0; i < this.getChildCount(); i++) {
			final Entity entity = this.getChildByIndex(i);
			if (this.mMenuItems.containsKey(entity)) {
				entity.setPosition((camera.getSurfaceWidth() - entity.getWidth()) / 2, y);
				y += entity.getHeight();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(final TouchEvent pScreenTouchEvent, final Camera pCamera) {
		final boolean handled = super.dispatchTouchEvent(pScreenTouchEvent, pCamera);
		final IMenuItem selectedMenuItem = this.mSelectedMenuItem;
		if (selectedMenuItem != null && !pScreenTouchEvent.isActionDown() && !pScreenTouchEvent.isActionMove()) {
			this.mSelectedMenuItem = null;
			selectedMenuItem.onUnselected();
		}
		return handled;
	}

	@Override
	protected boolean onTouchAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		final IMenuItem menuItem = this.mMenuItems.get(pTouchArea);
		if (menuItem == null) {
			return super.onTouchAreaTouched(pTouchArea, pSceneTouchEvent);
		}
		if (pSceneTouchEvent.isActionDown()) {
			this.mSelectedMenuItem = menuItem;
			menuItem.onSelected();
		} else if (pSceneTouchEvent.isActionUp() && this.mOnMenuItemClickListener != null) {
			final Entity entity = getEntity(menuItem);
			this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem,
					pSceneTouchEvent.getX() - entity.getSceneX(), pSceneTouchEvent.getY() - entity.getSceneY());
		}
		return true;
	}

	private static Entity getEntity(final IMenuItem pMenuItem) {
		return pMenuItem instanceof ScaleMenuItemDecorator ? ((ScaleMenuItemDecorator) pMenuItem).getEntity() : (Entity) pMenuItem;
	}

	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}

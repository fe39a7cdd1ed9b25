// AndEngine stand-in: the root of a scene graph, with its touch areas, child scene and background.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of what the engine shows. Its children are in world coordinates, which the camera maps
 * to the screen. A child scene (a dialog) may be set over it: modalDraw hides this scene under it,
 * modalUpdate stops this scene's updates and modalTouch keeps touches from reaching this scene.
 * <p>
 * A touch goes to the child scene first, then to the touch areas it lies on (in registration
 * order, or last registered first after setOnAreaTouchTraversalFrontToBack()), then to the scene
 * touch listener; a handler returning true stops it. A touch area stays registered when it is
 * detached from the graph: it gets touches until it is unregistered.
 */
public class Scene extends Entity {

	private volatile Background mBackground;
	private boolean mBackgroundEnabled = true;

	private volatile Scene mChildScene;
	private boolean mChildSceneModalDraw;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private final Map<Integer, ITouchArea> mBoundTouchAreas = new ConcurrentHashMap<Integer, ITouchArea>();

	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private final Set<Integer> mBoundSceneTouchPointers = ConcurrentHashMap.newKeySet();

	// ---------------------------------------------
	// BACKGROUND
	// ---------------------------------------------

	public Background getBackground() {
		return this.mBackground;
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public boolean isBackgroundEnabled() {
		return this.mBackgroundEnabled;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	// ---------------------------------------------
	// CHILD SCENE
	// ---------------------------------------------

	/**
	 * Sets a child scene drawn over this one that alone takes updates and touches.
	 */
	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, true, true);
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildSceneModalDraw = pModalDraw;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
		this.mChildScene = pChildScene;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	/**
	 * @return whether the child scene, if any, hides this scene.
	 */
	public boolean isChildSceneModalDraw() {
		return this.mChildScene != null && this.mChildSceneModalDraw;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	// ---------------------------------------------
	// TOUCH
	// ---------------------------------------------

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	/**
	 * @return the registered touch areas, in registration order.
	 */
	public List<ITouchArea> getTouchAreas() {
		return Collections.unmodifiableList(new ArrayList<ITouchArea>(this.mTouchAreas));
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		this.mOnAreaTouchTraversalFrontToBack = true;
	}

	/**
	 * When enabled, the touch area a finger went down on gets that finger's moves and its lift,
	 * wherever they are.
	 */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * When enabled, a finger that went down on the scene touch listener keeps going to it for its
	 * moves and its lift, even over touch areas.
	 */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	/**
	 * Hands a touch of the screen to this scene.
	 *
	 * @return whether something took it.
	 */
	public boolean dispatchTouchEvent(final TouchEvent pScreenTouchEvent, final Camera pCamera) {
		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			final boolean handled = childScene.dispatchTouchEvent(pScreenTouchEvent, pCamera);
			if (handled || this.mChildSceneModalTouch) {
				return handled;
			}
		}
		final TouchEvent sceneTouchEvent = this.convertScreenToSceneTouchEvent(pScreenTouchEvent, pCamera);
		final Integer pointerID = sceneTouchEvent.getPointerID();
		final boolean lastOfPointer = !sceneTouchEvent.isActionDown() && !sceneTouchEvent.isActionMove();
		if (sceneTouchEvent.isActionDown()) {
			this.mBoundSceneTouchPointers.remove(pointerID);
			this.mBoundTouchAreas.remove(pointerID);
		}

		if (this.mBoundSceneTouchPointers.contains(pointerID)) {
			if (lastOfPointer) {
				this.mBoundSceneTouchPointers.remove(pointerID);
			}
			final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
			return listener != null && listener.onSceneTouchEvent(this, sceneTouchEvent);
		}
		final ITouchArea boundTouchArea = this.mBoundTouchAreas.get(pointerID);
		if (boundTouchArea != null) {
			if (lastOfPointer) {
				this.mBoundTouchAreas.remove(pointerID);
			}
			return this.onTouchAreaTouched(boundTouchArea, sceneTouchEvent);
		}

		final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>(this.mTouchAreas);
		if (this.mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final ITouchArea touchArea : touchAreas) {
			if (touchArea.contains(sceneTouchEvent.getX(), sceneTouchEvent.getY())
					&& this.onTouchAreaTouched(touchArea, sceneTouchEvent)) {
				if (this.mTouchAreaBindingOnActionDownEnabled && sceneTouchEvent.isActionDown()) {
					this.mBoundTouchAreas.put(pointerID, touchArea);
				}
				return true;
			}
		}

		final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
		if (listener == null) {
			return false;
		}
		if (this.mOnSceneTouchListenerBindingOnActionDownEnabled && sceneTouchEvent.isActionDown()) {
			this.mBoundSceneTouchPointers.add(pointerID);
		}
		return listener.onSceneTouchEvent(this, sceneTouchEvent);
	}

	/**
	 * Scene coordinates are world coordinates, seen through the camera.
	 */
	protected TouchEvent convertScreenToSceneTouchEvent(final TouchEvent pScreenTouchEvent, final Camera pCamera) {
		return pScreenTouchEvent.atScenePosition(pCamera.convertScreenToSceneX(pScreenTouchEvent.getScreenX()),
				pCamera.convertScreenToSceneY(pScreenTouchEvent.getScreenY()));
	}

	/**
	 * Hands the touch to the area, with the point relative to the area's top-left corner.
	 */
	protected boolean onTouchAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		float localX = pSceneTouchEvent.getX();
		float localY = pSceneTouchEvent.getY();
		if (pTouchArea instanceof Entity) {
			localX -= ((Entity) pTouchArea).getSceneX();
			localY -= ((Entity) pTouchArea).getSceneY();
		}
		return pTouchArea.onAreaTouched(pSceneTouchEvent, localX, localY);
	}
}

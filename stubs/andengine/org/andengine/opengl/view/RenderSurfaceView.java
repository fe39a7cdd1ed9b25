// AndEngine stand-in: the activity's content view, which hands the touches of the screen to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

/**
 * Nothing is drawn on it. Each finger of a MotionEvent becomes a TouchEvent of the engine, with
 * the point scaled from the view's pixels to the surface (1920x1080 for the game); a view not laid
 * out yet takes the points as surface points.
 */
public class RenderSurfaceView extends View {

	private final Engine mEngine;

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		switch (pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				this.dispatch(TouchEvent.ACTION_DOWN, pMotionEvent, pMotionEvent.getActionIndex());
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				this.dispatch(TouchEvent.ACTION_UP, pMotionEvent, pMotionEvent.getActionIndex());
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					this.dispatch(pMotionEvent.getActionMasked(), pMotionEvent, i);
				}
				break;
			default:
				return false;
		}
		return true;
	}

	private void dispatch(final int pAction, final MotionEvent pMotionEvent, final int pPointerIndex) {
		final Camera camera = this.mEngine.getCamera();
		final float scaleX = this.getWidth() > 0 ? camera.getSurfaceWidth() / this.getWidth() : 1;
		final float scaleY = this.getHeight() > 0 ? camera.getSurfaceHeight() / this.getHeight() : 1;
		this.mEngine.onTouchEvent(new TouchEvent(pAction, pMotionEvent.getPointerId(pPointerIndex),
				pMotionEvent.getX(pPointerIndex) * scaleX, pMotionEvent.getY(pPointerIndex) * scaleY));
	}
}

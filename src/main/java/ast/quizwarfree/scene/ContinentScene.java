/*
 * Shows one continent's map. Each country piece listed in Constants.continents for that name is
 * placed as a tinted sprite, and any country found in Constants.countryCodes also gets a touchable
 * code label that opens the country scene. The scene is its own touch listener: every touch goes
 * first to a PinchZoomDetector, which zooms the camera within fixed limits, and drag moves then
 * pan the camera centre and reset its bounds according to the zoom. Back loads the menu scene.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Maps;
import ast.quizwarfree.scene.utils.ScreenType;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ContinentScene extends BaseScene implements PinchZoomDetector.IPinchZoomDetectorListener, IOnSceneTouchListener {

	/**
	 * Both limits are exclusive: a pinch is applied only while the resulting zoom stays strictly
	 * between 1 and 2.
	 */
	private static final float MIN_ZOOM_FACTOR = 1f;
	private static final float MAX_ZOOM_FACTOR = 2f;
	private String continent;

	public ContinentScene(final String continent) {
		super(continent);
		this.continent = continent;
		// createScene runs after continent is assigned because it looks up the map pieces by that
		// name.
		createScene();
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.CONTINENT;
	}

	private PinchZoomDetector mPinchZoomDetector;
	/**
	 * Records the point of the latest action-down; a move pans the camera by its offset from this
	 * point.
	 */
	private float mInitialTouchX;
	private float mInitialTouchY;
	/**
	 * The camera zoom when a pinch began. The detector's factors are relative, so they are
	 * multiplied onto this value.
	 */
	private float mInitialTouchZoomFactor;

	private void prepareZoom() {
		// Starts at 1.5, inside the range a pinch may reach.
		camera.setZoomFactor(1.5f);
		// Binding on action-down sends later move and up events of a touch to the area that
		// received the down.
		setTouchAreaBindingOnActionDownEnabled(true);
		// Front-to-back traversal offers a touch first to the entities attached last, such as the
		// code labels drawn over their map sprites.
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		this.mPinchZoomDetector = new PinchZoomDetector(this);
		this.mPinchZoomDetector.setEnabled(true);
	}

	@Override
	public void createScene() {
		prepareZoom();
		for (Maps map : Constants.continents.get(continent)) {
			attachMap(map.getX(), map.getY(), map.getTextureRegion(), map.getName());
		}
	}

	private void attachMap(final int x, final int y, final ITextureRegion iTextureRegion,
			final String countryName) {
		final Sprite sprite = new Sprite(x, y, iTextureRegion, engine.getVertexBufferObjectManager());
		// Every piece gets the same tint from SceneManager.
		sprite.setColor(SceneManager.getInstance().getColor());
		attachChild(sprite);

		// A country without an entry in countryCodes gets no label, so it cannot be selected.
		if (Constants.countryCodes.containsKey(countryName)) {
			Text countryCode = new Text(0, 0, fontsManager.font_arial_green_50,
					Constants.countryCodes.get(countryName),
					resourcesManager.activity.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					// Acts on action-up, so the country scene is created and the button sound
					// plays when the finger lifts.
					if (pSceneTouchEvent.isActionUp()) {
						SceneManager.getInstance().createCountryScene(engine, countryName, continent);
						sfxManager.mButtonsSound.play();
					}
					return true;
				}
			};
			
			// The Norway label is shifted 150 left and 100 down from the sprite centre. Every
			// other label is centred on its sprite: x + sprite width / 2 - label width / 2.
			if("Norway".equals(countryName)){
				countryCode.setX(x - 150 + sprite.getWidth() / 2 - countryCode.getWidth() / 2);
				countryCode.setY(y + 100 + sprite.getHeight() / 2 - countryCode.getHeight() / 2);
			} else {
				countryCode.setX(x + sprite.getWidth() / 2 - countryCode.getWidth() / 2);
				countryCode.setY(y + sprite.getHeight() / 2 - countryCode.getHeight() / 2);
			}

			registerTouchArea(countryCode);
			attachChild(countryCode);
		}
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public void onPinchZoomStarted(final PinchZoomDetector pPinchZoomDetector,
			final TouchEvent pSceneTouchEvent) {
		this.mInitialTouchZoomFactor = camera.getZoomFactor();
	}

	@Override
	public void onPinchZoom(final PinchZoomDetector pPinchZoomDetector,
			final TouchEvent pTouchEvent, final float pZoomFactor) {
		// For example, a pinch that began at 1.5 with factor 1.2 gives 1.8, which is applied.
		// Factor 1.5 gives 2.25, which is rejected, so the camera keeps the last accepted zoom.
		final float newZoomFactor = this.mInitialTouchZoomFactor * pZoomFactor;
		if (newZoomFactor < MAX_ZOOM_FACTOR && newZoomFactor > MIN_ZOOM_FACTOR) {
			camera.setZoomFactor(newZoomFactor);
		}
	}

	@Override
	public void onPinchZoomFinished(final PinchZoomDetector pPinchZoomDetector,
			final TouchEvent pTouchEvent, final float pZoomFactor) {
		// Applies the same range check to the final factor when the pinch ends.
		final float newZoomFactor = this.mInitialTouchZoomFactor * pZoomFactor;
		if (newZoomFactor < MAX_ZOOM_FACTOR && newZoomFactor > MIN_ZOOM_FACTOR) {
			camera.setZoomFactor(newZoomFactor);
		}

	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Every event is fed to the detector first; the same event is then also handled as a
		// possible pan.
		this.mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);

		if (pSceneTouchEvent.isActionDown()) {
			mInitialTouchX = pSceneTouchEvent.getX();
			mInitialTouchY = pSceneTouchEvent.getY();
			System.out.println(pSceneTouchEvent.getX() + " - " + pSceneTouchEvent.getY() + " Z "
					+ camera.getZoomFactor());
		}

		if (pSceneTouchEvent.isActionMove()) {
			// The offset is the down point minus the current point, so dragging right gives a
			// negative offset and moves the camera centre left.
			final float touchOffsetX = this.mInitialTouchX - pSceneTouchEvent.getX();
			final float touchOffsetY = this.mInitialTouchY - pSceneTouchEvent.getY();
			camera.setCenter(camera.getCenterX()+ touchOffsetX, camera.getCenterY()+ touchOffsetY);
			float zoom = camera.getZoomFactor();
			// Clamp the camera bounds depending on the current zoom
			if(zoom < 1.1){
				// Near zoom 1, the bounds are reset to exactly the 1920 by 1080 screen.
				camera.setXMax(1920);
				camera.setXMin(0);
				camera.setYMax(1080);
				camera.setYMin(0);
			} else {
				// At higher zoom, a max beyond twice the screen size or a min below minus one
				// screen snaps the bounds on that axis to a one-screen window at that edge.
				if (camera.getXMax() > 3840) {
					System.out.println("Over");
					camera.setXMax(3840);
					camera.setXMin(1920);
				} else if (camera.getXMin() < -1920) {
					System.out.println("Under");
					camera.setXMax(0);
					camera.setXMin(-1920);
				}
				if (camera.getYMax() > 2160) {
					System.out.println("Over");
					camera.setYMax(2160);
					camera.setYMin(1080);
				} else if (camera.getYMin() < -1080) {
					System.out.println("Under");
					camera.setYMax(0);
					camera.setYMin(-1080);
				}
			}
		}
		// Returning true consumes every scene touch.
		return true;
	}
}

/*
 * Shows a centered "No internet connection" message with one exit button, using the menu button
 * texture's tile 8. Touching the button, pressing back and disposing the scene all call
 * System.exit(0), so once this scene is shown, leaving it ends the process.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.scene.utils.ScreenType;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Represents the offline scene of the game
 */
public class OfflineScene extends BaseScene {

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {

		Text info = new Text(35, 300, fontsManager.font_arial_black_100,
				"No internet connection", ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		// The x of 35 given above is replaced by centering on the camera once the text's width is
		// known.
		info.setX(camera.getCenterX() - info.getWidth() / 2f);
		attachChild(info);

		TiledSprite exit = new TiledSprite(100, 500, 200, 100,
				gfxManager.mMenuButtonsTextureRegion,
				ResourcesManager.getInstance().engine
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Any touch event exits, including the initial press, unlike the confirmation
				// panel in the menu, which waits for action up.
				System.exit(0);
				return true;
			}
		};
		exit.setCurrentTileIndex(8);
		// Centers horizontally after the tile is set; the y of 500 places it below the message at
		// y = 300.
		exit.setX(camera.getCenterX() - exit.getWidth() / 2f);
		registerTouchArea(exit);
		attachChild(exit);
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.OFFLINE;
	}

	@Override
	public void onBackKeyPressed() {
		System.exit(0);
	}

	@Override
	public void disposeScene() {
		System.exit(0);
	}
}

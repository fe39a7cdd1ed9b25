/*
 * Builds a menu screen of six door sprites in a three-by-two grid, each with a label, plus a
 * two-line heading between the rows. Touching a door on action-down asks the SceneManager
 * singleton to create the races scene, passing that door's uppercase group string. The back key
 * rebuilds the market scene. All positions use a 1920 by 1080 coordinate space, which matches the
 * background sprite.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.ScreenType;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class BarracksScene extends BaseScene {

	/**
	 * Returns MAIN_MARKET rather than a type of its own, so any code that switches on ScreenType
	 * treats this scene as the market screen.
	 */
	@Override
	public ScreenType getScreenType() {
		return ScreenType.MAIN_MARKET;
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public void createScene() {
		// Each door is 600 wide and 380 tall. The three columns start at x 30, 650 and 1280,
		// leaving a 20-pixel gap between doors, and the last door ends at 1880, inside the
		// 1920-wide background.
		final Sprite warriorsDoor = new Sprite(30, 100, 600, 380,
				gfxManager.mDoorTextureRegion, engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Acting only on action-down means one press triggers one scene switch. Returning
				// true for every phase consumes the touch, so the scene stops offering it to other
				// touch areas.
				if (pSceneTouchEvent.isActionDown()) {
					SceneManager.getInstance().createRacesScene(engine, "WARRIORS");
				}
				return true;
			}
		};
		attachChild(warriorsDoor);
		// Attaching the sprite only draws it; onAreaTouched fires only once it is also registered
		// as a touch area.
		registerTouchArea(warriorsDoor);

		// The x passed here is overwritten below, so only y 210 takes effect, which places the
		// label inside the upper door.
		Text doorLabel = new Text(170, 210, fontsManager.font_zelda_80_orange, "WARRIORS",
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		// Centres the label on the door: door x plus half the 600-pixel door width, minus half the
		// text width. For example, a 280-wide text on the door at 30 gets x = 30 + 300 - 140 =
		// 190.
		doorLabel.setX(warriorsDoor.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);

		final Sprite elvesDoor = new Sprite(650, 100, 600, 380, gfxManager.mDoorTextureRegion,
				engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					 SceneManager.getInstance().createRacesScene(engine, "ELVES");
				}
				return true;
			}
		};
		attachChild(elvesDoor);
		registerTouchArea(elvesDoor);
		
		// The doorLabel variable is reused, but each Text is attached before it is reassigned, so
		// every earlier label stays in the scene.
		doorLabel = new Text(850, 210, fontsManager.font_zelda_80_orange, "ELVES",
 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		doorLabel.setX(elvesDoor.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);

		final Sprite dwarvesDoor = new Sprite(1280, 100, 600, 380, gfxManager.mDoorTextureRegion,
				engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					 SceneManager.getInstance().createRacesScene(engine, "DWARVES");
				}
				return true;
			}
		};
		attachChild(dwarvesDoor);
		registerTouchArea(dwarvesDoor);
		
		doorLabel = new Text(1390, 210, fontsManager.font_zelda_80_orange, "DWARVES",
 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		doorLabel.setX(dwarvesDoor.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);
		
		// The two heading lines at y 480 and 580 sit in the band between the upper row, which ends
		// at y 480, and the lower row, which starts at 700.
		Text heading = new Text(200, 480, fontsManager.font_zelda_100_black, "TRAIN UNITS",
 				engine.getVertexBufferObjectManager());
		
		// 960 is half of the 1920 width, so the heading is centred on the screen whatever its text
		// width.
		heading.setX(960-heading.getWidth()/2);
		attachChild(heading);
		
		 heading = new Text(200, 580, fontsManager.font_zelda_100_black, "TO CREATE YOUR ARMY",
 				engine.getVertexBufferObjectManager());
		
		heading.setX(960-heading.getWidth()/2);
		attachChild(heading);
		
		// The second row starts at y 700 and, with a height of 380, ends exactly at 1080, the
		// bottom of the background.
		final Sprite skeletonsDoor = new Sprite(30, 700, 600, 380,
				gfxManager.mDoorTextureRegion, engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					 SceneManager.getInstance().createRacesScene(engine, "SKELETON");
				}
				return true;
			}
		};
		attachChild(skeletonsDoor);
		registerTouchArea(skeletonsDoor);
		
		 doorLabel = new Text(150, 810, fontsManager.font_zelda_80_orange, "SKELETON",
 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		doorLabel.setX(skeletonsDoor.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);

		final Sprite orcsDoor = new Sprite(650, 700, 600, 380, gfxManager.mDoorTextureRegion,
				engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					 SceneManager.getInstance().createRacesScene(engine, "ORCS");
				}
				return true;
			}
		};
		attachChild(orcsDoor);
		registerTouchArea(orcsDoor);
		
		doorLabel = new Text(830, 810, fontsManager.font_zelda_80_orange, "ORCS",
 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		doorLabel.setX(orcsDoor.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);

		final Sprite sorcerersDoor = new Sprite(1280, 700, 600, 380, gfxManager.mDoorTextureRegion,
				engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					 SceneManager.getInstance().createRacesScene(engine, "SORCERERS");
				}
				return true;
			}
		};
		attachChild(sorcerersDoor);
		registerTouchArea(sorcerersDoor);
		
		doorLabel = new Text(1280, 810, fontsManager.font_zelda_80_orange, "SORCERERS",
 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		doorLabel.setX(doorLabel.getX()+300-doorLabel.getWidth()/2);
		attachChild(doorLabel);
	}

	@Override
	protected Background createBackground() {
		// Stretches the menu background texture over the full 1920 by 1080 area, starting from the
		// origin.
		Sprite background = new Sprite(0, 0, 1920, 1080,
				gfxManager.mMenuBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		return new SpriteBackground(background);
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onBackKeyPressed() {
		// The back key builds the market scene anew through SceneManager instead of returning to a
		// stored previous scene.
		SceneManager.getInstance().createMarketScene(engine);
	}

}

/*
 * Builds the main menu: a full-screen background sprite, a centered title image, and an AndEngine
 * menu child scene holding eight scaled tile buttons in two columns. Button clicks come back
 * through onMenuItemClicked, which plays the button sound and hands navigation to SceneManager by
 * item ID. The exit button and the back key both open InfoScene as a modal child of
 * menuChildScene, and that panel either ends the process or clears itself. menuChildScene is
 * shared by createScene, the click handlers and InfoScene, so it must exist before any of them
 * run.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.TiledSpriteMenuItem;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Represents the menu scene of the game
 */
public class MenuScene extends BaseScene implements
		org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private org.andengine.entity.scene.menu.MenuScene menuChildScene;
	/**
	 * Item IDs run 0 to 7 in steps of one and are matched in onMenuItemClicked's switch, so each
	 * must stay unique and equal the ID passed to its TiledSpriteMenuItem.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_MILITARY = MENU_PLAY + 1;
	private final int MENU_LIBRARY = MENU_MILITARY + 1;
	private final int MENU_TERRITORY = MENU_LIBRARY + 1;
	private final int MENU_SETTINGS = MENU_TERRITORY + 1;
	private final int MENU_REPORTS = MENU_SETTINGS + 1;
	private final int MENU_ACHIEVEMENTS = MENU_REPORTS + 1;
	private final int MENU_EXIT = MENU_ACHIEVEMENTS + 1;

	@Override
	protected Background createBackground() {
		// The 1920 by 1080 size fills the same coordinate space that InfoScene centers on at x =
		// 960.
		Sprite background = new Sprite(0, 0, 1920, 1080,
				gfxManager.mMenuBackgroundTextureRegion,
				engine.getVertexBufferObjectManager());
		return new SpriteBackground(background);
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public ScreenType getScreenType() {
		return ScreenType.MENU;
	}

	@Override
	public void createScene() {
		// The menu scene is created before createMenuChildScene adds items to it, and before the
		// back key or exit item can attach InfoScene to it.
		menuChildScene = new org.andengine.entity.scene.menu.MenuScene(camera);
		addText();
		createMenuChildScene();
		if (!sfxManager.mDayDreamMusic.isPlaying()) {
			sfxManager.mDayDreamMusic.resume();
		} else {
			sfxManager.mDayDreamMusic.play();
		}
	}

	private void addText() {
		Sprite title = new Sprite(100, 10, 1200, 200,
				gfxManager.mTitleTextureRegion,
				ResourcesManager.getInstance().engine
						.getVertexBufferObjectManager());
		// The starting x of 100 is replaced here by centering on the camera, so the title stays
		// centered whatever its width.
		title.setX(camera.getCenterX() - title.getWidth() / 2);
		attachChild(title);
	}

	@Override
	public void onBackKeyPressed() {
		InfoScene infoScene = new InfoScene(camera);
		// Arguments are modal draw off, modal update on and modal touch on, so the menu stays
		// visible underneath but stops reacting while the panel is open.
		menuChildScene.setChildScene(infoScene, false, true, true);
	}

	@Override
	public void disposeScene() {
		detachSelf();
		dispose();
	}

	@Override
	public boolean onMenuItemClicked(final org.andengine.entity.scene.menu.MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Every known ID plays the button sound first and returns true to mark the click handled;
		// an unknown ID returns false.
		switch (pMenuItem.getID()) {
		case MENU_PLAY:
			sfxManager.mButtonsSound.play();
			// Play always opens the continent scene with "EUROPE" as its fixed argument.
			SceneManager.getInstance().createContinentScene(engine, "EUROPE");
			return true;
		case MENU_MILITARY:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createMarketScene(engine);
			return true;
		case MENU_LIBRARY:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createLibraryScene(engine);
			return true;
		case MENU_TERRITORY:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createTerritoryScene(engine);
			return true;
		case MENU_SETTINGS:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createSettingsScene(engine);
			return true;
		case MENU_REPORTS:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createReportScene(engine);
			return true;
		case MENU_ACHIEVEMENTS:
			sfxManager.mButtonsSound.play();
			SceneManager.getInstance().createAchievementsScene(engine);
			return true;
		case MENU_EXIT:
			sfxManager.mButtonsSound.play();
			// Uses the same confirmation panel and modal flags as onBackKeyPressed.
			InfoScene infoScene = new InfoScene(camera);
			menuChildScene.setChildScene(infoScene, false, true, true);
			return true;
		default:
			return false;
		}
	}

	/**
	 * Exit confirmation panel shown over the menu
	 */
	protected class InfoScene extends org.andengine.entity.scene.menu.MenuScene {

		public InfoScene(Camera pCamera) {
			super(pCamera);
			// With the background off, the menu stays visible around the panel.
			setBackgroundEnabled(false);
			createPanel();
		}

		private void createPanel() {
			Sprite info = new Sprite(260, 140, 1400, 500,
					gfxManager.mRegionInfosTextureRegion,
					engine.getVertexBufferObjectManager());
			attachChild(info);
			Text title = new Text(850, 200, fontsManager.font_arial_red_70,
					"Are you sure you want to exit?", ResourcesManager
							.getInstance().activity
							.getVertexBufferObjectManager());
			// Re-centers the text on x = 960, half of the 1920-wide layout, after its real width
			// is known.
			title.setX(960 - title.getWidth() / 2);
			attachChild(title);

			TiledSprite yes = new TiledSprite(650, 400, 150, 150,
					gfxManager.mButtTextureRegion,
					engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Acting only on action up means a press that starts on the button does
					// nothing until the finger lifts.
					if (pSceneTouchEvent.isActionUp()) {
						sfxManager.mButtonsSound.play();
						System.exit(0);
					}
					// Returning true for every event stops touches from reaching anything beneath
					// the button.
					return true;
				}
			};
			// Tiles 0 and 1 of mButtTextureRegion pick the yes and no frames from the shared
			// button texture.
			yes.setCurrentTileIndex(0);
			registerTouchArea(yes);
			attachChild(yes);

			TiledSprite no = new TiledSprite(1120, 400, 150, 150,
					gfxManager.mButtTextureRegion,
					engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()) {
						// Removes this panel from menuChildScene, which gives touch back to the
						// menu items.
						menuChildScene.clearChildScene();
					}
					return true;
				}
			};
			no.setCurrentTileIndex(1);
			registerTouchArea(no);
			attachChild(no);
		}
	}

	// ---------------------------------------------
	// CREATE MENU CHILD SCENE METHOD
	// ---------------------------------------------

	private void createMenuChildScene() {

		// All eight items share mMenuButtonsTextureRegion, and the tile index set after each one
		// picks its frame: play 0, settings 1, reports 3, achievements 5, territory 6, military 7,
		// exit 8, library 9.
		TiledSpriteMenuItem playMenu = new TiledSpriteMenuItem(MENU_PLAY,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		playMenu.setCurrentTileIndex(0);

		TiledSpriteMenuItem militaryMenu = new TiledSpriteMenuItem(MENU_MILITARY,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		militaryMenu.setCurrentTileIndex(7);

		TiledSpriteMenuItem libraryMenu = new TiledSpriteMenuItem(MENU_LIBRARY,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		libraryMenu.setCurrentTileIndex(9);

		TiledSpriteMenuItem territoryMenu = new TiledSpriteMenuItem(MENU_TERRITORY,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		territoryMenu.setCurrentTileIndex(6);

		TiledSpriteMenuItem settingsMenu = new TiledSpriteMenuItem(MENU_SETTINGS,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		settingsMenu.setCurrentTileIndex(1);

		TiledSpriteMenuItem reportsMenu = new TiledSpriteMenuItem(MENU_REPORTS,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		reportsMenu.setCurrentTileIndex(3);

		TiledSpriteMenuItem achievementsMenu = new TiledSpriteMenuItem(MENU_ACHIEVEMENTS,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		achievementsMenu.setCurrentTileIndex(5);

		TiledSpriteMenuItem exitMenu = new TiledSpriteMenuItem(MENU_EXIT,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager());
		exitMenu.setCurrentTileIndex(8);


		// Each decorator scales its item to 1.1 while selected and back to 1 otherwise.
		IMenuItem playMenuItem = new ScaleMenuItemDecorator(playMenu, 1.1f,
				1f);
		IMenuItem militaryMenuItem = new ScaleMenuItemDecorator(militaryMenu, 1.1f,
				1f);
		IMenuItem libraryMenuItem = new ScaleMenuItemDecorator(libraryMenu, 1.1f,
				1f);
		IMenuItem territoryMenuItem = new ScaleMenuItemDecorator(territoryMenu, 1.1f,
				1f);

		IMenuItem settingsMenuItem = new ScaleMenuItemDecorator(settingsMenu,
				1.1f, 1f);
		IMenuItem reportsMenuItem = new ScaleMenuItemDecorator(
				reportsMenu, 1.1f, 1f);
		IMenuItem achievementsMenuItem = new ScaleMenuItemDecorator(achievementsMenu,
				1.1f, 1f);
		IMenuItem exitMenuItem = new ScaleMenuItemDecorator(exitMenu, 1.1f,
				1f);

		menuChildScene.addMenuItem(playMenuItem);
		menuChildScene.addMenuItem(militaryMenuItem);
		menuChildScene.addMenuItem(libraryMenuItem);
		menuChildScene.addMenuItem(territoryMenuItem);
		menuChildScene.addMenuItem(settingsMenuItem);
		menuChildScene.addMenuItem(reportsMenuItem);
		menuChildScene.addMenuItem(achievementsMenuItem);
		menuChildScene.addMenuItem(exitMenuItem);

		// buildAnimations lays the items out, so the explicit setPosition calls must come after it
		// or the layout would override them.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		// Shifts the whole menu down 50, so the play button's y of 200 ends up at 250 in scene
		// coordinates.
		menuChildScene.setY(50);

		// Two columns, at x = 200 and x = 1100, each with four rows spaced 200 apart from y = 200
		// to y = 800.
		playMenuItem.setPosition(200, 200);
		militaryMenuItem.setPosition(200, 400);
		libraryMenuItem.setPosition(200, 600);
		territoryMenuItem.setPosition(200, 800);
		settingsMenuItem.setPosition(1100, 200);
		reportsMenuItem.setPosition(1100, 400);
		achievementsMenuItem.setPosition(1100, 600);
		exitMenuItem.setPosition(1100, 800);

		// Routes clicks on every item to onMenuItemClicked above.
		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}
}

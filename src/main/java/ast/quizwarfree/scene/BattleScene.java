/*
 * Runs a battle for one Region. The constructor stores the region and its country, clears the
 * camera HUD and builds the scene, which resets the BattleController singleton, loads the level
 * and switches the music. Pressing back overlays a confirmation child scene. Its yes button turns
 * the controller's running counters into a Result marked RUN and opens the result scene; its
 * cancel button removes the overlay.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.BattleController;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.Results;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Result;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class BattleScene extends BaseScene {

	private Region region;
	private String country;

	public BattleScene(final Region region) {
		super(region);
		this.region = region;
		this.country = region.getCountry();
		// Removes any HUD left on the shared camera so nothing from an earlier scene is shown over
		// the battle.
		camera.setHUD(null);
		createScene();
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public void createScene() {
		// reset is called before getInstance, so the level is loaded into the instance obtained
		// after the reset.
		BattleController.reset();
		BattleController.getInstance().loadLevel(country, region);
		// Pauses the menu music before the battle music is started.
		sfxManager.mDayDreamMusic.pause();
		if(!sfxManager.mBattle1Music.isPlaying()){
			sfxManager.mBattle1Music.resume();
		} else {
			sfxManager.mBattle1Music.play();
		}
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.BATTLE;
	}

	@Override
	public void onBackKeyPressed() {
		final AbortScene abortScene = new AbortScene(this.camera);
		// All three flags are false, so drawing, updating and touch stay non-modal: the battle
		// underneath keeps running and receiving touches while the panel is shown.
		BattleScene.this.setChildScene(abortScene, false, false, false);
	}
	
	/**
	 * A non-static inner class, so it reads region, engine and the graphics, font and sound
	 * managers of the enclosing BattleScene.
	 */
	class AbortScene extends CameraScene {

		public AbortScene(final Camera pCamera) {
			super(pCamera);
			// With its background disabled, the battle stays visible around the panel.
			setBackgroundEnabled(false);
			createInfoPanel();
		}

		private void createInfoPanel() {
			Sprite info = new Sprite(260, 140, 1400, 800,
					gfxManager.mRegionInfosTextureRegion,
					engine.getVertexBufferObjectManager());
			attachChild(info);
			
			Text leaveQuestion = new Text(170, info.getY() + 60, fontsManager.font_zelda_50_white,
					"ARE YOU SURE YOU WNAT TO LEAVE THIS BATTLE?",
	 				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			// Centres the question on the panel. The panel spans x 260 to 1660, so its middle is
			// 260 + 700 = 960; the text width is then halved and subtracted from that.
			leaveQuestion.setX(info.getX()+info.getWidth()/2-leaveQuestion.getWidth()/2);
			attachChild(leaveQuestion);
			
			TiledSprite yes = new TiledSprite(500, 700, 150, 150, gfxManager.mButtTextureRegion,
					engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						// Snapshots the controller's counters at the moment the player leaves. The
						// fourth value is blowPower divided by blowNo, and Results.RUN tags the
						// outcome.
						final Result result = new Result(BattleController.getInstance().troopsLost,
								BattleController.getInstance().correctAnswers, BattleController.getInstance().wrongAnswers,
								BattleController.getInstance().blowPower / BattleController.getInstance().blowNo, Results.RUN);
						SceneManager.getInstance().createResultScene(engine, result, region);
					}
					return true;
				}
			};
			// The two buttons share one tiled texture and differ only by tile: 0 for yes and 1 for
			// cancel.
			yes.setCurrentTileIndex(0);
			registerTouchArea(yes);
			attachChild(yes);

			TiledSprite cancel = new TiledSprite(1400, 700, 150, 150,
					gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						// Hides the panel by clearing the child scene of whatever scene
						// SceneManager reports as current.
						SceneManager.getInstance().getCurrentScene().clearChildScene();
					}
					return true;
				}
			};
			cancel.setCurrentTileIndex(1);
			registerTouchArea(cancel);
			attachChild(cancel);
		}
	}

}

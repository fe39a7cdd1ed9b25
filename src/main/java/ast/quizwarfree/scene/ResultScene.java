/*
 * Shows the outcome of a battle for one region and, on a victory, applies the rewards. The
 * constructor stores the result and region, then runs updateData, then createScene, sets the
 * background and switches from battle music to the menu track. On VICTORY, updateData fetches the
 * server user and their territories, updates the region, saves it locally with ballista flags,
 * possibly promotes the rank with a score bonus, and adds score and points by wall level. These
 * values are written to the local database, SceneManager and the server user, which
 * VerifyAndUpdateUser sends; the HUD is then reloaded. On RUN only a fail sound plays. The exit
 * button and the back key both return to the region's country scene.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.controller.VerifyAndUpdateUser;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.Results;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Result;
import ast.quizwarfree.vo.User;

import java.util.TreeMap;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResultScene extends BaseScene {
	
	private Result result;
	/**
	 * Holds the scene's utils Region, not the vo.Region that updateData saves to the database.
	 */
	private Region region;

	public ResultScene(Result result, Region region) {
		super(result);
		this.result = result;
		this.region = region;
		// updateData and createScene both read result and region, so they run only after those
		// fields are set.
		updateData();
		createScene();
		this.setBackground(createNewBackground());
		// Battle music is paused; the day-dream track is resumed when it is not playing and play
		// is called otherwise.
		sfxManager.mBattle1Music.pause();
		if(!sfxManager.mDayDreamMusic.isPlaying()){
			sfxManager.mDayDreamMusic.resume();
		} else {
			sfxManager.mDayDreamMusic.play();
		}
	}

	@Override
	public boolean displayHelp() {
		return false;
	}
	
	private void updateData() {
		if(Results.VICTORY.equals(result.getResults())) {
			sfxManager.mVictorySound.play();
			User serverUser = ServerManager.getServerUser(SceneManager.getInstance().getUser(), false);
			TreeMap userTerritories = ServerManager.getRegionsForUser(serverUser.getUserId());
			DatabaseManager dbManager = new DatabaseManager(activity);
			User currentDbUser = dbManager.getUser();
			UpdaterUtils.updateRegion(region);
			boolean balista3;
			boolean balista2;
			boolean balista1; 
			// Each flag is set when either slot holds its number: slot 1 sets balista3, slot 2
			// sets balista2 and slot 3 sets balista1. So slots 1 and 3 save (1, 0, 1) in the order
			// balista1, balista2, balista3.
			if(region.getSlot1Nb() == 1 || region.getSlot2Nb() == 1) {
				balista3 = true;
			} else {
				balista3 = false;
			}
			if(region.getSlot1Nb() == 2 || region.getSlot2Nb() == 2) {
				balista2 = true;
			} else {
				balista2 = false;
			}
			if(region.getSlot1Nb() == 3 || region.getSlot2Nb() == 3) {
				balista1 = true;
			} else {
				balista1 = false;
			}
			ast.quizwarfree.vo.Region regionToSave = new ast.quizwarfree.vo.Region(region.getRegion(), balista1 ? 1 : 0, balista2 ? 1 : 0, balista3 ? 1 : 0, region.getSlot1(), region.getSlot2(), region.getLibrary());
			dbManager.addRegions(regionToSave);
			// The new score starts from the score in the local database, not from the server user.
			long totalScore = currentDbUser.getScore();
			// The conquered region is counted in the territory total before the rank checks.
			if(!userTerritories.containsKey(region.getRegion())) {
				userTerritories.put(region.getRegion(), userTerritories);
			}
			// The else-if chain allows at most one promotion per victory: a SETTLER holding 5 or
			// more territories becomes COMMANDER and gains 1500.
			if(Ranks.PEASANT.name().equals(serverUser.getRank()) && userTerritories.size() >= 1) {
				serverUser.setRank(Ranks.SETTLER.name());
				totalScore += 500;
			} else if(Ranks.SETTLER.name().equals(serverUser.getRank()) && userTerritories.size() >= 5) {
				serverUser.setRank(Ranks.COMMANDER.name());
				totalScore += 1500;
			} else if(Ranks.COMMANDER.name().equals(serverUser.getRank()) && userTerritories.size() >= 10) {
				serverUser.setRank(Ranks.EXPANSIONIST.name());
				totalScore += 2500;
			} else if(Ranks.EXPANSIONIST.name().equals(serverUser.getRank()) && userTerritories.size() >= 20) {
				serverUser.setRank(Ranks.CONQUISTADOR.name());
				totalScore += 5000;
			} else if(Ranks.CONQUISTADOR.name().equals(serverUser.getRank()) && userTerritories.size() >= 35) {
				serverUser.setRank(Ranks.MARSHAL.name());
				totalScore += 10000;
			} else if(Ranks.MARSHAL.name().equals(serverUser.getRank()) && userTerritories.size() >= 50) {
				serverUser.setRank(Ranks.REGENT.name());
				totalScore += 25000;
			} else if(Ranks.REGENT.name().equals(serverUser.getRank()) && userTerritories.size() >= 100) {
				serverUser.setRank(Ranks.DOMINATOR.name());
				totalScore += 50000;
			}
			double newPoints = currentDbUser.getPoints();
			// The wall level adds both score and points: level 3 gives +700 score and +300 points,
			// and levels outside 1–5 add nothing.
			if(region.getWalLvl() == 1) {
				totalScore += 300;
				newPoints += 100;
			} else if(region.getWalLvl() == 2) {
				totalScore += 500;
				newPoints += 200;
			} else if(region.getWalLvl() == 3) {
				totalScore += 700;
				newPoints += 300;
			} else if(region.getWalLvl() == 4) {
				totalScore += 1000;
				newPoints += 500;
			} else if(region.getWalLvl() == 5) {
				totalScore += 1500;
				newPoints += 1000;
			}
			// The same points, rank and score are written to the local user, SceneManager and the
			// server user so that all three match.
			currentDbUser.setPoints(newPoints);
			serverUser.setPoints(newPoints);
			currentDbUser.setRank(serverUser.getRank());
			currentDbUser.setScore(totalScore);
			dbManager.updateUser(currentDbUser);
			SceneManager.getInstance().setUser(currentDbUser);
			SceneManager.getInstance().setTotalScore(totalScore);
			serverUser.setScore(totalScore);
			// The server update runs as a separate asynchronous task; the HUD reload right after
			// it uses the values already stored locally.
			new VerifyAndUpdateUser(serverUser).execute();
			HUDController.getInstance().reloadHUD();
		} else if(Results.RUN.equals(result.getResults())) {
			sfxManager.mFailSound.play();
		}
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.RESULT;
	}

	@Override
	public void createScene() {
		Sprite boxSprite = new Sprite(200, 100, 1520, 900, gfxManager.mTroupsBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		attachChild(boxSprite);
		// The title is orange, or red only for DEFEATED, and is centred on x 960, half of the
		// 1920-wide background.
		Font font = fontsManager.font_zelda_80_orange;
		if(Results.DEFEATED.equals(result.getResults())) {
			font = fontsManager.font_zelda_80_red;
		}
		Text text = new Text(250, 150, font, result.getResults().name(), resourcesManager.activity.getVertexBufferObjectManager());
		text.setX(960 - text.getWidth() / 2);
		attachChild(text);
		Text troopsLostText = new Text(300, 400, fontsManager.font_arial_white_40, "Troups lost: " + result.getTroopsLost(), resourcesManager.activity.getVertexBufferObjectManager());
		attachChild(troopsLostText);
		Text answersText = new Text(300, 500, fontsManager.font_arial_white_40, "Correct answers: " + result.getCorrectAnswers(), resourcesManager.activity.getVertexBufferObjectManager());
		attachChild(answersText);
		Text wrongAnswers = new Text(300, 600, fontsManager.font_arial_white_40, "Wrong answers: " + result.getWrongAnswers(), resourcesManager.activity.getVertexBufferObjectManager());
		attachChild(wrongAnswers);
		
		TiledSprite exit = new TiledSprite(710, 800, 500, 130,
				gfxManager.mMenuButtonsTextureRegion,
				engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						// Only the touch-down event navigates, but true is returned for every
						// touch phase, so the button consumes them all.
						if(pSceneTouchEvent.isActionDown()) {
							SceneManager.getInstance().createCountryScene(ResultScene.this.engine, ResultScene.this.region.getCountry(), ResultScene.this.region.getContinent());
						}
						return true;
					}
		};
		// Registering the touch area is what makes onAreaTouched fire; tile 8 selects the button
		// image.
		registerTouchArea(exit);
		exit.setCurrentTileIndex(8);
		attachChild(exit);
	}
	
	private Background createNewBackground() {
		ITextureRegion region;
		// Only DEFEATED gets the defeat background; VICTORY, RUN and any other result get the
		// victory one.
		if(Results.DEFEATED.equals(result.getResults())) {
			region = gfxManager.mDefeatedBackgroundTextureRegion;
		} else {
			region = gfxManager.mVictoryBackgroundTextureRegion;
		}
		Sprite sprite = new Sprite(0, 0, 1920, 1080,
				region,
				engine.getVertexBufferObjectManager());
		return new SpriteBackground(sprite);
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createCountryScene(engine, region.getCountry(), region.getContinent());
	}

	@Override
	public void disposeScene() {
		// Detaching the scene and clearing its touch areas stops the exit button from receiving
		// touches after disposal.
		this.detachSelf();
		this.clearTouchAreas();
	}
	
}

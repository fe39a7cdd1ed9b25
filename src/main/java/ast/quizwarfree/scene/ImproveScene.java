/*
 * Builds the defence screen for one map region, where the player raises the wall level, places
 * ballistas and assigns soldiers to unit slots. The constructor loads or creates the region's
 * database row through updateDatabase, then addWallStats draws the wall, the ballista bases, the
 * stats and the buttons. addWallStats runs again after every purchase or selection and redraws
 * from the current state. Two inner CameraScene pickers, SelectBallistaScene and SelectArmyScene,
 * open as child scenes over this one. They change the shared region object, the regionInfos row
 * and the score, save through UpdaterUtils, close themselves and call addWallStats. Money lives in
 * the score field and is pushed to SceneManager, the HUD and the user on each purchase.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Region;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Holds two views of the same region: region, the map object whose wall level and slots are edited
 * and saved, and regionInfos, the database row with the ballista ownership flags and soldier
 * strings. Each redraw writes the row back to the database.
 */
public class ImproveScene  extends BaseScene {
	/**
	 * Current sprites are kept in fields so the next redraw can detach them: wall shows the level,
	 * ball1 and ball2 show the ballistas on the wall, and improve is the wall upgrade button.
	 */
	TiledSprite ball1, ball2, wall, improve;
	Sprite support1, support2;
	/**
	 * Fighter sprite and count label for each unit slot, replaced by updateSlots on every redraw
	 * from level 3 up.
	 */
	TiledSprite unitS1, unitS2;
	Text unit1Number, unit2Number;
	/**
	 * Max-level notice, kept in a field so a later redraw can detach it.
	 */
	Text maxLvl = null;
	Text unitsSavedMessage, ballistaSavedMessage;
	/**
	 * Keys passed to updateSlots and to both pickers to say which slot is being edited; in the
	 * pickers any value other than SLOT1 edits the second slot.
	 */
	private static final String SLOT1 = "SLOT1";
	private static final String SLOT2 = "SLOT2";
	/**
	 * Opened by updateDatabase and then reused by addWallStats and by the army picker's
	 * getSoldiers.
	 */
	DatabaseManager databaseManager;
	
	/**
	 * Taken from SceneManager when the scene is built; updateScore writes the new score into it
	 * and UpdaterUtils.updateUser saves it.
	 */
	private User user = SceneManager.getInstance().getUser();

	/**
	 * Copy of the region's wall level, capped at 5 and refreshed at the start of each addWallStats
	 * run; wall costs, strengths and slot counts below are all derived from it.
	 */
	private int wallLevel = 1;
	/**
	 * Soldier count in each unit slot, parsed from the slot string by updateSlots and set again by
	 * the army picker's validate button.
	 */
	public int slot1Count = 0;
	public int slot2Count = 0;
	/**
	 * Fighter key of each slot, such as ELVESA1, empty until updateSlots finds a filled slot; the
	 * army picker reads it to preload its counters.
	 */
	String slot1Fighter = "";
	String slot2Fighter = "";
	/**
	 * Local copy of the total score; every purchase is checked against it, and updateScore lowers
	 * it and pushes it out to SceneManager, the HUD and the user.
	 */
	long score = SceneManager.getInstance().getTotalScore();
	/**
	 * Database row for this region, set by updateDatabase before anything reads it and written
	 * back on every addWallStats run.
	 */
	Region regionInfos = null;

	/**
	 * Labels for the current wall stats; each is detached and recreated on every redraw, so they
	 * must stay fields.
	 */
	Text infoWall1 = null;
	Text infoWall2 = null;
	Text infoWall3 = null;
	Text infoWall31 = null;
	Text infoWall4 = null;
	Text infoWall41 = null;
	Text infoWall5 = null;
	Text cost = null;
	Text strength = null;
	Text number;

	/**
	 * Labels for the next-level preview; addWallStats detaches them on each run and recreates them
	 * only below level 5.
	 */
	Text infoWall51 = null;
	Text infoWall52 = null;
	Text infoWall53 = null;
	Text infoWall54 = null;
	Text infoWall55 = null;
	Text infoWall56 = null;
	Text infoWall57 = null;
	Text infoWall58 = null;
	Text infoWall59 = null;
	Text infoWall510 = null;

	/**
	 * Map region being improved; its wall level and slot fields are edited here and saved with
	 * UpdaterUtils.updateRegion.
	 */
	private ast.quizwarfree.scene.utils.Region region;
	/**
	 * Scene the player came from; COUNTRY_SCENE sends the exit button and the back key to the
	 * country view, and any other value to the territory view.
	 */
	private String location;

	/**
	 * Builds the whole screen before returning; the help overlay is added afterwards as a child
	 * scene so it sits on top of the finished layout.
	 */
	public ImproveScene(ast.quizwarfree.scene.utils.Region region, String location){
		super(region);
		this.region = region;
		this.location = location;
		createScene();
		// displayHelp always returns true here, so only the global helpEnabled flag decides
		// whether the help child scene opens.
		if (displayHelp() && SceneManager.getInstance().helpEnabled) {
			HelpScene helpScene = new HelpScene(camera);
	        setChildScene(helpScene, false, true, true);
		} 
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.IMPROVE;
	}

	@Override
	public boolean displayHelp() {
		return true;
	}

	@Override
	protected List<String> getText() {
		// Help text for this screen, one string per line, in display order.
		List<String> texts = new ArrayList<String>();
		texts.add("Here, you can improve you defence for this region, by");
		texts.add("increasing wall strength, adding ballistas and troops.");
		texts.add("If for this region wall has max level, is protected by");
		texts.add("100+ soldiers and in library are stored 10+ books,");
		texts.add("attacker will receive questions only from that books.");
		return texts;
	}

	@Override
	public void createScene() {
		updateDatabase();
		
		// background image
		Sprite grass = new Sprite(0, 0, 1920, 1080, gfxManager.mGrassTextureRegion, engine.getVertexBufferObjectManager());
		attachChild(grass);
		
		// region infos background
		Sprite info = new Sprite(400, 100, 1400, 950, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
		attachChild(info);
		
		// add region name
		final Text regionName;
		regionName = new Text(0, 10, fontsManager.font_zelda_80_orange, region.getRegion().toUpperCase(), 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		// Centres the name horizontally: a text 400 wide gets x = 960 - 200 = 760.
		regionName.setX(960  - regionName.getWidth() / 2);
		attachChild(regionName);

		// addWallStats draws everything that depends on the wall level, including the ballista
		// column and, from level 3, the unit column.
		addTitle();
		addWallStats();

		// exit button
		TiledSprite exit = new TiledSprite(1625, 100, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if ("COUNTRY_SCENE".equals(location))
					SceneManager.getInstance().createCountryScene(engine, region.getCountry(), null);
				else
					SceneManager.getInstance().createTerritoryScene(engine);
				return true;
			}
		};
		// Tile 1 of mButtTextureRegion is used for every exit button in this file; tile 0 of the
		// same texture is used for the army picker's validate button.
		exit.setCurrentTileIndex(1);
		// Registering the touch area is what makes onAreaTouched fire; attaching the sprite only
		// draws it.
		registerTouchArea(exit);
		attachChild(exit);
	}

	/**
	 * Reads this region's row by name and, when there is none, creates one from the map region, so
	 * code after it can rely on regionInfos being set.
	 */
	private void updateDatabase() {
		databaseManager = new DatabaseManager(resourcesManager.activity);
		regionInfos= databaseManager.getRegion(region.getRegion());
		if (regionInfos == null) {
			// Each flag becomes 1 when either slot already holds the matching ballista number: b3
			// for number 1, b2 for 2 and b1 for 3. Example: slot1Nb 2 and slot2Nb 0 give b1 = 0,
			// b2 = 1, b3 = 0.
			int b1 = 0, b2 = 0, b3 = 0;
			if (region.getSlot1Nb() == 1 || region.getSlot2Nb() == 1)
				b3 = 1;
			if (region.getSlot1Nb() == 2 || region.getSlot2Nb() == 2)
				b2 = 1;
			if (region.getSlot1Nb() == 3 || region.getSlot2Nb() == 3)
				b1 = 1;
			// The new row also copies both soldier slot strings and the library value from the map
			// region.
			regionInfos = new Region(region.getRegion(), b1, b2, b3, region.getSlot1(), region.getSlot2(), region.getLibrary());
			// Saved at once, so the next visit finds the row instead of building it again.
			databaseManager.addRegions(regionInfos);
		}
	}

	//dispay title
	private void addTitle() {
		Text wallInfo;
		wallInfo = new Text(550, 175,fontsManager.font_zelda_50_white,"WALL", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(wallInfo);
	}

	//update score after buy
	private void updateScore(int price) {
		// Lowers the local score, then sets SceneManager's total and reloads the HUD so the
		// display matches; callers follow with UpdaterUtils.updateUser to save the user. Example:
		// a score of 5000 and a price of 3000 leave 2000.
		score -= price;
		SceneManager.getInstance().setTotalScore(score);
		HUDController.getInstance().reloadHUD();
		user.setScore(score);
	}

	//display wall and ballista stats; upgrade wall, units and ballistas
	private void addWallStats(){
		// Writes the row first, so ballista flags and soldier strings changed by a picker reach
		// the database each time that picker triggers a redraw.
		databaseManager.updateRegions(regionInfos);
		boolean atMaxLevel = false;
		// Level 5 and any higher stored level are shown as 5 and switch the upgrade button for the
		// max-level notice; a stored level of 7 would also display as 5.
		if (region.getWalLvl() < 5)
			wallLevel = region.getWalLvl();
		else {
			atMaxLevel = true;
			wallLevel = 5;
		}

		//detach objects
		detachChild(maxLvl);
		// This method runs again after every purchase, so everything drawn last time is detached
		// (and the old improve button unregistered) before new objects are made.
		unregisterTouchArea(improve);
		detachChild(improve);
		detachChild(infoWall1);
		detachChild(infoWall2);
		detachChild(infoWall3);
		detachChild(infoWall31);
		detachChild(infoWall4);
		detachChild(infoWall41);
		detachChild(infoWall5);
		detachChild(infoWall51);
		detachChild(infoWall52);
		detachChild(infoWall53);
		detachChild(infoWall54);
		detachChild(infoWall55);
		detachChild(infoWall56);
		detachChild(infoWall57);
		detachChild(infoWall58);
		detachChild(infoWall59);
		detachChild(infoWall510);
		detachChild(number);
		detachChild(cost);
		detachChild(strength);
		detachChild(wall);

		// wall image
		wall = new TiledSprite(50,0,300,1080, gfxManager.mWallTextureRegion, engine.getVertexBufferObjectManager()); 
		wall.setCurrentTileIndex(wallLevel-1); 
		attachChild(wall);

		// Ballista bases
		attachSupports();

		// wall stats display
		infoWall1 = new Text(500, 250, 
				fontsManager.font_arial_white_40,
				"Wall level: ", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall1);
		number = new Text(725, 250, 
				fontsManager.font_arial_white_40,
				wallLevel + "", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(number);

		infoWall2 = new Text(500, 310, 
				fontsManager.font_arial_white_40,
				"Strength: ", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall2);
		// Strength is 500 per level, so level 3 shows 1500.
		strength = new Text(700, 310, 
				fontsManager.font_arial_white_40,
				(500 * wallLevel) + "", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(strength);

		// Ballista slots: 1 at levels 1 and 2, 2 from level 3; the same split decides whether
		// attachSupports draws one or two bases and whether addBallistaStats offers a second base.
		int bSlots = 1;
		if (wallLevel == 3 || wallLevel == 4 || wallLevel == 5)
			bSlots = 2;
		infoWall3 = new Text(500, 370, 
				fontsManager.font_arial_white_40,
				"Ballista slots: ", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall3);
		infoWall31 = new Text(775, 370, 
				fontsManager.font_arial_white_40,
				bSlots + "", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall31);

		// Unit slots: 0 below level 3, 1 at level 3, 2 at levels 4 and 5. At level 3 the first
		// slot's fighter is drawn at y 450, between the two ballista bases; at higher levels it is
		// drawn at y 300. A slot holding - draws nothing.
		int uSlots = 0;
		if (wallLevel == 3) {
			uSlots = 1;
			updateSlots(SLOT1, 450);
		}
		else if (wallLevel == 4 || wallLevel == 5) { 
			uSlots = 2;
			updateSlots(SLOT1, 300);
			updateSlots(SLOT2, 300);
		}
		infoWall4 = new Text(500, 420, 
				fontsManager.font_arial_white_40,
				"Units slots: ", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall4);
		infoWall41 = new Text(750, 420, 
				fontsManager.font_arial_white_40,
				uSlots + "", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(infoWall41);

		//if is not at max level
		if (!atMaxLevel) {
			// Wall upgrade button, created only below level 5; it reads wallLevel and score when
			// pressed, so it prices the level currently shown.
			improve = new TiledSprite(500,800,200,150, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// upgrade wall
					if (pSceneTouchEvent.isActionDown()) {
						//if not sufficient money
						if (score < (wallLevel + 1) * 1000) {
							// The next level costs (wallLevel + 1) * 1000, so going from 2 to 3
							// needs 3000; with less, this message appears over the current scene
							// and a one-shot timer removes it after 2 seconds.
							final Text errorMessage = new Text(700, 400, fontsManager.font_zelda_80_red, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
							SceneManager.getInstance().getCurrentScene().attachChild(errorMessage);
							SceneManager.getInstance().getCurrentScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback() { // 2sec delay
								public void onTimePassed(final TimerHandler pTimerHandler) {
									SceneManager.getInstance().getCurrentScene().detachChild(errorMessage);
								}}));
						} 
						else { // sufficient money
							// wallLevel itself is not changed here, so the price below is still
							// computed from the old level and matches the displayed cost: from
							// level 4 the region goes to 5 and the price is 5000.
							if (wallLevel < 5)
								region.setWalLvl(wallLevel + 1);
							updateScore((wallLevel + 1) * 1000);
	
							// update region and user in database
							UpdaterUtils.updateRegion(region);
							// Region and user are saved before the redraw; addWallStats then reads
							// the new level from region, rebuilds every label and replaces this
							// button.
							UpdaterUtils.updateUser(user);
							addWallStats();
						}
					}
					return true;
				}
			};
			improve.setCurrentTileIndex(0);
			attachChild(improve);
			
			// Without premium the wall cannot go past level 3: once region reaches 3 the button is
			// drawn but its touch area is removed, and the premium sprite attached after it is
			// drawn over it.
			if (region.getWalLvl() >= 3 && !SceneManager.getInstance().isPremium()) {
				unregisterTouchArea(improve);
				detachChild(improve);
				attachChild(improve);
				Sprite premium = new Sprite(450,800,300,150, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
				attachChild(premium);
			} else {
				// Only this branch makes the upgrade button respond to touches.
				registerTouchArea(improve);
			}
		}
		else {
			//show maximum limit reached
			maxLvl = new Text(500, 750, 
					fontsManager.font_arial_red_40,
					"Maximum \nWall level \nReached!", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			// Shown instead of the upgrade button at level 5; kept in maxLvl so the next redraw
			// detaches it.
			attachChild(maxLvl);
		}
		// The unit column appears only from level 3, the first level with a unit slot.
		if (wallLevel > 2)
			addUnitsStats();
		addBallistaStats();

		//next wall level info
		if (wallLevel != 5) {
			// Preview of the next level using the same formulas as the current stats. Example: at
			// level 2 it shows level 3, cost 3000, strength 1500, 2 ballista slots and 1 unit
			// slot.
			int nextLevel = wallLevel + 1;
			infoWall51 = new Text(500, 500, 
					fontsManager.font_arial_white_40,
					"Next Level: ",
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall51);

			infoWall52 = new Text(720, 500, 
					fontsManager.font_arial_white_40, 
					nextLevel + "", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall52);

			infoWall53 = new Text(500, 560, 
					fontsManager.font_arial_white_40,
					"Cost: ", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall53);

			infoWall54 = new Text(625, 560, 
					fontsManager.font_arial_gold_40, 
					(nextLevel * 1000) + "", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall54);

			infoWall55 = new Text(500, 620, 
					fontsManager.font_arial_white_40,
					"Strength: ", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall55);

			infoWall56 = new Text(700, 620, 
					fontsManager.font_arial_white_40, 
					(nextLevel * 500) + "", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall56);

			int bSlots1 = 1;
			if (nextLevel == 3 || nextLevel == 4 || nextLevel == 5)
				bSlots1 = 2;
			infoWall57 = new Text(500, 680, 
					fontsManager.font_arial_white_40,
					"Ballista slots: ", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall57);
			infoWall58 = new Text(775, 680, 
					fontsManager.font_arial_white_40,
					bSlots1 + "", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall58);

			int uSlots1 = 0;
			if (nextLevel == 3)
				uSlots1 = 1;
			else if (nextLevel == 4 || nextLevel == 5) 
				uSlots1 = 2;
			infoWall59 = new Text(500, 740, 
					fontsManager.font_arial_white_40,
					"Units slots: ", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall59);
			infoWall510 = new Text(750, 740, 
					fontsManager.font_arial_white_40,
					uSlots1 + "", 
					ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoWall510);
		}
	}

	/**
	 * Draws the fighter and count for one unit slot and records its key and count in
	 * slot1Fighter/slot1Count or slot2Fighter/slot2Count. For an empty slot "-", it only removes
	 * the old sprite and label.
	 */
	private void updateSlots(String slot, int y) {
		//update if is 1st slot
		if (SLOT1.equals(slot)) {
			detachChild(unitS1);
			detachChild(unit1Number);
			if (!"-".equals(region.getSlot1())) {
				// Slot strings have the form count_fighter. Example: 10_ELVESA1 splits into 10 and
				// ELVESA1; the race is the key without its last two characters, ELVES, and the
				// index is its last digit, 1.
				String[] slot1 = region.getSlot1().split("_");
				String race = slot1[1].substring(0, slot1[1].length()-2);
				int index = Integer.parseInt(slot1[1].substring(slot1[1].length()-1, slot1[1].length()));
				// The race selects a texture from Constants.racesTextures; the tile is index + 2,
				// so an A1 fighter uses tile 3 and an A2 fighter tile 4, the same tiles the army
				// picker shows for those fighters.
				unitS1 = new TiledSprite(80, y, 250, 250, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager());
				unitS1.setCurrentTileIndex(index+2);
				unitS1.setRotation(90);
				attachChild(unitS1);
				
				unit1Number = new Text(200, y, fontsManager.font_zelda_50_white, slot1[0], 
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(unit1Number);
				slot1Fighter = slot1[1];
				// Stored so the army picker can start its counter for this slot from the current
				// count.
				slot1Count = Integer.parseInt(slot1[0]);
			}
		}
		//update if is 2nd slot
		if (SLOT2.equals(slot)) {
			detachChild(unitS2);
			detachChild(unit2Number);
			if (!"-".equals(region.getSlot2())) {
				// Uses the same count_fighter parsing and tile rule as the first slot.
				String[] slot2 = region.getSlot2().split("_");
				String race = slot2[1].substring(0,slot2[1].length()-2);
				int index = Integer.parseInt(slot2[1].substring(slot2[1].length()-1, slot2[1].length()));
				unitS2 = new TiledSprite(80, 600, 250, 250, Constants.racesTextures.get(race), engine.getVertexBufferObjectManager());
				unitS2.setCurrentTileIndex(index+2);
				unitS2.setRotation(90);
				attachChild(unitS2);
				
				unit2Number = new Text(200, 600, fontsManager.font_zelda_50_white, slot2[0], 
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(unit2Number);
				slot2Fighter = slot2[1];
				slot2Count = Integer.parseInt(slot2[0]);
			}
		}
	}

	//display ballista stats and upgrade with new ballistas; and update positions of ballistas
	private void addBallistaStats() {
		// Title and bases of the ballista column; each base opens SelectBallistaScene for SLOT1 or
		// SLOT2 as a child scene over this one.
		Text ballistaInfo;
		ballistaInfo = new Text(1000, 175, 
				fontsManager.font_zelda_50_white,
				"BALLISTA", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(ballistaInfo);
		
		// The picker opens on the press only and stays until one of its buttons calls
		// clearChildScene on the current scene.
		Sprite supportS1 = new Sprite(1025, 250, 175, 175, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SelectBallistaScene selectBallistaScene = new SelectBallistaScene(camera, SLOT1);
		            setChildScene(selectBallistaScene, false, true, true);
		            sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		registerTouchArea(supportS1);
		attachChild(supportS1);
		// A second base appears from level 3, matching the second ballista slot.
		if (wallLevel > 2) {
			Sprite supportS2 = new Sprite(1025, 500, 175, 175, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						SelectBallistaScene selectBallistaScene = new SelectBallistaScene(camera, SLOT2);
			            setChildScene(selectBallistaScene, false, true, true);
					}
					return true;
				}
			};
			registerTouchArea(supportS2);
			attachChild(supportS2);
		}

		new TiledSprite(1000,800,200,150, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (UpdaterUtils.updateRegion(region)) {
						SceneManager.getInstance().getCurrentScene().detachChild(unitsSavedMessage);
						SceneManager.getInstance().getCurrentScene().detachChild(ballistaSavedMessage);
						ballistaSavedMessage = new Text(900, 700,fontsManager.font_arial_gold_30, 
								"Positions successfully updated!", 
								ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
						SceneManager.getInstance().getCurrentScene().attachChild(ballistaSavedMessage);
						SceneManager.getInstance().getCurrentScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								SceneManager.getInstance().getCurrentScene().detachChild(ballistaSavedMessage);
							}
						}));
					}
				}
				return true;
			}
		}.setCurrentTileIndex(0);
	}

	//display units stats and add new units
	private void addUnitsStats() {
		// Unit column: the first base opens SelectArmyScene for SLOT1 and, from level 4, a second
		// base opens it for SLOT2.
		Text unitsInfo = new Text(1400, 175, 
				fontsManager.font_zelda_50_white,
				"UNITS", 
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		attachChild(unitsInfo);

		Sprite supportS1 = new Sprite(1385, 250, 175, 175, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					SelectArmyScene selectArmyScene = new SelectArmyScene(camera, SLOT1);
		            setChildScene(selectArmyScene, false, true, true);
		            sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		registerTouchArea(supportS1);
		attachChild(supportS1);
		// The second unit slot exists only at levels 4 and 5.
		if (wallLevel > 3) {
			Sprite supportS2 = new Sprite(1385, 500, 175, 175, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						SelectArmyScene selectArmyScene = new SelectArmyScene(camera, SLOT2);
			            setChildScene(selectArmyScene, false, true, true);
					}
					return true;
				}
			};
			registerTouchArea(supportS2);
			attachChild(supportS2);
		}

		new TiledSprite(1375,800,200,150, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					//update region in database
					if (UpdaterUtils.updateRegion(region)) {
						SceneManager.getInstance().getCurrentScene().detachChild(unitsSavedMessage);
						SceneManager.getInstance().getCurrentScene().detachChild(ballistaSavedMessage);
						// show message
						unitsSavedMessage = new Text(1275, 700,fontsManager.font_arial_gold_30, 
								"Positions successfully updated!", 
								ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
						SceneManager.getInstance().getCurrentScene().attachChild(unitsSavedMessage);
						SceneManager.getInstance().getCurrentScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback()
						{
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								SceneManager.getInstance().getCurrentScene().detachChild(unitsSavedMessage);
							}
						}));
					}
				}
				return true;
			}
		}.setCurrentTileIndex(0);
	}

	//dispaly ballista base, according to wall level
	private void attachSupports() {
		// Old bases and ballistas are removed first, because this runs on every redraw and the
		// layout switches between one base and two.
		detachChild(support1);
		detachChild(ball1);
		detachChild(support2);
		detachChild(ball2);
		
		// Levels 1 and 2 have a single base halfway down the wall, and only slot 1's ballista is
		// drawn there.
		if (wallLevel == 1 || wallLevel == 2) {
			support1 = new Sprite(150, 490, 100, 100, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(support1);
			if (region.getSlot1Nb() != 0) {
				ball1 = new TiledSprite(20,380,350,300, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager());
				// Slot numbers run from 1 to 3, with 0 meaning empty; the tile is the number minus
				// 1, so number 3 shows tile 2, the same tile the picker uses for the 500-cost
				// ballista.
				ball1.setCurrentTileIndex(region.getSlot1Nb()-1);
				attachChild(ball1);
			}
		} else {
			// From level 3 the two bases sit near the top and the bottom of the wall, one per
			// slot, each with its own ballista when its number is not 0.
			support1 = new Sprite(150, 100, 100, 100, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(support1);
			support2 = new Sprite(150, 880, 100, 100, gfxManager.mSupportTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(support2);
			if (region.getSlot1Nb() != 0) {
				ball1 = new TiledSprite(20,0,350,300, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager());
				ball1.setCurrentTileIndex(region.getSlot1Nb()-1);
				attachChild(ball1);
			}
			if (region.getSlot2Nb() != 0) {
				ball2 = new TiledSprite(20,780,350,300, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager());
				ball2.setCurrentTileIndex(region.getSlot2Nb()-1);
				attachChild(ball2);
			}
		}
	}

	@Override
	public void onBackKeyPressed() {
		// Same destination as the exit button, except that the continent is passed here where the
		// button passes null.
		if ("COUNTRY_SCENE".equals(location))
			SceneManager.getInstance().createCountryScene(engine, region.getCountry(), region.getContinent());
		else
			SceneManager.getInstance().createTerritoryScene(engine);
	}

	//select ballista to add in this position
	class SelectBallistaScene extends CameraScene {
		/**
		 * Prices of the three ballistas; each is paid once per region, and choosing an owned
		 * ballista again costs nothing.
		 */
		private int costB1 = 500, costB2 = 1000, costB3 = 2000;
		String position;
		
		/**
		 * Ballista picker for one slot, shown as a child scene of ImproveScene; it reads and
		 * changes that scene's region, regionInfos and score.
		 */
		public SelectBallistaScene(Camera camera, String position) {
			super(camera);
			this.position = position;
			clearTouchAreas();
			clearUpdateHandlers();
			setBackgroundEnabled(true);
			prepareScene();
		}

		/**
		 * Full-screen panel, then the three ballistas with their prices or BOUGHT labels, then a
		 * close button on top.
		 */
		private void prepareScene() {
			Sprite info = new Sprite(20, 20, 1880, 1040, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(info);
			addBallistas();

			//exit button
			TiledSprite exit = new TiledSprite(1740, 20, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						// Closes the picker without changing anything.
						SceneManager.getInstance().getCurrentScene().clearChildScene();
					}
					return true;
				}
			};
			exit.setCurrentTileIndex(1);
			registerTouchArea(exit);
			attachChild(exit);
		}

		private void addBallistas() {
			// Shown with tile 2, which the wall displays for slot number 3, so picking this
			// ballista stores 3 in the chosen slot.
			TiledSprite ballista1 = new TiledSprite(100,250,400,400, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						//buy if is not bought
						if (regionInfos.getBalista1() == 0) {
							//not sufficient money
							if (score < costB1) {
								// The message is attached to the picker, which is the current
								// scene's child scene, so it appears above it, centred like the
								// region name; a 2-second one-shot timer removes it.
								final Text errorMessage = new Text(700, 150, fontsManager.font_zelda_80_red, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
								errorMessage.setX(960  - errorMessage.getWidth() / 2);
								SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);
								SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback() { 
									public void onTimePassed(final TimerHandler pTimerHandler) {
										SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);
									}
								}));
								// Returning here leaves the flag, the score and both slots
								// unchanged.
								return true;
							}

							//mark as bought and pay
							regionInfos.setBalista1(1);
							// The flag set just above reaches the database through the
							// addWallStats call further down, which writes regionInfos; the score
							// and the user are saved here.
							updateScore(costB1);
							UpdaterUtils.updateUser(user);
						}
						// Placing moves the ballista: if the other slot held number 3 it is
						// emptied, so one ballista kind is never in both slots. Example: slot1 3
						// and slot2 2, placed in SLOT2, give slot1 0 and slot2 3.
						if (SLOT1.equals(position)) {
							region.setSlot1Nb(3);
							if (region.getSlot2Nb() == 3)	
								region.setSlot2Nb(0);
						}
						else {
							region.setSlot2Nb(3);
							if (region.getSlot1Nb() == 3)	
								region.setSlot1Nb(0);
						}
						// Saves the slots, closes the picker, then redraws the parent so the wall
						// and the stats show the new ballista.
						UpdaterUtils.updateRegion(region);
						SceneManager.getInstance().getCurrentScene().clearChildScene();
						addWallStats();
					}
					return true;
				}
			};
			ballista1.setCurrentTileIndex(2);
			registerTouchArea(ballista1);
			attachChild(ballista1);

			//ballista 1 cost info
			if (regionInfos.getBalista1() == 0) {
				// Price and attack text while this ballista is not owned, BOUGHT once the region's
				// flag is set; these labels are built once and change only when the picker is
				// opened again.
				Text infoBall11;
				infoBall11 = new Text(150, 700, 
						fontsManager.font_arial_white_40,
						"Cost: " + costB1,
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall11);
				//ballista 1 info
				Text infoBall12;
				infoBall12 = new Text(150, 800, 
						fontsManager.font_arial_white_40,
						"Attack: 100",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall12);
			} else {
				Text infoBall11;
				infoBall11 = new Text(200, 700, 
						fontsManager.font_arial_orange_40,
						"BOUGHT",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall11);
			}

			// Shown with tile 1 and stored as slot number 2, priced at costB2; it follows the same
			// buy-then-place flow as the first ballista.
			TiledSprite ballista2 = new TiledSprite(700,250,400,400, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						//buy if  is not bought
						if (regionInfos.getBalista2() == 0) {
							//not sufficient money
							if (score < costB2) {
								final Text errorMessage = new Text(700, 150, fontsManager.font_zelda_80_red, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
								errorMessage.setX(960  - errorMessage.getWidth() / 2);
								SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);
								SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback() { 
									public void onTimePassed(final TimerHandler pTimerHandler) {
										SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);
									}
								}));
								return true;
							}

							//mark as bought and pay
							regionInfos.setBalista2(1);
							updateScore(costB2);
							UpdaterUtils.updateUser(user);
						}
						// Same exclusion rule as above, for number 2.
						if (SLOT1.equals(position)) {
							region.setSlot1Nb(2);
							if (region.getSlot2Nb() == 2)	
								region.setSlot2Nb(0);
						}
						else {
							region.setSlot2Nb(2);
							if (region.getSlot1Nb() == 2)	
								region.setSlot1Nb(0);
						}
						UpdaterUtils.updateRegion(region);
						SceneManager.getInstance().getCurrentScene().clearChildScene();
						addWallStats();
					}
					return true;
				}
			};
			ballista2.setCurrentTileIndex(1);
			registerTouchArea(ballista2);
			attachChild(ballista2);

			//ballista 2 cost
			if (regionInfos.getBalista2() == 0) {
				Text infoBall21;
				infoBall21 = new Text(750, 700, 
						fontsManager.font_arial_white_40,
						"Cost: " + costB2,
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall21);
				//ballista 2 info
				Text infoBall22;
				infoBall22 = new Text(750, 800, 
						fontsManager.font_arial_white_40,
						"Attack: 200",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall22);
			} else {
				Text infoBall21;
				infoBall21 = new Text(800, 700, 
						fontsManager.font_arial_orange_40,
						"BOUGHT",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall21);
			}

			// Shown with tile 0 and stored as slot number 1, priced at costB3.
			TiledSprite ballista3 = new TiledSprite(1300,250,400,400, gfxManager.mDefenceTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						//buy if is not bought
						if (regionInfos.getBalista3() == 0) {
							//not sufficient money
							if (score < costB3) {
								final Text errorMessage = new Text(700, 150, fontsManager.font_zelda_80_red, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
								errorMessage.setX(960  - errorMessage.getWidth() / 2);
								SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);
								SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(2.0f, false, new ITimerCallback() { 
									public void onTimePassed(final TimerHandler pTimerHandler) {
										SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);
									}
								}));
								return true;
							}

							//mark as bought and pay
							regionInfos.setBalista3(1);
							updateScore(costB3);
							UpdaterUtils.updateUser(user);
						}
						if (SLOT1.equals(position)) {
							region.setSlot1Nb(1);
							if (region.getSlot2Nb() == 1)	
								region.setSlot2Nb(0);
						}
						else {
							region.setSlot2Nb(1);
							if (region.getSlot1Nb() == 1)	
								region.setSlot1Nb(0);
						}
						UpdaterUtils.updateRegion(region);
						SceneManager.getInstance().getCurrentScene().clearChildScene();
						addWallStats();
					}
					return true;
				}
			};
			ballista3.setCurrentTileIndex(0);
			// Attached in all cases but registered only for premium players; otherwise a premium
			// sprite covers it and touches on it do nothing.
			attachChild(ballista3);
			
			if (SceneManager.getInstance().isPremium()) {
				registerTouchArea(ballista3);
			} else {
				Sprite premium = new Sprite(1300, 350, 500, 300, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
				attachChild(premium);
			}

			//ballista 3 cost
			if (regionInfos.getBalista3() == 0) {
				Text infoBall31;
				infoBall31 = new Text(1350, 700, 
						fontsManager.font_arial_white_40,
						"Cost: " + costB3,
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall31);
				//ballista 3 info
				Text infoBall32;
				infoBall32 = new Text(1350, 800, 
						fontsManager.font_arial_white_40,
						"Attack: 400",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall32);
			}	else {
				Text infoBall31;
				infoBall31 = new Text(1400, 700, 
						fontsManager.font_arial_orange_40,
						"BOUGHT",
						ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(infoBall31);
			}
		}
	}

	class SelectArmyScene extends CameraScene {
		/**
		 * Chosen counts per fighter: n1 to n6 hold the A1 keys of warriors, elves, dwarves,
		 * skeleton, orcs and sorcerers, and n11 to n16 the A2 keys in the same order. The +/-
		 * buttons keep at most one of them above zero.
		 */
		int n1, n2, n3, n4, n5, n6;
		int n11, n12, n13, n14, n15, n16;
		/**
		 * The nr labels show how many of each fighter are free; the no labels show the chosen
		 * counts.
		 */
		Text nr1, nr2, nr3, nr4, nr5, nr6;
		Text nr11, nr12, nr13, nr14, nr15, nr16;
		Text no1, no2, no3, no4, no5, no6;
		Text no11, no12, no13, no14, no15, no16;
		/**
		 * Maps a fighter key to the number of soldiers free to place in this region, filled by
		 * getSoldiers.
		 */
		Map<String, Integer> armies = new HashMap<String,Integer>();
		private String position;
		
		/**
		 * getSoldiers must run before prepareScene, because the free-count labels and the + button
		 * limits read armies.
		 */
		public SelectArmyScene(Camera camera, String position) {
			super(camera);
			this.position = position;
			clearTouchAreas();
			clearUpdateHandlers();
			setBackgroundEnabled(true);
			getSoldiers();
			prepareScene();
		}
		
		public void prepareScene() {
			Sprite info = new Sprite(20, 20, 1880, 1040, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(info);

			// addNumbers shows the free counts; addTroops preloads the slot's current count and
			// builds the figures and the +/- controls.
			addNumbers();
			addTroops();

			TiledSprite exit = new TiledSprite(1740, 20, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						SceneManager.getInstance().getCurrentScene().clearChildScene();
					}
					return true;
				}
			};
			exit.setCurrentTileIndex(1);
			registerTouchArea(exit);
			attachChild(exit);

			// Validate button: turns the single nonzero count into a slot string, empties the
			// other slot if it holds the same fighter, then saves and redraws the parent.
			TiledSprite validate= new TiledSprite(10, 20, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						if (SLOT1.equals(position)) {
							// Takes the first nonzero count in the listed order; because every +/-
							// press zeros the others, that is the only nonzero count. Example: n12
							// = 7 gives 7_ELVESA2. If all counts are zero the slot becomes -, an
							// empty slot.
							if (n1 != 0) {
								region.setSlot1(n1 + "_WARRIORSA1");
								slot1Count = n1;
							} else if (n2 != 0) {
								region.setSlot1(n2 + "_ELVESA1");
								slot1Count = n2;
							} else if (n3 != 0) {
								region.setSlot1(n3 + "_DWARVESA1");
								slot1Count = n3;
							} else if (n4 != 0) {
								region.setSlot1(n4 + "_SKELETONA1");
								slot1Count = n4;
							} else if (n5 != 0) {
								region.setSlot1(n5 + "_ORCSA1");
								slot1Count = n5;
							} else if (n6 != 0) {
								region.setSlot1(n6 + "_SORCERERSA1");
								slot1Count = n6;
							} else if (n11 != 0) {
								region.setSlot1(n11 + "_WARRIORSA2");
								slot1Count = n11;
							} else if (n12 != 0) {
								region.setSlot1(n12 + "_ELVESA2");
								slot1Count = n12;
							} else if (n13 != 0) {
								region.setSlot1(n13 + "_DWARVESA2");
								slot1Count = n13;
							} else if (n14 != 0) {
								region.setSlot1(n14 + "_SKELETONA2");
								slot1Count = n14;
							} else if (n15 != 0) {
								region.setSlot1(n15 + "_ORCSA2");
								slot1Count = n15;
							} else if (n16 != 0) {
								region.setSlot1(n16 + "_SORCERERSA2");
								slot1Count = n16;
							} else {
								region.setSlot1("-");
								slot1Count = 0;
							}
							// One fighter kind cannot fill both slots: if the second slot's key
							// appears in the new first slot string, the second slot is emptied.
							// Example: a new slot1 of 7_ELVESA2 with slot2 at 3_ELVESA2 leaves
							// slot2 as -.
							if (!"-".equals(region.getSlot2())) {
								String[] reg2 = region.getSlot2().split("_");
								if (region.getSlot1().contains(reg2[1])) {
									region.setSlot2("-");
									slot2Count = 0;
								}
							}
						} else {
							if (n1 != 0) {
								region.setSlot2(n1 + "_WARRIORSA1");
								slot2Count = n1;
							} else if (n2 != 0) {
								region.setSlot2(n2 + "_ELVESA1");
								slot2Count = n2;
							} else if (n3 != 0) {
								region.setSlot2(n3 + "_DWARVESA1");
								slot2Count = n3;
							} else if (n4 != 0) {
								region.setSlot2(n4 + "_SKELETONA1");
								slot2Count = n4;
							} else if (n5 != 0) {
								region.setSlot2(n5 + "_ORCSA1");
								slot2Count = n5;
							} else if (n6 != 0) {
								region.setSlot2(n6 + "_SORCERERSA1");
								slot2Count = n6;
							} else if (n11 != 0) {
								region.setSlot2(n11 + "_WARRIORSA2");
								slot2Count = n11;
							} else if (n12 != 0) {
								region.setSlot2(n12 + "_ELVESA2");
								slot2Count = n12;
							} else if (n13 != 0) {
								region.setSlot2(n13 + "_DWARVESA2");
								slot2Count = n13;
							} else if (n14 != 0) {
								region.setSlot2(n14 + "_SKELETONA2");
								slot2Count = n14;
							} else if (n15 != 0) {
								region.setSlot2(n15 + "_ORCSA2");
								slot2Count = n15;
							} else if (n16 != 0) {
								region.setSlot2(n16 + "_SORCERERSA2");
								slot2Count = n16;
							} else {
								region.setSlot2("-");
								slot2Count = 0;
							}
							// The same check in the other direction, for a change to the second
							// slot.
							if (!"-".equals(region.getSlot1())) {
								String[] reg1 = region.getSlot1().split("_");
								if (region.getSlot2().contains(reg1[1])) {
									region.setSlot1("-");
									slot1Count = 0;
								}
							}
						}
						// Copies both slot strings into the database row, which the next
						// addWallStats call writes back; the map region is saved directly by
						// updateRegion.
						regionInfos.setSoldier1(region.getSlot1());
						regionInfos.setSoldier2(region.getSlot2());
						UpdaterUtils.updateRegion(region);
						SceneManager.getInstance().getCurrentScene().clearChildScene();
						addWallStats();
					}
					return true;
				}
			};
			validate.setCurrentTileIndex(0);
			registerTouchArea(validate);
			attachChild(validate);
		}
		
		private void getSoldiers() {
			// Starts from the total of each fighter kind; a later entry with the same key replaces
			// an earlier one.
			List<Soldiers> soldiersList = databaseManager.getAllSoldiers();
			for (Soldiers soldiers : soldiersList) {
				armies.put(soldiers.getFighter(), soldiers.getNumber());
			}
			// Subtracts soldiers held in army entries, only for fighters that already have a
			// total, so armies keeps only fighters that getAllSoldiers returned.
			List<Army> armiesList = databaseManager.getAllArmy();
			for (Army army : armiesList) {
				if (armies.get(army.getFighter()) != null)
					armies.put(army.getFighter(), armies.get(army.getFighter()) - army.getNumber());
			}
			List<Region> regionsList = databaseManager.getSoldiersFromRegion();
			for (Region regionSol : regionsList) {
				// Subtracts soldiers placed in other regions' slots; this region's own slots are
				// skipped, so its current garrison counts as free to reassign. Example: 50 ELVESA1
				// owned, 10 in an army entry and 15 in another region's slot leave 25 free here.
				if (!regionSol.getRegion().equals(region.getRegion())) {
					String soldier1 = regionSol.getSoldier1();
					String soldier2 = regionSol.getSoldier2();
					// Regions whose two slots are both empty change nothing.
					if ("-".equals(soldier1) && "-".equals(soldier2))
						continue;
					if (!"-".equals(soldier1)) {
						String[] slot1 = soldier1.split("_");
						if (armies.get(slot1[1]) != null)
							armies.put(slot1[1], armies.get(slot1[1]) - Integer.parseInt(slot1[0]));
					}
					if (!"-".equals(soldier2)) {
						String[] slot2 = soldier2.split("_");
						if (armies.get(slot2[1]) != null)
							armies.put(slot2[1], armies.get(slot2[1]) - Integer.parseInt(slot2[0]));
					}
				}
			}
		}

		private void addNumbers() {
			// Free counts: the A1 row at y 100 and the A2 row at y 550, one column per race, 290
			// pixels apart.
			nr1 = new Text(210, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("WARRIORSA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr1);
			nr2 = new Text(500, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("ELVESA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr2);
			nr3 = new Text(790, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("DWARVESA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr3);
			nr4 = new Text(1080, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("SKELETONA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr4);
			nr5 = new Text(1370, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("ORCSA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr5);
			nr6 = new Text(1660, 100, fontsManager.font_arial_orange_40, String.valueOf(armies.get("SORCERERSA1")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr6);
			nr11 = new Text(210, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("WARRIORSA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr11);
			nr12 = new Text(500, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("ELVESA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr12);
			nr13 = new Text(790, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("DWARVESA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr13);
			nr14 = new Text(1080, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("SKELETONA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr14);
			nr15 = new Text(1370, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("ORCSA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr15);
			nr16 = new Text(1660, 550, fontsManager.font_arial_orange_40, String.valueOf(armies.get("SORCERERSA2")), 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(nr16);
		}
		
		/**
		 * Replaces all twelve chosen-count labels with the current n values; it is called once
		 * when the picker opens and again after each +/- press.
		 */
		private void addTexts() {
			detachChild(no1);
			detachChild(no2);
			detachChild(no3);
			detachChild(no4);
			detachChild(no5);
			detachChild(no6);
			detachChild(no11);
			detachChild(no12);
			detachChild(no13);
			detachChild(no14);
			detachChild(no15);
			detachChild(no16);
			no1 = new Text(210, 425, fontsManager.font_arial_white_40, "" + n1, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no1);
			no2 = new Text(500, 425, fontsManager.font_arial_white_40, "" + n2, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no2);
			no3 = new Text(790, 425, fontsManager.font_arial_white_40, "" + n3, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no3);
			no4 = new Text(1080, 425, fontsManager.font_arial_white_40, "" + n4, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no4);
			no5 = new Text(1370, 425, fontsManager.font_arial_white_40, "" + n5, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no5);
			no6 = new Text(1660, 425, fontsManager.font_arial_white_40, "" + n6, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no6);
			no11 = new Text(210, 875, fontsManager.font_arial_white_40, "" + n11, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no11);
			no12 = new Text(500, 875, fontsManager.font_arial_white_40, "" + n12, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no12);
			no13 = new Text(790, 875, fontsManager.font_arial_white_40, "" + n13, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no13);
			no14 = new Text(1080, 875, fontsManager.font_arial_white_40, "" + n14, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no14);
			no15 = new Text(1370, 875, fontsManager.font_arial_white_40, "" + n15, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no15);
			no16 = new Text(1660, 875, fontsManager.font_arial_white_40, "" + n16, 
					resourcesManager.activity.getVertexBufferObjectManager());
			attachChild(no16);
		}

		/**
		 * Preloads the count of the fighter already in this slot, from slot1Fighter/slot1Count or
		 * slot2Fighter/slot2Count as set by updateSlots, so the picker starts from the current
		 * garrison.
		 */
		private void addTroops() {
			// Only the counter whose key matches the slot's fighter gets a value; when the slot is
			// empty its count is 0, so every counter starts at 0.
			if (SLOT1.equals(position)) {
				if (slot1Fighter.equals("WARRIORSA1"))
					n1 = slot1Count;
				else if (slot1Fighter.equals("ELVESA1"))
					n2 = slot1Count;
				else if (slot1Fighter.equals("DWARVESA1"))
					n3 = slot1Count;
				else if (slot1Fighter.equals("SKELETONA1"))
					n4 = slot1Count;
				else if (slot1Fighter.equals("ORCSA1"))
					n5 = slot1Count;
				else if (slot1Fighter.equals("SORCERERSA1"))
					n6 = slot1Count;
				else if (slot1Fighter.equals("WARRIORSA2"))
					n11 = slot1Count;
				else if (slot1Fighter.equals("ELVESA2"))
					n12 = slot1Count;
				else if (slot1Fighter.equals("DWARVESA2"))
					n13 = slot1Count;
				else if (slot1Fighter.equals("SKELETONA2"))
					n14 = slot1Count;
				else if (slot1Fighter.equals("ORCSA2"))
					n15 = slot1Count;
				else if (slot1Fighter.equals("SORCERERSA2"))
					n16 = slot1Count;
			} else {
				if (slot2Fighter.equals("WARRIORSA1"))
					n1 = slot2Count;
				else if (slot2Fighter.equals("ELVESA1"))
					n2 = slot2Count;
				else if (slot2Fighter.equals("DWARVESA1"))
					n3 = slot2Count;
				else if (slot2Fighter.equals("SKELETONA1"))
					n4 = slot2Count;
				else if (slot2Fighter.equals("ORCSA1"))
					n5 = slot2Count;
				else if (slot2Fighter.equals("SORCERERSA1"))
					n6 = slot2Count;
				else if (slot2Fighter.equals("WARRIORSA2"))
					n11 = slot2Count;
				else if (slot2Fighter.equals("ELVESA2"))
					n12 = slot2Count;
				else if (slot2Fighter.equals("DWARVESA2"))
					n13 = slot2Count;
				else if (slot2Fighter.equals("SKELETONA2"))
					n14 = slot2Count;
				else if (slot2Fighter.equals("ORCSA2"))
					n15 = slot2Count;
				else if (slot2Fighter.equals("SORCERERSA2"))
					n16 = slot2Count;
			}
			// Draws the chosen counts before the grid of figures and buttons is built.
			addTexts();

			// Each race has a column: the A1 figure (tile 3) at the top with its - and + buttons
			// under it, and the A2 figure (tile 4) lower down with its own buttons.
			TiledSprite troop1 = new TiledSprite(100, 150, 250, 250, 
					gfxManager.mWarriorsTextureRegion,
					engine.getVertexBufferObjectManager());
			troop1.setCurrentTileIndex(3);
			attachChild(troop1);
			// The - and + buttons exist only when the fighter has an entry in armies; the figure
			// is drawn either way.
			if (armies.get("WARRIORSA1") != null) {
				TiledSprite minus1 = new TiledSprite(100, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Minus lowers this counter by one, never below 0, and zeros every other
						// counter so the slot holds one fighter kind.
						if (pSceneTouchEvent.isActionDown() && n1 > 0) {
							n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n1--;addTexts();
						}
						return true;
					}
				};
				minus1.setCurrentTileIndex(1);
				registerTouchArea(minus1);
				attachChild(minus1);

				TiledSprite add1 = new TiledSprite(250, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Plus is capped at the free count and also zeros the others. Example:
						// with 3 free WARRIORSA1 and n1 at 3 the press is ignored; with n2 at 5
						// and n1 at 0, a press sets n2 to 0 and n1 to 1.
						if (pSceneTouchEvent.isActionDown() && n1 < armies.get("WARRIORSA1")) {
							n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n1++;addTexts();
						}
						return true;
					}
				};
				add1.setCurrentTileIndex(0);
				registerTouchArea(add1);
				attachChild(add1);
			}

			TiledSprite troop2 = new TiledSprite(100, 600, 250, 250, 
					gfxManager.mWarriorsTextureRegion,
					engine.getVertexBufferObjectManager());
			troop2.setCurrentTileIndex(4);
			attachChild(troop2);
			// Warriors A2 row, driving n11 under the same rules as the A1 buttons.
			if (armies.get("WARRIORSA2") != null) {
				TiledSprite minus2 = new TiledSprite(100, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n11 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n12 = n13 = n14 = n15 = n16 = 0;
							n11--;addTexts();
						}
						return true;
					}
				};
				minus2.setCurrentTileIndex(1);
				registerTouchArea(minus2);
				attachChild(minus2);

				TiledSprite add2 = new TiledSprite(250, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n11 < armies.get("WARRIORSA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n12 = n13 = n14 = n15 = n16 = 0;
							n11++;addTexts();
						}
						return true;
					}
				};
				add2.setCurrentTileIndex(0);
				registerTouchArea(add2);
				attachChild(add2);
			}

			// Elves column: n2 for A1 and n12 for A2.
			TiledSprite troop3 = new TiledSprite(390, 150, 250, 250, 
					gfxManager.mElvesTextureRegion,
					engine.getVertexBufferObjectManager());
			troop3.setCurrentTileIndex(3);
			attachChild(troop3);
			if (armies.get("ELVESA1") != null) {
				TiledSprite minus3 = new TiledSprite(390, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n2 > 0) {
							n1 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n2--;addTexts();
						}
						return true;
					}
				};
				minus3.setCurrentTileIndex(1);
				registerTouchArea(minus3);
				attachChild(minus3);

				TiledSprite add3 = new TiledSprite(540, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n2 < armies.get("ELVESA1")) {
							n1 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n2++;addTexts();
						}
						return true;
					}
				};
				add3.setCurrentTileIndex(0);
				registerTouchArea(add3);
				attachChild(add3);
			}

			TiledSprite troop4 = new TiledSprite(390, 600, 250, 250, 
					gfxManager.mElvesTextureRegion,
					engine.getVertexBufferObjectManager());
			troop4.setCurrentTileIndex(4);
			attachChild(troop4);
			if (armies.get("ELVESA2") != null) {
				TiledSprite minus4 = new TiledSprite(390, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n12 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n13 = n14 = n15 = n16 = 0;
							n12--;addTexts();
						}
						return true;
					}
				};
				minus4.setCurrentTileIndex(1);
				registerTouchArea(minus4);
				attachChild(minus4);

				TiledSprite add4 = new TiledSprite(540, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n12 < armies.get("ELVESA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n13 = n14 = n15 = n16 = 0;
							n12++;addTexts();
						}
						return true;
					}
				};
				add4.setCurrentTileIndex(0);
				registerTouchArea(add4);
				attachChild(add4);
			}
			
			// Dwarves column: n3 for A1 and n13 for A2.
			TiledSprite troop5 = new TiledSprite(680, 150, 250, 250, 
					gfxManager.mDwarvesTextureRegion,
					engine.getVertexBufferObjectManager());
			troop5.setCurrentTileIndex(3);
			attachChild(troop5);
			if (armies.get("DWARVESA1") != null) {
				TiledSprite minus5 = new TiledSprite(680, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n3 > 0) {
							n1 = n2 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n3--;addTexts();
						}
						return true;
					}
				};
				minus5.setCurrentTileIndex(1);
				registerTouchArea(minus5);
				attachChild(minus5);
	
				TiledSprite add5 = new TiledSprite(830, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n3 < armies.get("DWARVESA1")) {
							n1 = n2 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n3++;addTexts();
						}
						return true;
					}
				};
				add5.setCurrentTileIndex(0);
				registerTouchArea(add5);
				attachChild(add5);
			}
			
			TiledSprite troop6 = new TiledSprite(680, 600, 250, 250, 
					gfxManager.mDwarvesTextureRegion,
					engine.getVertexBufferObjectManager());
			troop6.setCurrentTileIndex(4);
			attachChild(troop6);
			if (armies.get("DWARVESA2") != null) {
				TiledSprite minus6 = new TiledSprite(680, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n13 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n14 = n15 = n16 = 0;
							n13--;addTexts();
						}
						return true;
					}
				};
				minus6.setCurrentTileIndex(1);
				registerTouchArea(minus6);
				attachChild(minus6);

				TiledSprite add6 = new TiledSprite(830, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n13 < armies.get("DWARVESA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n14 = n15 = n16 = 0;
							n13++;addTexts();
						}
						return true;
					}
				};
				add6.setCurrentTileIndex(0);
				registerTouchArea(add6);
				attachChild(add6);
			}
			
			// Skeleton column: n4 for A1 and n14 for A2.
			TiledSprite troop7 = new TiledSprite(970, 150, 250, 250, 
					gfxManager.mSkeletonTextureRegion,
					engine.getVertexBufferObjectManager());
			troop7.setCurrentTileIndex(3);
			attachChild(troop7);
			if (armies.get("SKELETONA1") != null) {
				TiledSprite minus7 = new TiledSprite(970, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n4 > 0) {
							n1 = n2 = n3 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n4--;addTexts();
						}
						return true;
					}
				};
				minus7.setCurrentTileIndex(1);
				registerTouchArea(minus7);
				attachChild(minus7);
	
				TiledSprite add7 = new TiledSprite(1120, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n4 < armies.get("SKELETONA1")) {
							n1 = n2 = n3 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n4++;addTexts();
						}
						return true;
					}
				};
				add7.setCurrentTileIndex(0);
				registerTouchArea(add7);
				attachChild(add7);
			}
			
			TiledSprite troop8 = new TiledSprite(970, 600, 250, 250, 
					gfxManager.mSkeletonTextureRegion,
					engine.getVertexBufferObjectManager());
			troop8.setCurrentTileIndex(4);
			attachChild(troop8);
			if (armies.get("SKELETONA2") != null) {
				TiledSprite minus8 = new TiledSprite(970, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n14 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n15 = n16 = 0;
							n14--;addTexts();
						}
						return true;
					}
				};
				minus8.setCurrentTileIndex(1);
				registerTouchArea(minus8);
				attachChild(minus8);

				TiledSprite add8 = new TiledSprite(1120, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n14 < armies.get("SKELETONA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n15 = n16 = 0;
							n14++;addTexts();
						}
						return true;
					}
				};
				add8.setCurrentTileIndex(0);
				registerTouchArea(add8);
				attachChild(add8);
			}
			
			// Orcs column: n5 for A1 and n15 for A2.
			TiledSprite troop9 = new TiledSprite(1260, 150, 250, 250, 
					gfxManager.mOrcsTextureRegion,
					engine.getVertexBufferObjectManager());
			troop9.setCurrentTileIndex(3);
			attachChild(troop9);
			if (armies.get("ORCSA1") != null) {
				TiledSprite minus9 = new TiledSprite(1260, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n5 > 0) {
							n1 = n2 = n3 = n4 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n5--;addTexts();
						}
						return true;
					}
				};
				minus9.setCurrentTileIndex(1);
				registerTouchArea(minus9);
				attachChild(minus9);
	
				TiledSprite add9 = new TiledSprite(1410, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n5 < armies.get("ORCSA1")) {
							n1 = n2 = n3 = n4 = n6 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n5++;addTexts();
						}
						return true;
					}
				};
				add9.setCurrentTileIndex(0);
				registerTouchArea(add9);
				attachChild(add9);
			}
			
			TiledSprite troop10 = new TiledSprite(1260, 600, 250, 250, 
					gfxManager.mOrcsTextureRegion,
					engine.getVertexBufferObjectManager());
			troop10.setCurrentTileIndex(4);
			attachChild(troop10);
			if (armies.get("ORCSA2") != null) {
				TiledSprite minus10 = new TiledSprite(1260, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n15 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n16 = 0;
							n15--;addTexts();
						}
						return true;
					}
				};
				minus10.setCurrentTileIndex(1);
				registerTouchArea(minus10);
				attachChild(minus10);

				TiledSprite add10 = new TiledSprite(1410, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n15 < armies.get("ORCSA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n16 = 0;
							n15++;addTexts();
						}
						return true;
					}
				};
				add10.setCurrentTileIndex(0);
				registerTouchArea(add10);
				attachChild(add10);
			}
			
			// Sorcerers column: n6 for A1 and n16 for A2.
			TiledSprite troop11 = new TiledSprite(1550, 150, 250, 250, 
					gfxManager.mSorcerersTextureRegion,
					engine.getVertexBufferObjectManager());
			troop11.setCurrentTileIndex(3);
			attachChild(troop11);
			if (armies.get("SORCERERSA1") != null) {
				TiledSprite minus11 = new TiledSprite(1550, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n6 > 0) {
							n1 = n2 = n3 = n4 = n5 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n6--;addTexts();
						}
						return true;
					}
				};
				minus11.setCurrentTileIndex(1);
				registerTouchArea(minus11);
				attachChild(minus11);

				TiledSprite add11 = new TiledSprite(1700, 400, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n6 < armies.get("SORCERERSA1")) {
							n1 = n2 = n3 = n4 = n5 = n11 = n12 = n13 = n14 = n15 = n16 = 0;
							n6++;addTexts();
						}
						return true;
					}
				};
				add11.setCurrentTileIndex(0);
				registerTouchArea(add11);
				attachChild(add11);
			}
			
			TiledSprite troop12 = new TiledSprite(1550, 600, 250, 250, 
					gfxManager.mSorcerersTextureRegion,
					engine.getVertexBufferObjectManager());
			troop12.setCurrentTileIndex(4);
			attachChild(troop12);
			if (armies.get("SORCERERSA2") != null) {
				TiledSprite minus12 = new TiledSprite(1550, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n16 > 0) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = 0;
							n16--;addTexts();
						}
						return true;
					}
				};
				minus12.setCurrentTileIndex(1);
				registerTouchArea(minus12);
				attachChild(minus12);

				TiledSprite add12 = new TiledSprite(1700, 850, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown() && n16 < armies.get("SORCERERSA2")) {
							n1 = n2 = n3 = n4 = n5 = n6 = n11 = n12 = n13 = n14 = n15 = 0;
							n16++;addTexts();
						}
						return true;
					}
				};
				add12.setCurrentTileIndex(0);
				registerTouchArea(add12);
				attachChild(add12);
			}
		}
	}

	@Override
	public void disposeScene() {
	}
}

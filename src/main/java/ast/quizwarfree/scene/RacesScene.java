/*
 * Shows a training screen for one race: six soldier cards sit side by side on a wide strip that
 * the camera scrolls across, and each card shows stat bars, a price, the owned count and add,
 * minus and validate buttons. Pending counts live in n1..n6, one per card location 0..5. Add and
 * minus change them through updateNumber. Validate turns a pending count into a purchase: it
 * charges price times count from the cached score, writes score, points and the soldier count
 * through DatabaseManager, then calls reload. reload locks the buttons for one second and
 * refreshes the owned-count text kept in nrs.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.VerifyAndUpdateUser;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.SmoothScrollDetector;
import ast.quizwarfree.scene.utils.Stats;
import ast.quizwarfree.vo.Soldiers;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;

/**
 * The scene touch listener actually installed is the scroll detector set in createScene, not this
 * class's own onSceneTouchEvent.
 */
public class RacesScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * Used for the help text, for choosing textures in createScene, and as the prefix of the stats
	 * keys such as race + "S1".
	 */
	private String race;

	private SmoothScrollDetector mScrollDetector;

	/**
	 * Holds the buttons of every card that was not locked as premium, so that reload can
	 * unregister them and register them again.
	 */
	private List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();

	/**
	 * Tile index shared by the card frame region and the background region; createScene sets it
	 * before the background is built.
	 */
	int raceTile = 0;

	/**
	 * On-screen pending-count texts, one per card; updateNumber replaces them with new Text
	 * objects instead of editing them.
	 */
	Text no1, no2, no3, no4, no5, no6;
	/**
	 * Pending counts for card locations 0..5. updateNumber clamps them at 0, and validate resets
	 * the chosen one to 0 before charging.
	 */
	int n1, n2, n3, n4, n5, n6 = 0;

	/**
	 * Maps each soldier record loaded at build time to its owned-count text; reload matches
	 * entries by fighter, not by key identity.
	 */
	Map<Soldiers, Text> nrs = new HashMap<Soldiers, Text>();

	/**
	 * Working copy of the gold total, read when the fields are initialised. A purchase subtracts
	 * from it; if it would go negative, it is re-read from SceneManager.
	 */
	long score = SceneManager.getInstance().getTotalScore();

	private DatabaseManager manager;
	
	/**
	 * nr is overwritten for each card; limitReached is the HUD error text, which every button
	 * press detaches.
	 */
	Text nr , limitReached;
	

	public RacesScene(String race) {
		super(race);
		this.race = race;

		// Created before createScene, because attachSprite reads the owned soldiers through this
		// manager.
		manager = new DatabaseManager(ResourcesManager.getInstance().activity);

		createScene();

		// DISPLAY HELP MESSAGE ?
		if (displayHelp() && SceneManager.getInstance().helpEnabled) {
			// The help overlay is shown as a child scene on top of the cards.
			BaseScene.HelpScene helpScene = new BaseScene.HelpScene(camera);
			setChildScene(helpScene, false, true, true);
		}

	}

	@Override
	public boolean displayHelp() {
		return true;
	}

	@Override
	protected List<String> getText() {
		List<String> texts = new ArrayList<String>();

		texts.add("In this screen, you can train " + race
				+ " for your army.");
		texts.add("Choose number of soldiers and validate your selection.");
		texts.add("Scroll to right to see all available troops.");

		return texts;
	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.RACES;
	}

	@Override
	public void createScene() {

		// 3810 is handed to the detector; for comparison, the last card starts at x 3180 and its
		// 600-wide frame ends at 3780.
		mScrollDetector = new SmoothScrollDetector(camera, this, 3810);

		setOnSceneTouchListener(mScrollDetector);
		// Keeps the scroll detector bound to a touch from its down event onward, so the whole drag
		// reaches it.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		ITiledTextureRegion textureRegion = null;

		// pick the race's soldier textures and background tile
		if ("WARRIORS".equals(race)) {
			textureRegion = gfxManager.mWarriorsTextureRegion;
			raceTile = 0;

		} else if ("ELVES".equals(race)) {
			textureRegion = gfxManager.mElvesTextureRegion;
			raceTile = 1;

		} else if ("DWARVES".equals(race)) {
			textureRegion = gfxManager.mDwarvesTextureRegion;
			raceTile = 2;

		} else if ("SKELETON".equals(race)) {
			textureRegion = gfxManager.mSkeletonTextureRegion;
			raceTile = 3;

		} else if ("ORCS".equals(race)) {
			textureRegion = gfxManager.mOrcsTextureRegion;
			raceTile = 4;

		} else if ("SORCERERS".equals(race)) {
			textureRegion = gfxManager.mSorcerersTextureRegion;
			raceTile = 5;
		}

		// Must come after the race branch, since getTiledBackground reads raceTile. For an unknown
		// race, raceTile stays 0 and textureRegion stays null.
		setBackground(createBackground());

		// Cards are spaced 630 apart using keys S1..S3 and A1..A3. The soldier art is attached
		// after attachSprite, so it draws over that card, and its tile index equals the card
		// location.
		attachSprite(30, 130, race + "S1", raceTile, 0);
		TiledSprite warrior1 = new TiledSprite(170, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior1.setCurrentTileIndex(0);
		attachChild(warrior1);

		attachSprite(660, 130, race + "S2", raceTile, 1);
		TiledSprite warrior2 = new TiledSprite(800, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior2.setCurrentTileIndex(1);
		attachChild(warrior2);

		attachSprite(1290, 130, race + "S3", raceTile, 2);
		TiledSprite warrior3 = new TiledSprite(1430, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior3.setCurrentTileIndex(2);
		attachChild(warrior3);

		attachSprite(1920, 130, race + "A1", raceTile, 3);
		TiledSprite warrior4 = new TiledSprite(2060, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior4.setCurrentTileIndex(3);
		attachChild(warrior4);

		attachSprite(2550, 130, race + "A2", raceTile, 4);
		TiledSprite warrior5 = new TiledSprite(2690, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior5.setCurrentTileIndex(4);
		attachChild(warrior5);

		attachSprite(3180, 130, race + "A3", raceTile, 5);
		TiledSprite warrior6 = new TiledSprite(3320, 200, 400, 400, textureRegion, engine.getVertexBufferObjectManager());
		warrior6.setCurrentTileIndex(5);
		attachChild(warrior6);

	}

	/**
	 * Builds one card at x, y. fighter must be a key in Constants.racesStats because stats is
	 * dereferenced at once. location picks which pending counter the buttons drive.
	 */
	private void attachSprite(final float x, final float y, final String fighter, final int tile, final int location) {

		TiledSprite racesRectangle = new TiledSprite(x + 30, y + 30, 550, 450, gfxManager.mRacesTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		racesRectangle.setCurrentTileIndex(tile);
		attachChild(racesRectangle);

		final Stats stats = Constants.racesStats.get(fighter);

		Rectangle backRectangle = new Rectangle(x + 100, y + 500, 475, 250, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		backRectangle.setColor(Color.BLACK);

		attachChild(backRectangle);

		TiledSprite attackRectangleSprite = new TiledSprite(x + 100, y + 540, 160, 30, gfxManager.mRacesBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		attackRectangleSprite.setCurrentTileIndex(5);
		// Each bar's width is the stat times 2.6, replacing the initial 160; for example, a stat
		// of 50 gives a 130 px bar.
		attackRectangleSprite.setWidth(stats.getAttack() * 2.6f);

		attachChild(attackRectangleSprite);

		TiledSprite defenceRectangleSprite = new TiledSprite(x + 100, y + 600, 160, 30, gfxManager.mRacesBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		defenceRectangleSprite.setCurrentTileIndex(1);
		defenceRectangleSprite.setWidth(stats.getArmour() * 2.6f);

		attachChild(defenceRectangleSprite);

		TiledSprite lifeRectangleSprite = new TiledSprite(x + 100, y + 660, 160, 30, gfxManager.mRacesBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		lifeRectangleSprite.setCurrentTileIndex(4);
		lifeRectangleSprite.setWidth(stats.getLife() * 2.6f);

		attachChild(lifeRectangleSprite);

		TiledSprite accuracyRectangleSprite = new TiledSprite(x + 100, y + 710, 160, 60, gfxManager.mRacesBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		accuracyRectangleSprite.setCurrentTileIndex(0);
		accuracyRectangleSprite.setWidth(stats.getAccuracy() * 2.6f);

		attachChild(accuracyRectangleSprite);

		// The frame is attached after the bars, so it is drawn over them.
		Sprite info = new Sprite(x, y, 600, 850, gfxManager.mFrameTextureRegion, engine.getVertexBufferObjectManager());
		attachChild(info);

		Text price = new Text(x + 490, y + 30, fontsManager.font_arial_black_40, "" + stats.getPrice(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());

		attachChild(price);

		TiledSprite validate = new TiledSprite(480 + x, 720 + y, 120, 120, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Clears any earlier gold error before this press is handled.
					HUDController.getInstance().getHud().detachChild(limitReached);
					ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
					// This local manager shadows the field for the rest of the handler.
					final DatabaseManager manager = new DatabaseManager(ResourcesManager.getInstance().activity);

					// Owned record for this soldier id, or null if none has been bought yet.
					Soldiers soldiers = manager.getSoldiers(stats.getId());

					int count = 0;

					// The count is taken and its counter reset before the gold check, so a refused
					// purchase also clears the selection.
					if (location == 0) {
						count = n1;
						n1 = 0;
					} else if (location == 1) {
						count = n2;
						n2 = 0;
					} else if (location == 2) {
						count = n3;
						n3 = 0;
					} else if (location == 3) {
						count = n4;
						n4 = 0;
					} else if (location == 4) {
						count = n5;
						n5 = 0;
					} else if (location == 5) {
						count = n6;
						n6 = 0;
					}

					if (count != 0) {

						// An empty operation changes no counter, so the just-reset counter is
						// redrawn as 0.
						updateNumber("", location, x, y);

						// Example: price 30 and count 4 cost 120; with 100 gold the score becomes
						// -20 and the error branch runs.
						score = score - stats.getPrice() * count;
						
						
						if (score < 0) {
							showError();
							// SceneManager's total still holds the last committed value, so this
							// undoes the subtraction.
							score = SceneManager.getInstance().getTotalScore();
						} else {

							// Here this is the validate sprite, so the lock belongs to this card's
							// button.
							synchronized (this) {

								User user = manager.getUser();
								user.setScore(score);
								SceneManager.getInstance().getUser().setScore(score);

								// The cast applies to count before the multiply, so the division
								// is not integer division; 4 soldiers at price 30 add 1.2 points.
								double points = user.getPoints() + (double) count * stats.getPrice() / 100.0;

								user.setPoints(points);
								SceneManager.getInstance().getUser().setPoints(points);

								// The user is written locally first and then passed to
								// VerifyAndUpdateUser.
								manager.updateUser(user);

								new VerifyAndUpdateUser(user).execute();

								SceneManager.getInstance().setTotalScore(score);

								// An existing record gets the count added; otherwise a new record
								// is created with the stats id and this count.
								if (soldiers != null) {
									int total = soldiers.getNumber() + count;
									soldiers.setNumber(total);
									manager.updateSoldiers(soldiers);
								} else {
									soldiers = new Soldiers(stats.getId(), count);
									manager.addSoldier(soldiers);
								}
							}

							// The HUD is reloaded, then reload runs on whichever scene
							// SceneManager reports as current, cast to RacesScene.
							HUDController.getInstance().reloadHUD();

							((RacesScene) SceneManager.getInstance().getCurrentScene()).reload(soldiers);
						}
					}
				}

				// Returns true for every event, so the touch is consumed even when nothing was
				// bought.
				return true;
			}
		};
		validate.setCurrentTileIndex(0);
		attachChild(validate);

		TiledSprite minus = new TiledSprite(x + 50, y + 425, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					updateNumber("MINUS", location, x, y);
				}
				return true;
			}
		};
		minus.setCurrentTileIndex(1);
		attachChild(minus);

		TiledSprite add = new TiledSprite(x + 450, y + 425, 100, 100, gfxManager.mAddTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					updateNumber("ADD", location, x, y);
				}
				return true;
			}
		};
		add.setCurrentTileIndex(0);
		attachChild(add);

		// A premium card for a user whose flag is 0 gets an overlay instead of registered buttons,
		// so it cannot be changed or bought.
		if (SceneManager.getInstance().getUser().getFlag() == 0 && Constants.premiumSolders.contains(fighter)) {

			Sprite premium = new Sprite(50 + x, 300 + y, 500, 350, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(premium);

		} else {

			// register buttons
			this.registerTouchArea(add);
			this.registerTouchArea(minus);
			this.registerTouchArea(validate);
			touchAreas.add(add);
			touchAreas.add(minus);
			touchAreas.add(validate);
		}

		// The owned-count text is only created when a record already exists, so reload finds no
		// entry for a soldier type bought for the first time.
		Soldiers soldiers = manager.getSoldiers(fighter);

		if (soldiers != null) {

			if (soldiers.getNumber() < 10) {

				// In AndEngine a Text's capacity comes from its initial string, and the trailing
				// spaces leave room for longer numbers in later setText calls.
				nr = new Text(50 + x, 30 + y, fontsManager.font_arial_white_40, " " + soldiers.getNumber() + "     ", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(nr);
				nrs.put(soldiers, nr);

			} else {
				nr = new Text(50 + x, 30 + y, fontsManager.font_arial_white_40, " " + soldiers.getNumber() + "     ", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
				attachChild(nr);
				nrs.put(soldiers, nr);

			}
		}

	}
	
	/**
	 * Centres the message on x 940 by subtracting half its width; the message sits on the HUD, so
	 * it stays fixed while the cards scroll.
	 */
	private void showError() {
		limitReached = new Text(450, 20, fontsManager.font_arial_red_70, "Not enough gold. Train less soldiers.", resourcesManager.activity.getVertexBufferObjectManager());
		limitReached.setX(940 - (limitReached.getWidth() / 2));
		HUDController.getInstance().getHud().attachChild(limitReached);

		ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
	}

	/**
	 * operation is "ADD", "MINUS" or anything else, which only redraws. Pressing minus at 0 gives
	 * -1, which is clamped back to 0 without redrawing.
	 */
	private void updateNumber(String operation, int location, float x, float y) {
		
		// Every counter change removes the gold error shown by showError.
		HUDController.getInstance().getHud().detachChild(limitReached);
		ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());

		if (location == 0) {
			if ("ADD".equals(operation)) {
				n1++;
			} else if ("MINUS".equals(operation)) {
				n1--;
			}

			if (n1 < 0) {
				n1 = 0;

			} else {

				// The old text is removed and a new one built, so the displayed number always
				// matches n1.
				detachChild(no1);
				no1 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n1, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no1);
			}
		} else if (location == 1) {
			if ("ADD".equals(operation)) {
				n2++;
			} else if ("MINUS".equals(operation)) {
				n2--;
			}

			if (n2 < 0) {
				n2 = 0;

			} else {
				detachChild(no2);
				no2 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n2, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no2);
			}

		} else if (location == 2) {
			if ("ADD".equals(operation)) {
				n3++;
			} else if ("MINUS".equals(operation)) {
				n3--;
			}

			if (n3 < 0) {
				n3 = 0;

			} else {
				detachChild(no3);
				no3 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n3, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no3);
			}

		} else if (location == 3) {
			if ("ADD".equals(operation)) {
				n4++;
			} else if ("MINUS".equals(operation)) {
				n4--;
			}

			if (n4 < 0) {
				n4 = 0;

			} else {
				detachChild(no4);
				no4 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n4, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no4);
			}
		} else if (location == 4) {
			if ("ADD".equals(operation)) {
				n5++;
			} else if ("MINUS".equals(operation)) {
				n5--;
			}

			if (n5 < 0) {
				n5 = 0;

			} else {
				detachChild(no5);
				no5 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n5, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no5);
			}
		} else if (location == 5) {
			if ("ADD".equals(operation)) {
				n6++;
			} else if ("MINUS".equals(operation)) {
				n6--;
			}

			if (n6 < 0) {
				n6 = 0;

			} else {
				detachChild(no6);
				no6 = new Text(x + 300, y + 440, fontsManager.font_arial_black_70, "" + n6, resourcesManager.activity.getVertexBufferObjectManager());
				attachChild(no6);
			}
		}
	}

	@Override
	protected Background createBackground() {
		return new SpriteBackground(getTiledBackground());
	}

	private TiledSprite getTiledBackground() {
		// The background uses the same raceTile as the card frames and is 1980 by 1080.
		TiledSprite background = new TiledSprite(0, 0, 1980, 1080, gfxManager.mRacesBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		background.setCurrentTileIndex(raceTile);

		return background;
	}

	/**
	 * Called after a successful purchase to block repeated presses and refresh the owned count for
	 * the bought fighter.
	 */
	public void reload(Soldiers soldiers) {

		for (ITouchArea touchArea : touchAreas) {
			unregisterTouchArea(touchArea);
		}

		// The false argument makes the timer fire once, restoring every button after one second.
		registerUpdateHandler(new TimerHandler(1f, false, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				for (ITouchArea touchArea : touchAreas) {
					registerTouchArea(touchArea);
				}

			}
		}));

		if (soldiers != null) {
			
			for(Map.Entry<Soldiers, Text> entry : nrs.entrySet()) {
				
				// Matches on fighter, because the soldiers passed in is a different object from
				// the map key loaded at build time.
				if(soldiers.getFighter().equals(entry.getKey().getFighter())) {
					detachChild(entry.getValue());
					// setText works within the capacity set by the padded initial string.
					entry.getValue().setText("" + soldiers.getNumber());
					attachChild(entry.getValue());
				}
			}
		}

	}

	@Override
	public void onBackKeyPressed() {
		// Back leaves for the market scene.
		SceneManager.getInstance().createMarketScene(engine);
	}

	@Override
	public void disposeScene() {
		// Detaches the scene and drops all registered touch areas.
		detachSelf();
		clearTouchAreas();

	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		// Does nothing and consumes the event; scrolling is handled by the detector.
		return true;
	}

}

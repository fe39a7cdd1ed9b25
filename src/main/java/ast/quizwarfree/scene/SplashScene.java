/*
 * Splash screen that prepares settings and the player account, then hands off to the menu scene.
 * createScene draws the title and logo, loads or seeds settings, and calls checkUser, which either
 * opens a name prompt for a first run or refreshes the stored user from the server. For a
 * returning user, calculateScore must run before showUpdates, because it fills receivedGold, which
 * the popup reads. The name prompt, textChanged and writeNewUser share inputText, oldInputText and
 * error through a repeating one-second timer. showUpdates finally starts a repeating background
 * request task on the engine.
 */
package ast.quizwarfree.scene;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.RequestHandlerManager;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.VerifyAndUpdateUser;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.scene.utils.InputText;
import ast.quizwarfree.scene.utils.JSONParser;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Settings;
import ast.quizwarfree.vo.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScene extends BaseScene {

	/**
	 * Built in createScene before any other method uses it; every later read and write of
	 * settings, user and regions goes through this instance.
	 */
	DatabaseManager databaseManager;
	Text errorMessage;
	/**
	 * Last name seen by textChanged, so the server lookup and the checks run only when the entry
	 * differs.
	 */
	String oldInputText;
	InputText inputText;
	/**
	 * Gold earned while offline; written by calculateScore and read by showUpdates to pick and
	 * fill the popup.
	 */
	private long receivedGold;
	/**
	 * Result of the last name check; it survives between timer ticks, so an unchanged bad name
	 * keeps blocking account creation.
	 */
	boolean error = false;

	@Override
	public ScreenType getScreenType() {
		return ScreenType.SPLASH;
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public void createScene() {
		this.addText();
		this.addLogo();

		databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);

		Settings settings = databaseManager.getSettings();
		if (settings == null) {
			// First run: seed default settings with every category enabled and save them, so later
			// launches find a stored row.
			settings = new Settings(0, 1, 1, 1, 1);
			for (Categories cat : Categories.values()) {
				settings.addCategory(cat);
			}
			databaseManager.addSettings(settings);
		}
		// A music flag of 1 means sound on at 0.8 master volume; any other value mutes it.
		if (settings.getMusicVolume() == 1)
			engine.getMusicManager().setMasterVolume(0.8f);
		else
			engine.getMusicManager().setMasterVolume(0);

		SceneManager.getInstance().helpEnabled = settings.getShowHelp() == 1;

		checkUser();
	}

	@Override
	protected Background createBackground() {
		Sprite bg = new Sprite(0, 0, 1920, 1080, gfxManager.mMenuBackgroundTextureRegion,
				engine.getVertexBufferObjectManager());

		return new SpriteBackground(bg);
	}

	private void addText() {

		Sprite title = new Sprite(100, 10, 1200, 200, gfxManager.mTitleTextureRegion, ResourcesManager.getInstance().engine
				.getVertexBufferObjectManager());
		// Centres the title horizontally on the camera; the x given to the constructor is
		// overwritten here.
		title.setX(camera.getCenterX() - title.getWidth() / 2);
		this.attachChild(title);
	}

	private void addLogo() {

		Sprite quiz = new Sprite(100, 300, 600, 600, gfxManager.mQuizTextureRegion, ResourcesManager.getInstance().engine
				.getVertexBufferObjectManager());
		quiz.registerEntityModifier(this.fadeInModifier());
		this.attachChild(quiz);
	}

	@Override
	public void onBackKeyPressed() {
		System.exit(0);

	}

	@Override
	public void disposeScene() {
		System.exit(0);

	}

	private void checkUser() {
		User user = databaseManager.getUser();
		if (user == null) {
			// se non esiste scrive nuovo utente

			createUser();

		} else {
			// carica ranka da server
			User serverUser = ServerManager.getServerUser(user, false);
			// When the server returns no user, the locally stored values are kept and only the
			// offline earnings below are added.
			if (serverUser != null) {
				user.setRank(serverUser.getRank());
				user.setScore(serverUser.getScore());
				user.setLastLogin(serverUser.getLastLogin());
				user.setFlag(serverUser.getFlag());
				user.setCountry(serverUser.getCountry());
				user.setPoints(serverUser.getPoints());

			}
			// aggiunge punti guadagnati su regioni
			try {
				// Offline gold is added to score, and a thousandth of it to points; for example 55
				// gold gives 0.055 points. On a ParseException the login time is left unchanged.
				long score = calculateScore(user);
				user.setScore(user.getScore() + score);
				user.setLastLogin(getNow());
				user.setPoints(user.getPoints() + ((double) score / 1000));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// salva su db
			databaseManager.updateUser(user);
			synchronized (this) {
				new VerifyAndUpdateUser(user).execute();
			}
			// Publishes the refreshed user before showUpdates so the menu scene reads current
			// totals.
			SceneManager.getInstance().setTotalScore(user.getScore());
			SceneManager.getInstance().setUser(user);

			showUpdates(user);

		}

	}

	/**
	 * Counts whole hours between the stored last login and now, both in the "dd-MM-yyyy HH" form,
	 * and pays each server region per hour by wall level: 3, 5, 8, 10 or 15. Regions with any
	 * other level earn nothing. Example: 5 hours with one level-1 and one level-3 region gives 3*5
	 * + 8*5 = 55.
	 */
	private long calculateScore(User user) throws ParseException {
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat("dd-MM-yyyy HH");
		long score = 0;
		Date userLastLogin = dateFormatGmt.parse(user.getLastLogin());
		Date now = dateFormatGmt.parse(getNow());
		// 3600000 ms is one hour; integer division drops any partial hour.
		long hours = ((now.getTime() - userLastLogin.getTime()) / 3600000);
		TreeMap<String, Region> serverRegions = ServerManager.getRegionsForUser(user
				.getUserId());
		for (Region r : serverRegions.values()) {
			if (r.getWalLvl() == 1) {
				score += 3 * hours;
			} else if (r.getWalLvl() == 2) {
				score += 5 * hours;
			} else if (r.getWalLvl() == 3) {
				score += 8 * hours;
			} else if (r.getWalLvl() == 4) {
				score += 10 * hours;
			} else if (r.getWalLvl() == 5) {
				score += 15 * hours;
			}
		}
		receivedGold = score;
		return score;
	}

	/**
	 * Returns true and records the new text when the entry differs from the last one seen, so the
	 * caller queries the server at most once per change.
	 */
	private boolean textChanged() {
		boolean changed = false;
		if (oldInputText != inputText.getText()) {
			oldInputText = inputText.getText();
			changed = true;
		}
		return changed;
	}

	/**
	 * Shows a name prompt and polls it every second. A valid name that is free, or that belongs to
	 * this same device model and serial, creates the account and moves to the menu one second
	 * later.
	 */
	private void createUser() {
		Text text = new Text(250, 500, this.fontsManager.font_arial_black_70, "Please  insert  your  name",
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		// Shifted 200 pixels right of centre to line up with the input field below.
		text.setX((camera.getCenterX() - text.getWidth() / 2) + 200);
		this.attachChild(text);

		inputText = new InputText(280, 600, "Name", "Insert Name - max 10 characters",
				gfxManager.mInputButtonTextureRegion, this.fontsManager.font_arial_black_70, 20, 20,
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager(),
				ResourcesManager.getInstance().activity);
		this.attachChild(inputText);
		inputText.setWidth(700);
		inputText.setHeight(120);
		inputText.setX((camera.getCenterX() - inputText.getWidth() / 2) + 200);
		this.registerTouchArea(inputText);

		// Repeating one-second poll; it stops only through clearUpdateHandlers once a name is
		// accepted.
		registerUpdateHandler(new TimerHandler(1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (StringUtils.isNotBlank(inputText.getText())) {
					User tmpUser = null;
					if (textChanged()) {
						// The lookup sends only the trimmed name; the flag passed as true appears
						// to select a search by name.
						tmpUser = ServerManager.getServerUser(new User("", inputText.getText().trim(), "", "", "", 0,
								"", 1, "", 0), true);
						String errorText = "Username already exist!";
						// Format errors take priority: 1 to 10 ASCII letters or digits. A taken
						// name counts as an error only if the account's device model or serial
						// differs from this device.
						if (!isTextValid(inputText.getText())) {
							error = true;
							errorText = "Only 10 letters or numbers are allowed!";
						} else
							error = tmpUser != null
									&& (!Build.MODEL.equals(tmpUser.getDevice()) || !Build.SERIAL.equals(tmpUser
											.getSerial()));

						if (error) {
							errorMessage = new Text(280, 850, fontsManager.font_arial_green_70_bold, errorText,
									ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
							errorMessage.setX((camera.getCenterX() - errorMessage.getWidth() / 2) + 200);
							attachChild(errorMessage);
							// The error text is removed after two seconds so the next message does
							// not overlap it.
							registerUpdateHandler(new TimerHandler(2, false, new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									detachChild(errorMessage);
								}
							}));
						}
					}
					if (!error) {
						// Clears every handler on this scene, including this poll, so the account
						// is written only once.
						SplashScene.this.clearUpdateHandlers();
						writeNewUser(tmpUser);
						registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {

								SceneManager.getInstance().loadMenuScene(engine);
							}
						}));
					}

				}
			}
		}));

	}

	/**
	 * Anchored so the whole entry must be 1 to 10 letters or digits; a space or an eleventh
	 * character fails.
	 */
	private boolean isTextValid(String string) {
		Pattern pattern = Pattern.compile("^([A-Za-z0-9]){1,10}$");
		return pattern.matcher(string).matches();

	}

	/**
	 * Compares local regions with the user's server regions. Any missing on the server are
	 * reported and deleted locally, with their books; the popup appears when regions were lost or
	 * gold was earned, otherwise a short welcome is shown.
	 */
	private void showUpdates(final User user) {
		final TreeMap<String, Region> serverRegions = ServerManager.getRegionsForUser(user
				.getUserId());

		final List<ast.quizwarfree.vo.Region> allRegions = databaseManager.getAllRegions();
		// A positive difference is read as regions lost while offline; for example 12 local
		// against 9 on the server gives 3.
		int diffRegions = allRegions.size() - serverRegions.size();
		if (diffRegions > 0 || receivedGold > 0) {
			Sprite regionInfos = new Sprite(280, 200, 1400, 800, gfxManager.mRegionInfosTextureRegion,
					engine.getVertexBufferObjectManager());
			this.attachChild(regionInfos);

			Text welcome = new Text(450, 300, this.fontsManager.font_zelda_50_white, "WELCOME  "
					+ user.getUsername().toUpperCase(), activity.getVertexBufferObjectManager());
			this.attachChild(welcome);
			Text info = new Text(400, 400, this.fontsManager.font_arial_white_40, "While you were offline:",
					activity.getVertexBufferObjectManager());
			this.attachChild(info);
			Text gold = new Text(450, 450, this.fontsManager.font_arial_gold_40, "- you received " + receivedGold
					+ " gold form your regions", activity.getVertexBufferObjectManager());
			this.attachChild(gold);

			if (diffRegions > 0) {

				// With 10 or more losses, a single count line replaces the per-region list, which
				// would not fit on the panel.
				if (diffRegions >= 10) {
					Text regions = new Text(450, 500, this.fontsManager.font_arial_red_40, "- you loosed "
							+ diffRegions + " regions", activity.getVertexBufferObjectManager());
					this.attachChild(regions);
					for (ast.quizwarfree.vo.Region r : allRegions) {
						if (serverRegions.get(r.getRegion()) == null) {
							databaseManager.removeRegion(r.getRegion());
							databaseManager.cleanBooksRegion(r.getRegion());
						}
					}
				} else {
					int y = 500;
					Text regions = null;
					for (ast.quizwarfree.vo.Region r : allRegions) {
						if (serverRegions.get(r.getRegion()) == null) {

							regions = new Text(450, y, this.fontsManager.font_arial_red_40, "- you loosed "
									+ r.getRegion(), activity.getVertexBufferObjectManager());
							this.attachChild(regions);
							y += 50;
							databaseManager.removeRegion(r.getRegion());
							databaseManager.cleanBooksRegion(r.getRegion());
						}
					}
				}
			}
			// OK
			TiledSprite butt = new TiledSprite(1450, 800, 150, 150, gfxManager.mButtTextureRegion,
					engine.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					// The menu loads 0.3 seconds after the finger lifts; returning true consumes
					// every touch on the button.
					if (pSceneTouchEvent.isActionUp()) {
						registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {

								SceneManager.getInstance().loadMenuScene(engine);
							}
						}));
					}
					return true;
				}
			};
			butt.setCurrentTileIndex(1);
			this.registerTouchArea(butt);
			this.attachChild(butt);
		} else {
			welcomeUser(user.getUsername());
		}

		registerRequestHandler();
	}

	/**
	 * A non-null tmpUser is the server account matched to this device and is reused as is;
	 * otherwise a new account starts with 5000 score and the lowest rank.
	 */
	private void writeNewUser(User tmpUser) {
		synchronized (this) {
			Locale locale = null;
			User newUser;
			if (tmpUser != null) {

				newUser = tmpUser;
			} else {

				String country = "Unknown";
				TelephonyManager tm = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
				// Country comes from the mobile network ISO code, falling back to the configured
				// locale's country, and stays "Unknown" when neither is available.
				if (tm != null && StringUtils.isNotEmpty(tm.getNetworkCountryIso()))
					country = tm.getNetworkCountryIso().toUpperCase();
				else if (this.activity.getResources() != null
						&& this.activity.getResources().getConfiguration() != null
						&& this.activity.getResources().getConfiguration().locale != null
						&& this.activity.getResources().getConfiguration().locale.getCountry() != null)
					country = this.activity.getResources().getConfiguration().locale.getCountry().toUpperCase();

				locale = new Locale("en", country);
				String username = inputText.getText();
				String device = Build.MODEL;
				String serial = Build.SERIAL;

				String userID;
				// Three random groups of 0 to 998, zero-padded to three digits, then the name and
				// device serial; for example 7 becomes "007", giving "007 451 090 Max1" followed
				// by the serial.
				userID = StringUtils.leftPad("" + (int) (Math.random() * 999.0), 3, '0') + " "
						+ StringUtils.leftPad("" + (int) (Math.random() * 999.0), 3, '0') + " "
						+ StringUtils.leftPad("" + (int) (Math.random() * 999.0), 3, '0') + " " + username
						+ serial;

				try {
					newUser = new User(userID, username, device, serial, locale != null ? locale.getCountry()
							: country, 5000, Ranks.PEASANT.toString(), 0, getNow(), 0);
				} catch (ParseException e) {
					newUser = null;
					e.printStackTrace();
				}
			}
			// Publishes the user to SceneManager and the local database before the server sync
			// starts.
			SceneManager.getInstance().setTotalScore(newUser.getScore());
			SceneManager.getInstance().setUser(newUser);
			databaseManager.addUser(newUser);
			new VerifyAndUpdateUser(newUser).execute();

		}

	}

	/**
	 * Prefers the server's "date" value; if the request yields no JSON, the current time is
	 * formatted in GMT. If the JSON lacks "date", null is returned.
	 */
	private String getNow() throws ParseException {
		String now = null;
		SimpleDateFormat dateFormatGmt = new SimpleDateFormat("dd-MM-yyyy HH");
		JSONParser jsonParser = new JSONParser();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		JSONObject json = jsonParser.makeHttpRequest("http://game-server.example/get_infos.php", "GET", params);
		if (json != null) {
			try {
				now = json.getString("date");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));
			now = dateFormatGmt.format(new Date());
		}
		return now;
	}

	private void welcomeUser(String username) {

		Text welcome = new Text(800, 500, this.fontsManager.font_zelda_100_black, "WELCOME  "
				+ username.toUpperCase(), activity.getVertexBufferObjectManager());
		this.attachChild(welcome);
		// Goes to the menu after three seconds without waiting for a touch.
		registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				SceneManager.getInstance().loadMenuScene(engine);
			}
		}));

	}

	private FadeInModifier fadeInModifier() {
		return new FadeInModifier(2.5f);
	}

	private void registerRequestHandler() {
		// Registered on the engine, not the scene, so it keeps firing every 200 seconds after this
		// scene is left.
		engine.registerUpdateHandler(new TimerHandler(200f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				new RequestHandlerManager().execute();
			}
		}));
	}

}

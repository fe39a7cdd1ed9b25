/*
 * Draws one country as a map of clickable regions on an AndEngine scene, with pinch zoom and drag
 * panning. Creating the scene starts LoadAllRegions, which fetches the country's regions from the
 * server in the background and then draws one tinted map piece, castle and optional capital star
 * per entry in Constants.countries. Tapping a castle opens InfoScene as a child scene. InfoScene
 * shows who owns the region and offers buttons to build a library or capital, improve, attack or
 * open the library. Purchases take money from the score shared by the outer scene and the panel,
 * then push the region and user through UpdaterUtils.
 */
package ast.quizwarfree.scene;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Constants;
import ast.quizwarfree.scene.utils.Maps;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;
import org.apache.commons.lang3.StringUtils;

/**
 * Listens both for pinch gestures, through the PinchZoomDetector, and for raw scene touches, which
 * drive panning; onSceneTouchEvent passes every event to the detector first.
 */
public class CountryScene extends BaseScene implements PinchZoomDetector.IPinchZoomDetectorListener, IOnSceneTouchListener {
	
	/**
	 * Zoom changes are applied only when strictly between MIN_ZOOM_FACTOR and MAX_ZOOM_FACTOR, so
	 * a pinch never reaches exactly 1 or 2.
	 */
	private static final float MAX_ZOOM_FACTOR = 2f;
	private static final float MIN_ZOOM_FACTOR = 1f;

	private PinchZoomDetector mPinchZoomDetector;
	/**
	 * Camera zoom captured when a pinch starts; each pinch update multiplies this value, not the
	 * current zoom.
	 */
	private float mInitialTouchZoomFactor;
	
	/**
	 * Scene coordinates of the last ACTION_DOWN, the reference point for panning on later
	 * ACTION_MOVE events.
	 */
	private float mInitialTouchX;
	private float mInitialTouchY;
	private String countryName;
	private String continent;
	/**
	 * Region data keyed by region name; created only in createScene when the country has map
	 * pieces, and filled by LoadAllRegions.
	 */
	private TreeMap<String, Region> regionsMap;
	/**
	 * Score and user are read from SceneManager once, when the scene is constructed; InfoScene
	 * purchases lower this copy and write it back through updateScore.
	 */
	private long score = SceneManager.getInstance().getTotalScore();
	private User user = SceneManager.getInstance().getUser();
	/**
	 * Purchase buttons and cost labels shared with InfoScene so updateButtons can detach or
	 * replace the ones created earlier.
	 */
	TiledSprite buildLibrary;
	TiledSprite library;
	Text libraryCost;
	TiledSprite buildCapital;
	Text capitalCost;
	private ProgressDialog pDialog;
	
	/**
	 * The fields are set before createScene runs, because createScene and the background load both
	 * read countryName and continent.
	 */
	public CountryScene(String countryName, String continent) {
		super(countryName);
		this.countryName = countryName;
		this.continent = continent;
		this.createScene();
	}

	/**
	 * Resets the camera to zoom 1 and wires this scene as its own touch listener and pinch
	 * listener.
	 */
	private void prepareZoom() {
		camera.setZoomFactor(1);
		// With binding on, the move and up events of a touch go to the area that received the
		// down, so a castle keeps its gesture even if the finger drifts.
		setTouchAreaBindingOnActionDownEnabled(true);
        // Touch areas are checked from the front, so castles attached after their map piece are
        // checked first.
        setOnAreaTouchTraversalFrontToBack();
        this.setOnSceneTouchListener(this);
        
        this.mPinchZoomDetector = new PinchZoomDetector(this); 
		this.mPinchZoomDetector.setEnabled(true);
	}

	@Override
	public boolean displayHelp() {
		return false;
	}
	
	/**
	 * Three steps: show a blocking progress dialog, load the regions off the UI thread, then
	 * dismiss the dialog and draw the map on the engine's update thread.
	 */
	class LoadAllRegions extends AsyncTask<String, String, String> {

	    /**
	     * Before starting background thread
	     * Show Progress Dialog
	     * */
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // AsyncTask calls onPreExecute on the UI thread, so runOnUiThread runs the dialog
	        // setup at once and the dialog is showing before doInBackground starts.
	        resourcesManager.activity.runOnUiThread(new Runnable() {
	            public void run() {
	                pDialog = new ProgressDialog(resourcesManager.activity);
	                pDialog.setMessage("Loading regions. Please wait...");
	                pDialog.setIndeterminate(false);
	                pDialog.setCancelable(false);
	                pDialog.show();    
	            }
	        });
	    }

	    /**
	     * getting all regions of the country from the server
	     * */
	    protected String doInBackground(String... args) {
	    	// Runs off the UI thread and fills the map created in createScene just before
	    	// execute(); onPostExecute then draws from it on the engine's update thread.
	    	regionsMap.putAll(ServerManager.getRegionsForCountry(countryName));
	        return null;
	    }

	    /**
	     * After completing background task
	     * Dismiss the progress dialog after getting all regions
	     * **/
	    protected void onPostExecute(String file_url) {
	        // dismiss the dialog after getting all regions
	        pDialog.dismiss();
	        	
	        // onPostExecute runs on the UI thread; attaching sprites is deferred to the engine's
	        // update thread so the scene graph is changed on the engine's own thread.
	        engine.runOnUpdateThread(new Runnable() {
	            @Override
	            public void run() {
	                updateRegions(regionsMap);
	            }
	        });
	    }

	}

	@Override
	public ScreenType getScreenType() {
		return ScreenType.ACHIEVEMENT;
	}

	/**
	 * Called from the constructor. If Constants.countries has no entry for this country, no map is
	 * loaded and only the title shows.
	 */
	@Override
	public void createScene() {
		prepareZoom();
		Text countryTitle = new Text(10, 20, fontsManager.font_arial_black_40, countryName, resourcesManager.activity.getVertexBufferObjectManager());
		HUDController.getInstance().getHud().attachChild(countryTitle);
		// The title goes on the shared HUD rather than the scene, so it stays fixed while the
		// camera zooms and pans.
		ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
		List<Maps> states = Constants.countries.get(countryName);
		if (states != null) {
			regionsMap = new TreeMap<String, Region>();
			new LoadAllRegions().execute();
		}
	}

	/**
	 * Walks the country's map pieces from Constants, not the server result, so every piece is
	 * drawn even when the server returns fewer regions. states cannot be null here, because the
	 * loader only starts when createScene found it.
	 */
	private void updateRegions(Map<String, Region> regionsMap) {
		List<Maps> states = Constants.countries.get(countryName);
		for (Maps map : states) {
			String reg = map.getName();
			if (regionsMap.containsKey(reg)) {
				attachMap(map.getX(), map.getY(), map.getTextureRegion(), regionsMap.get(reg));
			} else {
				// A region the server did not return gets a placeholder Region built from the map
				// piece's name and this scene's country and continent. It has no user id, so it is
				// drawn black and counts as unowned.
				attachMap(map.getX(), map.getY(), map.getTextureRegion(), new Region(map.getName(), countryName, continent, null, null, 1, "-", 0, "-", 0, 0, 0, ""));
			}
		}
	}

	/**
	 * Adds a region's map sprite, a castle sized and tiled by wall level, and a rotating star for
	 * capital regions. Ownership sets the colours: the owner's colour on the map, yellow on the
	 * castle for the current user, the inverse colour for other owners.
	 */
	private void attachMap(final int x, final int y, final ITextureRegion iTextureRegion, final Region region) {
		Sprite sprite = new Sprite(x, y, iTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					// setChildScene with modalDraw false keeps the map drawn behind the panel,
					// while modal update and touch stop the map from updating and taking touches
					// until the panel is cleared.
					InfoScene infoGameScene = new InfoScene(camera, countryName, region, continent);
					setChildScene(infoGameScene, false, true, true);
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		// The offsets centre the castle on the map piece for the level-1 size of 90 by 50. For
		// example, a piece 200 wide at x=100 puts the castle at 100+100-45=155.
		TiledSprite castle = new TiledSprite(x + sprite.getWidth()/2 - 45f, y + sprite.getHeight()/2-30f, gfxManager.mCastleTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
	                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene = new InfoScene(camera, countryName, region, continent);
					setChildScene(infoGameScene, false, true, true);
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		// Wall levels 1 to 5 each get a fixed castle size; any other level keeps the texture's own
		// size.
		if (region.getWalLvl() == 1) {
			castle.setWidth(90);
			castle.setHeight(50);
		} else if (region.getWalLvl() == 2) {
			castle.setWidth(75);
			castle.setHeight(45);
		} else if (region.getWalLvl() == 3) {
			castle.setWidth(80);
			castle.setHeight(50);
		} else if (region.getWalLvl() == 4) {
			castle.setWidth(85);
			castle.setHeight(55);
		} else if (region.getWalLvl() == 5) {
			castle.setWidth(100);
			castle.setHeight(70);
		}
		// Tile index is wall level minus one, so level 1 shows tile 0 and level 5 shows tile 4.
		castle.setCurrentTileIndex(region.getWalLvl()-1);
		if (StringUtils.isNotEmpty(region.getUserId())) {
			// The first 11 characters of the user id are read as three space-separated numbers,
			// used, as in SceneManager.setUser, as the red, green and blue of the region fill, e.g.
			// "042 731 005" gives 0.042 0.731 0.005. An id shorter than 11 characters makes
			// substring throw.
			String[] userColors = region.getUserId().substring(0, 11).split(" ");
			sprite.setColor(new Color(Float.valueOf("0." + userColors[0]), Float.valueOf("0." + userColors[1]), Float.valueOf("0." + userColors[2])));
			// The current user's castles are yellow. Other owners' castles use the inverse of
			// their colour: a component of 0.042 becomes 0.958.
			if (SceneManager.getInstance().getUser().getUsername().equals(region.getUsername())) {
				castle.setColor(Color.YELLOW);
			} else {
				castle.setColor(new Color(1f-Float.valueOf("0." + userColors[0]), 1f-Float.valueOf("0." + userColors[1]), 1f-Float.valueOf("0." + userColors[2])));
			}
		} else {
			// A region without a user id is drawn black.
			sprite.setColor(0, 0, 0);
		}
		attachChild(sprite);
		attachChild(castle);
		// Of the two sprites, only the castle is registered as a touch area.
		registerTouchArea(castle);
		// A region listed in Constants.capitals gets a 40 by 40 red star centred on its castle's
		// current position and size.
		if (Constants.capitals.containsKey((region.getRegion()))) {
			Sprite star = new Sprite(castle.getX() + castle.getWidth()/2-20f, castle.getY() + castle.getHeight()/2-10f, 40f, 40f, gfxManager.mStarTextureRegion, engine.getVertexBufferObjectManager());
			star.setColor(Color.RED);
			star.registerEntityModifier(rotationModifier());
			attachChild(star);
		}
	}

	/**
	 * One full turn every 5 seconds, repeated without end.
	 */
	private LoopEntityModifier rotationModifier() {
		return new LoopEntityModifier(
	 			new RotationModifier(5f, 0, 360f));
	}
	
	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createContinentScene(engine, "EUROPE");
	}

	@Override
	public void disposeScene() {
		
	}
		
	/**
	 * Stores the zoom at gesture start, so the pinch scales from it and not from intermediate
	 * values.
	 */
	@Override
	public void onPinchZoomStarted(final PinchZoomDetector pPinchZoomDetector, final TouchEvent pSceneTouchEvent) {
		this.mInitialTouchZoomFactor = this.camera.getZoomFactor();
	}

	@Override
	public void onPinchZoom(final PinchZoomDetector pPinchZoomDetector, final TouchEvent pTouchEvent, final float pZoomFactor) {
		float newZoomFactor = this.mInitialTouchZoomFactor * pZoomFactor;
		// Example: starting at 1.5 with pinch factor 1.2 gives 1.8, which is applied. Pinch factor
		// 1.5 gives 2.25, which is ignored, and the camera keeps the last zoom it accepted.
		if (newZoomFactor < MAX_ZOOM_FACTOR && newZoomFactor > MIN_ZOOM_FACTOR) {
			camera.setZoomFactor(newZoomFactor);
		}
 	}

	/**
	 * Applies the same bounded scaling to the final pinch factor as onPinchZoom.
	 */
	@Override
	public void onPinchZoomFinished(final PinchZoomDetector pPinchZoomDetector, final TouchEvent pTouchEvent, final float pZoomFactor) {
		float newZoomFactor = this.mInitialTouchZoomFactor * pZoomFactor;
		if (newZoomFactor < MAX_ZOOM_FACTOR && newZoomFactor > MIN_ZOOM_FACTOR) {
			this.camera.setZoomFactor(newZoomFactor);
		}
	}

	/**
	 * Always returns true, so the scene consumes every touch it receives.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		this.mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
 
		// Only ACTION_DOWN records the reference point, so each new drag measures its offset from
		// where that drag began.
		if(pSceneTouchEvent.isActionDown()) {
			this.mInitialTouchX = pSceneTouchEvent.getX();
			this.mInitialTouchY = pSceneTouchEvent.getY();
		}
	
		if (pSceneTouchEvent.isActionMove()) {
			// The offset is measured from the ACTION_DOWN point in scene coordinates, which move
			// with the camera, so the point first touched stays under the finger.
			float touchOffsetX = this.mInitialTouchX - pSceneTouchEvent.getX();
			float touchOffsetY = this.mInitialTouchY - pSceneTouchEvent.getY();
			float zoomFactor = this.camera.getZoomFactor();
			// Near zoom 1 (below 1.1), panning is off and the view edges are reset to 0..1920 by
			// 0..1080.
			if (zoomFactor < 1.1) {
				camera.setXMax(960 * 2);
				camera.setXMin(0);
				camera.setYMax(540 * 2);
				camera.setYMin(0);
			} else {
				// Moving the centre opposite to the finger's travel drags the map with the finger.
				camera.setCenter(camera.getCenterX() + touchOffsetX, camera.getCenterY()+ touchOffsetY);
				// When panning goes past an edge, the view is snapped to the edge span: x to
				// 1920..3840 or -1920..0, y to 1080..2160 or -1080..0.
				if (camera.getXMax() > 1920 * 2) {
					camera.setXMax(1920 * 2);
					camera.setXMin(960 * 2);
				} else if (camera.getXMin() < - 960 * 2) {
					camera.setXMax(0);
					camera.setXMin(- 960 * 2);
				}
				if (camera.getYMax() > 1080 * 2) {
					camera.setYMax(1080 * 2);
					camera.setYMin(540 * 2);
				} else if (camera.getYMin() < -540 * 2) {
					camera.setYMax(0);
					camera.setYMin(-540 * 2);
				}
			}
		}
	
		return true;
		
	}
	
	/**
	 * Modal details panel for one region, built once in the constructor. The buttons it offers
	 * depend on ownership, the player's army, library and capital state, and the user's flag.
	 */
	class InfoScene extends CameraScene {
		
		boolean belongToMe;
		TiledSprite exit;
		Sprite background;
		Text text1;
		Text text2;
		
	    private Region region;
		
		/**
		 * The camera, country and continent arguments are only passed on or unused; the panel
		 * reads the region and the outer scene's fields.
		 */
		public InfoScene(Camera camera, String countryName, Region region, String continent) {
			super(camera);
			belongToMe = false;
			this.region = region;
    		this.setBackgroundEnabled(false);
    		createInfoPanel();
		}

		/**
		 * Builds the panel top to bottom. belongToMe must be set from the owner check before the
		 * button branches, because it picks which buttons appear and also gates the capital hint.
		 */
		private void createInfoPanel() {
			// The player can attack only if the local database holds any army entries; this is
			// read once, when the panel opens.
			boolean hasArmy = !new DatabaseManager(activity).getAllArmy().isEmpty();
			
			Sprite info = new Sprite(260, 140, 1400, 800, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(info);
			
			Text title = new Text(0, 200, fontsManager.font_arial_gold_70, region.getRegion(), engine.getVertexBufferObjectManager());
			title.setX(960 - title.getWidth()/2);
			attachChild(title);
			
			// Owner label: "no one" for a region with no username, "you" for the current user,
			// otherwise the owner's name.
			String lord = "no one";
    		if (StringUtils.isNotEmpty(region.getUsername())) {
    			if (SceneManager.getInstance().getUser().getUsername().equals(region.getUsername())) {
    				lord = "you";
    				belongToMe = true;
    			} else {
    				lord = region.getUsername();
    			}
    		}
			
    		Text infoText = new Text(350, 350, fontsManager.font_arial_gold_40, "This land belongs to " + lord, engine.getVertexBufferObjectManager());
			attachChild(infoText);
			
			// The capital hint shows only for a capital-listed region that has no capital yet and
			// is either unowned or the player's own.
			if (Constants.capitals.containsKey(region.getRegion()) && region.getCapital() == 0 && (StringUtils.isBlank(region.getUsername()) || belongToMe)) {
				Text capitalText = new Text(350, 450, fontsManager.font_arial_orange_40, "You can establish a capital here.", engine.getVertexBufferObjectManager());
				attachChild(capitalText);
			}
			
			if (region.getCapital() == 1) {
				Text noAttackText = new Text(350, 450, fontsManager.font_arial_blue_40, "Capital " + Constants.capitals.get(region.getRegion()) + " was established.", engine.getVertexBufferObjectManager());
				attachChild(noAttackText);
			}
			
    		// Cancel closes this panel by clearing the child scene of the current scene, which is
    		// the panel itself.
    		TiledSprite cancel = new TiledSprite(1050, 700, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
		        @Override
		    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
		                float pTouchAreaLocalX, float pTouchAreaLocalY) {
		            if(pSceneTouchEvent.isActionUp()) {
		            	 SceneManager.getInstance().getCurrentScene().clearChildScene();
		            }
		            return true;
		    	}
    		};
    		cancel.setCurrentTileIndex(1);
    		registerTouchArea(cancel);
    		attachChild(cancel);
    		
    		// Three cases: the owner gets improve, library and capital controls; a non-owner with
    		// an army gets attack, unless the region is a capital; anyone else gets a no-army
    		// message.
    		if (belongToMe) {
    			if (region.getLibrary() == 0) {
    				buildLibrary = new TiledSprite(350, 550, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
    			        @Override
    			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
    			                float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			            if(pSceneTouchEvent.isActionUp() && pSceneTouchEvent.isActionUp()) {
    			            	// With less than 3500, a red message is added to the open panel
    			            	// and removed by a one-shot timer after 2 seconds. The region and
    			            	// score stay unchanged.
    			            	if (score < 3500) {
    			    				Text errorMessage = new Text(350, 450, fontsManager.font_arial_red_40, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
    			    				SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);
    			    				SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback() {
    			    		    	      @Override
    			    		    	      public void onTimePassed(TimerHandler pTimerHandler) {
    			    		    	    	  SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);
    			    		    	      }
    			    		    	    }));
    			            	} else {
	    			            	// The library flag is set before updateButtons so it swaps the
	    			            	// build button for the library button. updateScore runs before
	    			            	// updateUser so the user sent to the server already has the
	    			            	// lower score.
	    			            	region.setLibrary(1);
	    			        		updateButtons();
	    			        		updateScore(3500);
	    			        		UpdaterUtils.updateRegion(region);
    				    			UpdaterUtils.updateUser(user);
    			            	}
    			            }
    			            return true;
    			    	}
    	    		};
    	    		buildLibrary.setCurrentTileIndex(4);
    				attachChild(buildLibrary);
    				libraryCost = new Text(520, 600, fontsManager.font_arial_gold_30, "Cost: 3500", engine.getVertexBufferObjectManager());
    				attachChild(libraryCost);
                    // Only users with flag 1 can tap the build button; for others it is drawn but
                    // inert, with a premium overlay on top.
                    if (SceneManager.getInstance().getUser().getFlag() == 1) {
                        registerTouchArea(buildLibrary);
                    } else {
                        Sprite premium = new Sprite(300, 500, 450, 200, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
                        attachChild(premium);
                    }
    			}
    			// Improve opens the improve scene for this region and passes "COUNTRY_SCENE" to
    			// it.
    			TiledSprite improve = new TiledSprite(700, 700, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
    		        @Override
    		    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
    		                float pTouchAreaLocalX, float pTouchAreaLocalY) {
    		            if(pSceneTouchEvent.isActionUp()) {
    		            	SceneManager.getInstance().createImproveScene(engine, region, "COUNTRY_SCENE");
    		            }
    		            return true;
    		    	}
    			};
    			improve.setCurrentTileIndex(0);
    			registerTouchArea(improve);
    			attachChild(improve);
    			updateButtons();
    		} else if (hasArmy) {
    			if (region.getCapital() == 1) {
    				Text noAttackText = new Text(350, 550, fontsManager.font_arial_green_40, "A capital cannot be attacked.", engine.getVertexBufferObjectManager());
    				attachChild(noAttackText);
    			} else {
    	    		TiledSprite attack = new TiledSprite(700, 700, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
    			        @Override
    			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
    			                float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			            if(pSceneTouchEvent.isActionUp()) {
    			            	// The battle uses fresh region details from the server when
    			            	// available, and falls back to the data shown in this panel when
    			            	// the call returns null.
    			            	Region regionNew = ServerManager.getRegionDetails(region.getRegion());
    			            	if (regionNew != null) {
    			            		SceneManager.getInstance().createBattleScene(engine, regionNew);
    			            	} else {
    			            		SceneManager.getInstance().createBattleScene(engine, region);
    			            	}
    			            }
    			            return true;
    			    	}
    	    		};
    	    		attack.setCurrentTileIndex(2);
    	    		registerTouchArea(attack);
    	    		attachChild(attack);
    			}
    		} else {
    			Text noArmyText = new Text(350, 550, fontsManager.font_arial_red_40, "You have no army to atack this land.", engine.getVertexBufferObjectManager());
    			attachChild(noArmyText);
    		}
    		
    		// The help button and its overlay exist under the same condition as the capital hint;
    		// the overlay starts parked at y=-5000, outside the view.
    		if (Constants.capitals.containsKey(region.getRegion()) && region.getCapital() == 0 && (StringUtils.isBlank(region.getUsername()) || belongToMe)) {
    			Sprite helpButton = new Sprite(950, 420, 80, 80, gfxManager.mHelpTextureRegion, engine.getVertexBufferObjectManager()){
    				@Override
    				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
    		                float pTouchAreaLocalX, float pTouchAreaLocalY) {

    					// Touching help moves the overlay background, both texts and the exit
    					// button into view.
    					if (pSceneTouchEvent.isActionDown()) {
    						sfxManager.mButtonsSound.play();
    						background.setY(150);
    		    			text1.setY(200);
    		    			text2.setY(280);
    		    			exit.setY(400);
    					}
    				
   						return true;
    				}
    			};
    			registerTouchArea(helpButton);
    			attachChild(helpButton);
    			
    			background = new Sprite(200, -5000, 1520, 400, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
    			background.setAlpha(0.9f);
    			attachChild(background);
    			
    			text1 = new Text(300, -5000, fontsManager.font_arial_green_40, "A capital cannot be conquered by another player.", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
    			attachChild(text1);
    			
    			text2 = new Text(300, -5000, fontsManager.font_arial_orange_40, "To establish a capital you need max wall level and library for this region.", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
    			attachChild(text2);
    			
    			exit = new TiledSprite (1500, -5000, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
    				@Override
    				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
    		                float pTouchAreaLocalX, float pTouchAreaLocalY) {

    					// Exit moves the whole overlay to y=5000, out of view again, instead of
    					// detaching it.
    					if (pSceneTouchEvent.isActionUp()) {
    						sfxManager.mButtonsSound.play();
    						background.setY(5000);
    		    			text1.setY(5000);
    		    			text2.setY(5000);
    		    			exit.setY(5000);
    					}
    					return true;
    				}
    			};
    			exit.setCurrentTileIndex(1);
    			registerTouchArea(exit);
    			attachChild(exit);
    		}
    		
		}
		
		/**
		 * Subtracts the price from the outer scene's score, publishes it to SceneManager and the
		 * HUD, and copies it onto the user object. Example: 10000 minus 3500 leaves 6500.
		 */
		private void updateScore(int price) {
			score = score - price;
	        SceneManager.getInstance().setTotalScore(score);
	        HUDController.getInstance().reloadHUD();

	        user.setScore(score);
		}

		/**
		 * Syncs the owner's controls with the region state. It runs once when the panel opens and
		 * again after each purchase, so it must cope with buttons that already exist.
		 */
		private void updateButtons() {
			if (region.getLibrary() == 1) {
				detachChild(buildLibrary);
				detachChild(libraryCost);
				unregisterTouchArea(buildLibrary);
				// A second call (after a capital is bought) replaces the library button drawn before.
				detachChild(library);
				unregisterTouchArea(library);
				library = new TiledSprite(400, 700, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
			        @Override
			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
			                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			            if(pSceneTouchEvent.isActionUp()) {
			            	SceneManager.getInstance().createRegionLibraryScene(engine, region, "COUNTRY_SCENE");
			            }
			            return true;
			    	}
				};
				library.setCurrentTileIndex(3);
				registerTouchArea(library);
				attachChild(library);
			}
			// The capital button appears only for a capital-listed region with wall level 5, a
			// library and no capital yet. Buying a library on a level-5 region can make it appear
			// at once.
			if (Constants.capitals.containsKey(region.getRegion()) && region.getWalLvl() == 5 && region.getLibrary() == 1 && region.getCapital() == 0) {
				buildCapital = new TiledSprite(1150, 550, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
			        @Override
			    	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
			                float pTouchAreaLocalX, float pTouchAreaLocalY) {
			            if(pSceneTouchEvent.isActionUp() && pSceneTouchEvent.isActionUp()) {
			            	// Same pattern as the library purchase: below 500000 a temporary
			            	// 2-second message appears; otherwise the capital flag is set, the
			            	// buttons are refreshed, the score is reduced and the region and user
			            	// are pushed.
			            	if (score < 500000) {
			    				Text errorMessage = new Text(1150, 450, fontsManager.font_arial_red_40, "NOT ENOUGH MONEY!", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			    				SceneManager.getInstance().getCurrentScene().getChildScene().attachChild(errorMessage);
			    				SceneManager.getInstance().getCurrentScene().getChildScene().registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback() {
			    		    	      @Override
			    		    	      public void onTimePassed(TimerHandler pTimerHandler) {
			    		    	    	  SceneManager.getInstance().getCurrentScene().getChildScene().detachChild(errorMessage);  
			    		    	      }
			    		    	    }));
			            	} else {
		    			            	region.setCapital(1);
		    			        		updateButtons();
		    			        		updateScore(500000);
		    			        		UpdaterUtils.updateRegion(region);
		    			    			UpdaterUtils.updateUser(user);
				            }
			            }
			            return true;
			    	}
	    		};
	    		buildCapital.setCurrentTileIndex(4);
				attachChild(buildCapital);
				capitalCost = new Text(1320, 600, fontsManager.font_arial_gold_30, "Cost: 500.000", engine.getVertexBufferObjectManager());
				attachChild(capitalCost);
                if (SceneManager.getInstance().getUser().getFlag() == 1) {
                    registerTouchArea(buildCapital);
                } else {
                    Sprite premium = new Sprite(1100, 500, 450, 200, gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
                    attachChild(premium);
                }
			}
			// Once the region has a capital, the capital button, its cost label and its touch area
			// are removed.
			if (region.getCapital() == 1) {
				detachChild(buildCapital);
				detachChild(capitalCost);
				unregisterTouchArea(buildCapital);
			}
			
		}
		
	}

	/**
	 * Help lines for this scene, which describe storing books in a region's library.
	 */
	@Override
	protected List<String> getText() {
		List<String> texts = new ArrayList<String>();
		texts.add("Here you can store books to protect yor region.");
		texts.add("When an oponent will attack this region,");
		texts.add("he will receive some questions from this books.");
		return texts;
	}
	
}

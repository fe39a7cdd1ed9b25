/*
 * Shows a settings screen where the user toggles vibration, help and music, and picks question
 * categories. createScene loads a Settings object from DatabaseManager, draws frames and labels,
 * then calls addTexts, which also lays out the category buttons, and addButtons. Every button
 * changes the in-memory Settings on touch-down and picks its own tile from that object each frame,
 * so tile 0 means on and tile 1 means off. Changes are written to the database only when the back
 * key is pressed, just before the menu scene loads.
 */
package ast.quizwarfree.scene;

import android.content.Context;
import android.os.Vibrator;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Categories;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Settings;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class SettingsScene extends BaseScene {

	/**
	 * Working copy that every toggle edits. It is saved back only in onBackKeyPressed.
	 */
	private Settings settings;
	/**
	 * Used once to load settings in createScene and again to save them on back.
	 */
	DatabaseManager databaseManager;
	/**
	 * The warning text currently on screen, if any. Each category touch detaches it before a new
	 * one may be created.
	 */
	Text errorMessage;

	@Override
	public ScreenType getScreenType() {
		return ScreenType.SETTINGS;
	}

	@Override
	public boolean displayHelp() {
		return false;
	}

	@Override
	public void createScene() {

		databaseManager = new DatabaseManager(activity);
		settings = databaseManager.getSettings();

		Sprite square = new Sprite(40, 50, 600, 550,
				gfxManager.mSettingsFrame, engine.getVertexBufferObjectManager());		
		attachChild(square);
		
		Sprite square1 = new Sprite(680, 450, 1200, 600,
				gfxManager.mSettingsFrame, engine.getVertexBufferObjectManager());		
		attachChild(square1);
		
		Text label = new Text(1000, 100, fontsManager.font_zelda_80,
				"HI  "+ SceneManager.getInstance().getUser().getUsername().toUpperCase(),
				engine.getVertexBufferObjectManager());
		attachChild(label);
		
		label = new Text(800, 200, fontsManager.font_zelda_50_black,
				"YOU CAN CONFIGURE YOUR GAME FROM THIS SCREEN!",
				engine.getVertexBufferObjectManager());
		attachChild(label);
		
		label = new Text(100, 700, fontsManager.font_zelda_50_black,
				"CHOOSE THE CATEGORIES",
				engine.getVertexBufferObjectManager());
		attachChild(label);
		
		label = new Text(100, 800, fontsManager.font_zelda_50_black,
				"FOR THE QUESTIONS",
				engine.getVertexBufferObjectManager());
		attachChild(label);
		
		label = new Text(100, 900, fontsManager.font_zelda_50_black,
				"YOU WANT TO RECEIVE",
				engine.getVertexBufferObjectManager());
		attachChild(label);

		
		addTexts();
		addButtons();
		


	}

	private void addTexts() {

		Text vibration = new Text(240, 165, fontsManager.font_zelda_50_black,
				"VIBRATION", engine.getVertexBufferObjectManager());
		attachChild(vibration);

		Text showHelp = new Text(240, 305, fontsManager.font_zelda_50_black,
				"SHOW HELP", engine.getVertexBufferObjectManager());
		attachChild(showHelp);

		Text music = new Text(240, 445, fontsManager.font_zelda_50_black,
				"MUSIC", engine.getVertexBufferObjectManager());
		attachChild(music);
		
		// Categories are placed in two columns. The first four go in the x=950 column at y 570,
		// 680, 790 and 900. At the fifth category the position resets to y=570 with x=1500, and
		// the rest continue 110 lower each time.
		int y = 570;
		int x = 950;
		int i = 0;
		
		for (final Categories category : Categories.values()){
			
			if (i==4){
				y=570;
				x=1500;
			}
			
			// The check button sits 150 left and 30 above its label. For example, label (950,570)
			// gives a button at (800,540).
			addCategBut(x-150, y-30, category);

			Text categ = new Text(x, y, fontsManager.font_zelda_50_black,
					category.name(), engine.getVertexBufferObjectManager());
			attachChild(categ);
			
			y = y + 110;
			i++;
		}

	}

	private void addCategBut(int x, int y, final Categories category) {

		TiledSprite comp = new TiledSprite(x, y, 100,
				100,  gfxManager.mButtTextureRegion.deepCopy(), engine.getVertexBufferObjectManager()){
	        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	        	
	        	if(pSceneTouchEvent.isActionDown()) {
	             
	        		// Clearing all update handlers also stops a pending warning timer from an
	        		// earlier touch, so only the newest timer runs.
	        		SceneManager.getInstance().getCurrentScene().detachChild(errorMessage);
	        		SceneManager.getInstance().getCurrentScene().clearUpdateHandlers();
	        		
	        		if (settings.getCategories().contains(category)){
	        			// A category can be removed only when six or more are selected. With five
	        			// or fewer, the touch shows a warning and changes nothing.
	        			if(settings.getCategories().size() <= 5){ 
	        				
	        				errorMessage = new Text(300f, 350f, fontsManager.font_arial_red_60, "You need to select at least 5 categories!", activity.getVertexBufferObjectManager());	        				
	        				// Puts the warning 300 to the right of the horizontally centred
	        				// position for its measured width.
	        				errorMessage.setX(300f+(camera.getCenterX() - errorMessage.getWidth() / 2));
	        				SceneManager.getInstance().getCurrentScene().attachChild(errorMessage);
	        				// The timer is set to repeat every 2 seconds. It detaches the warning
	        				// until the next category touch clears it.
	        				SceneManager.getInstance().getCurrentScene().registerUpdateHandler(new TimerHandler(2, true, new ITimerCallback() {

	        					@Override
	        					public void onTimePassed(TimerHandler pTimerHandler) {
	        						SceneManager.getInstance().getCurrentScene().detachChild(errorMessage);
	        					}
	        				}));
	        				
	        			}
	        			else 
	        				settings.getCategories().remove(category);
	        			
	        		}
	        		else
	        			settings.addCategory(category);
	        		
				}
	        	return false;
	        }

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				
				// Runs every frame, so the tile follows the set even after it changes elsewhere.
				if (settings.getCategories().contains(category)){
        			setCurrentTileIndex(0);
        		}
        		else
        			setCurrentTileIndex(1);			}
	    };
	    attachChild(comp);
	    
	    // Only premium users get a touch area, so for others the button cannot be toggled. Each
	    // call also attaches another premium sprite at the same spot.
	    if (SceneManager.getInstance().isPremium())
	    	registerTouchArea(comp);
	    else{
	    	Sprite premium = new Sprite(750, 450, 1000, 600,
					gfxManager.mPremiumTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(premium);
	    }

			
}

	private void addButtons() {

		TiledSprite vibrate = new TiledSprite(100, 140, 100,
				100, gfxManager.mButtTextureRegion.deepCopy(), 
				engine.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()) {
					
					// Switching on vibrates for 300 ms as feedback. Switching off is silent.
					if (settings.getVibration()==1)
						settings.setVibration(0);
					else{
						((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
						settings.setVibration(1);
					}
					
				}
				
				return false;
			}

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				
				if (settings.getVibration()==1)
	    			setCurrentTileIndex(0);
	    		else
	    			setCurrentTileIndex(1);
				
			}
			
		};
		attachChild(vibrate);
		registerTouchArea(vibrate);

		TiledSprite help = new TiledSprite(100, 280, 100,
				100, gfxManager.mButtTextureRegion.deepCopy(), 
				engine.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()) {
					
					if (settings.getShowHelp()==1)
						settings.setShowHelp(0);
					else
						settings.setShowHelp(1);
					
					// Pushes the new value to SceneManager at once instead of waiting for the save
					// on back.
					SceneManager.getInstance().helpEnabled = settings.getShowHelp() == 1;
				}
				return false;

			}

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				
				if (settings.getShowHelp()==1)
	    			setCurrentTileIndex(0);
	    		else
	    			setCurrentTileIndex(1);
				
			}
		};
		
		
		attachChild(help);
		registerTouchArea(help);

		TiledSprite music = new TiledSprite(100, 420, 100,
				100, gfxManager.mButtTextureRegion.deepCopy(), 
				engine.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown()) { 
					
					// Turning music on sets master volume to 0.8, and turning it off mutes it. The
					// sound changes right away, while the stored 0/1 is saved only on back.
					if (settings.getMusicVolume()== 0){
						settings.setMusicVolume(1);
						engine.getMusicManager().setMasterVolume(0.8f);
					}
					else{
						settings.setMusicVolume(0);
						engine.getMusicManager().setMasterVolume(0f);
					}			
				}
				
				return false;
			}

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				
				// Tile 0 shows only for a stored value of exactly 1.
				if (settings.getMusicVolume()==1)
	    			setCurrentTileIndex(0);
	    		else
	    			setCurrentTileIndex(1);
				
			}
		};
		attachChild(music);
		registerTouchArea(music);
	}

	@Override
	public void disposeScene() {
		
	}

	@Override
	public void onBackKeyPressed() {

		// Saves all toggles and categories before leaving. Closing the scene any other way leaves
		// the stored settings as they were.
		databaseManager.updateSettings(settings);
		SceneManager.getInstance().loadMenuScene(engine);

		
	}

}

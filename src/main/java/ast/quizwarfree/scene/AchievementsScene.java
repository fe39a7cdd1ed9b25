/*
 * Builds an achievements screen with eight rank badges in a four-by-two grid. Every badge draws
 * from one tiled rank texture, and its tile index depends on the player's rank. createScene reads
 * the local user from the database and passes it to the server lookup. From the rank that comes
 * back, it fills the tile index fields: ranks up to and including the user's get tiles 0 to 7, and
 * the rest get 8 to 15. Tapping a badge opens an InfoScene overlay, which reads those same fields
 * to show the badge larger with its requirement text. The back key loads the menu scene.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Ranks;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.User;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class AchievementsScene extends BaseScene {

	/**
	 * Per-rank tile indices, shared with InfoScene. They are filled in createScene before any
	 * badge sprite is built. Rank number i, counting PEASANT as 0, always gets tile i or tile i+8.
	 */
	int peasantTileIndex;
	int settlerTileIndex;
	int commanderTileIndex;
	int expansionistTileIndex;
	int conquistadorTileIndex;
	int marshalTileIndex;
	int regentTileIndex;
	int dominatorTileIndex;  
	
	@Override
	public void createScene() {      

		Text title=new Text(0,10, fontsManager.font_showg_white_70,"Achievements",  ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Centres the title horizontally on the camera. The width is known only after the Text is
		// built, so x is set afterwards: centerX minus half the width.
		title.setX(camera.getCenterX()-title.getWidth()/2);
		attachChild(title);
		
		
		DatabaseManager dbManager=new DatabaseManager(ResourcesManager.getInstance().activity);
		User localUser=dbManager.getUser();  
		// The local database record is passed to the server lookup. The result can be null, and
		// the branches below handle that before reading getRank.
		User user = ServerManager.getServerUser(localUser, false);
		
		
		// With no server user, every badge uses the second set of tiles, 8 to 15.
		if(user==null) {
			peasantTileIndex = 8;
			settlerTileIndex = 9;
			commanderTileIndex = 10;
			expansionistTileIndex = 11;
			conquistadorTileIndex = 12;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else if(Ranks.DOMINATOR.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 3;
			conquistadorTileIndex = 4;
			marshalTileIndex = 5;
			regentTileIndex = 6;
			dominatorTileIndex = 7;

		}
		else if(Ranks.REGENT.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 3;
			conquistadorTileIndex = 4;
			marshalTileIndex = 5;
			regentTileIndex = 6;
			dominatorTileIndex = 15;
		}
		else if(Ranks.MARSHAL.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 3;
			conquistadorTileIndex = 4;
			marshalTileIndex = 5;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else if(Ranks.CONQUISTADOR.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 3;
			conquistadorTileIndex = 4;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else if(Ranks.EXPANSIONIST.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 3;
			conquistadorTileIndex = 12;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else if(Ranks.COMMANDER.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 2;
			expansionistTileIndex = 11;
			conquistadorTileIndex = 12;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else if(Ranks.SETTLER.name().equals(user.getRank())){
			peasantTileIndex = 0;
			settlerTileIndex = 1;
			commanderTileIndex = 10;
			expansionistTileIndex = 11;
			conquistadorTileIndex = 12;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
		}
		else {
			peasantTileIndex = 0;
			settlerTileIndex = 9;
			commanderTileIndex = 10;
			expansionistTileIndex = 11;
			conquistadorTileIndex = 12;
			marshalTileIndex = 13;
			regentTileIndex = 14;
			dominatorTileIndex = 15;
			
		}
		
		
		
		// The grid is 300 by 300 badges. Columns sit at x 135, 585, 1035 and 1485, a 450 step, and
		// the two rows sit at y 200 and 650. All eight sprites share
		// gfxManager.mRanksTextureRegion and differ only by tile index.
		TiledSprite peasantRank=new TiledSprite(135, 200, 300,300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on release, but returns true for every action, so down and move events
				// are consumed too.
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera, Ranks.PEASANT.name());
					// Shows the overlay as a child scene that is modal for update and touch but
					// not for drawing, so the grid stays drawn behind it.
					setChildScene(infoGameScene, false, true, true);
					// Removes this scene's touch areas, so the badges cannot be tapped while the
					// overlay is open. The overlay's cancel handler deals with restoring the
					// screen.
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		// Without this registration the overridden onAreaTouched would never be called.
		registerTouchArea(peasantRank);

		peasantRank.setCurrentTileIndex(peasantTileIndex);
		attachChild(peasantRank);
		
		// The label's first x argument is a placeholder that the next line replaces once the text
		// width is known. Its y is 320 below the badge top, which is 20 below a 300 high badge.
		Text peasant=new Text(170, peasantRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.PEASANT.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		// Centres the label under its badge: badge x plus half of 300 minus half the label width.
		// For the first badge that is 135 + 150 = 285 minus half the width.
		peasant.setX(peasantRank.getX()+150-peasant.getWidth()/2);
		attachChild(peasant);
		
		
		// Same pattern as the peasant badge, one column to the right. Only the position, the rank
		// name and the tile index field differ between the eight blocks.
		TiledSprite settlerRank=new TiledSprite(585, 200,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,  Ranks.SETTLER.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(settlerRank);

		settlerRank.setCurrentTileIndex(settlerTileIndex);
		attachChild(settlerRank);
		
		Text settler=new Text(170, settlerRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.SETTLER.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		settler.setX(settlerRank.getX()+150-settler.getWidth()/2);
		attachChild(settler);
		
		
		TiledSprite commanderRank=new TiledSprite(1035, 200,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,  Ranks.COMMANDER.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(commanderRank);

		commanderRank.setCurrentTileIndex(commanderTileIndex);
		attachChild(commanderRank);
		
		Text commander=new Text(170, commanderRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.COMMANDER.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		commander.setX(commanderRank.getX()+150-commander.getWidth()/2);
		attachChild(commander);
		
		
		TiledSprite expansionistRank=new TiledSprite(1485, 200,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,Ranks.EXPANSIONIST.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(expansionistRank);

		expansionistRank.setCurrentTileIndex(expansionistTileIndex);
		attachChild(expansionistRank);
		
		Text expansionist=new Text(170, expansionistRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.EXPANSIONIST.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		expansionist.setX(expansionistRank.getX()+150-expansionist.getWidth()/2);
		attachChild(expansionist);
		
		
		// First badge of the second row, 450 below the first row.
		TiledSprite conquistadorRank=new TiledSprite(135, 650,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,Ranks.CONQUISTADOR.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(conquistadorRank);

		conquistadorRank.setCurrentTileIndex(conquistadorTileIndex);
		attachChild(conquistadorRank);
		
		Text conquistador=new Text(0, conquistadorRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.CONQUISTADOR.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		conquistador.setX(conquistadorRank.getX()+150-conquistador.getWidth()/2);
		attachChild(conquistador);
		
		
		TiledSprite marshalRank=new TiledSprite(585, 650,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,Ranks.MARSHAL.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(marshalRank);

		marshalRank.setCurrentTileIndex(marshalTileIndex);
		attachChild(marshalRank);
		
		Text marshal=new Text(0, marshalRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.MARSHAL.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		marshal.setX(marshalRank.getX()+150-marshal.getWidth()/2);
		attachChild(marshal);
		
		
		TiledSprite regentRank=new TiledSprite(1035, 650,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera, Ranks.REGENT.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(regentRank);

		regentRank.setCurrentTileIndex(regentTileIndex);
		attachChild(regentRank);
		
		Text regent=new Text(0, regentRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.REGENT.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		regent.setX(regentRank.getX()+150-regent.getWidth()/2);
		attachChild(regent);
		
		
		TiledSprite dominatorRank=new TiledSprite(1485, 650,300, 300, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					InfoScene infoGameScene=new InfoScene(camera,Ranks.DOMINATOR.name());
					setChildScene(infoGameScene, false, true, true);
					clearTouchAreas();
					clearUpdateHandlers();
					sfxManager.mButtonsSound.play();
				}
				return true;
			}
		};
		
		registerTouchArea(dominatorRank);

		dominatorRank.setCurrentTileIndex(dominatorTileIndex);
		attachChild(dominatorRank);
		
		Text dominator=new Text(0, dominatorRank.getY()+320, fontsManager.font_zelda_50_black	, Ranks.DOMINATOR.name(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		dominator.setX(dominatorRank.getX()+150-dominator.getWidth()/2);
		attachChild(dominator);
		
	}

	@Override
	public void onBackKeyPressed() {
		// Leaves this screen through the scene manager, which loads the menu scene.
		SceneManager.getInstance().loadMenuScene(engine);

	}

	@Override
	public ScreenType getScreenType() {

		return ScreenType.ACHIEVEMENT;
	}

	@Override
	public boolean displayHelp() {

		return false;
	}

	@Override
	public void disposeScene() {

	}

	@Override
	protected Background createBackground() {
		// A 1920 by 1080 sprite covers the whole design resolution that the rest of the layout
		// assumes.
		Sprite background=new Sprite(0, 0, 1920, 1080, gfxManager.mMenuBackgroundTextureRegion, engine.getVertexBufferObjectManager());

		return new SpriteBackground(background);
	}

	
	/**
	 * Overlay for one rank. As a non-static inner class, it reads the enclosing scene's tile index
	 * fields and its managers directly. The rank string must match a Ranks enum name to get an
	 * image and description.
	 */
	class InfoScene extends CameraScene {

		private String rank;

		public InfoScene(Camera pCamera, String rank) {
			super(pCamera);
			this.rank=rank;
			// With the background off, the achievements grid under the overlay stays visible
			// around the panel.
			setBackgroundEnabled(false);
			createInfoPanel();
		}

		private void createInfoPanel() {			
			// A 1400 by 800 panel at (260, 140) is centred on a 1920 by 1080 screen: 260 + 700 =
			// 960 and 140 + 400 = 540.
			final Sprite info = new Sprite(260, 140, 1400, 800, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(info);

			Text title=new Text(170, info.getY()+60, fontsManager.font_zelda_80_orange	, rank, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			
			// Centres the title on a fixed 1920 width, not on the camera. The 170 passed to the
			// constructor is replaced here.
			title.setX(1920 / 2 - title.getWidth() / 2);
			attachChild(title);

			
			


			TiledSprite cancel=new TiledSprite(1400, 700, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()){

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionUp()) { 						
						// The parent's badge touch areas were cleared when this overlay opened, so
						// removing the child scene alone would leave the grid untappable. The next
						// call asks the scene manager to create the achievements scene again.
						SceneManager.getInstance().getCurrentScene().clearChildScene();
						SceneManager.getInstance().createAchievementsScene(engine);
					}
					return true;
				} };

			// Shows tile 1 of the shared button texture for this cancel button.
			cancel.setCurrentTileIndex(1); 
			registerTouchArea(cancel);
			attachChild(cancel);
			
			// Stays empty if the rank matches none of the eight names. In that case no tile index
			// is set for the badge.
			String text="";
			
			// The same rank texture drawn at 400 by 400. It takes the badge's tile index, so the
			// overlay matches the tile shown in the grid.
			TiledSprite tiledRank=new TiledSprite(350, 320, 400,400, gfxManager.mRanksTextureRegion, engine.getVertexBufferObjectManager());
			
			if(Ranks.PEASANT.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(peasantTileIndex);
				text="A poor and landless quizzer";
			}
			else if(Ranks.SETTLER.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(settlerTileIndex);
				text="Conquer your first territory \n \n \nREWARD:   500";
			}
			else if(Ranks.COMMANDER.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(commanderTileIndex);
				text="Conquer and owns 5 territories \n \n \nREWARD:   1500";
			}
			else if(Ranks.EXPANSIONIST.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(expansionistTileIndex);
				text="Conquer and owns 10 territories \n \n \nREWARD:   2500";
			}
			else if(Ranks.CONQUISTADOR.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(conquistadorTileIndex);
				text="Conquer and owns 20 territories \n \n \nREWARD:   5.000";
			}
			else if(Ranks.MARSHAL.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(marshalTileIndex);
				text="Conquer and owns 35 territories \n \n \nREWARD:   10.000";
			}
			else if(Ranks.REGENT.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(regentTileIndex);
				text="Conquer and owns 50 territories \n \n \nREWARD:   25.000";
			}
			else if(Ranks.DOMINATOR.name().equals(rank)){				
				tiledRank.setCurrentTileIndex(dominatorTileIndex);
				text="Conquer and owns 100 territories \n \n \nREWARD:   50.000";
			}
			
			attachChild(tiledRank);
			
			// Placed at x 900, to the right of the enlarged badge, which ends at 350 + 400 = 750.
			// The embedded line breaks in the descriptions push the reward line further down.
			Text infoText=new Text(900, 400, fontsManager.font_arial_white_40 , text, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
			attachChild(infoText);

		}
	}
}

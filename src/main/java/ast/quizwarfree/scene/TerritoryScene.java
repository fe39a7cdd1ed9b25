/*
 * Shows the signed-in user's conquered regions as a scrollable grid of labelled door frames, with
 * a pop-up panel for each region. createScene puts a title on the shared HUD and starts
 * LoadAllTerritories, which shows a progress dialog, fetches the user's regions from ServerManager
 * in the background, then lays them out on the engine update thread. Touching a label opens
 * InfoScene as a modal child scene. Its cancel button disposes and recreates the current scene, so
 * the regions are fetched again.
 */
package ast.quizwarfree.scene;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.controller.ServerManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.Region;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.scene.utils.SmoothScrollDetector;

import java.util.Map;
import java.util.TreeMap;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.apache.commons.lang3.StringUtils;

public class TerritoryScene extends BaseScene implements IOnSceneTouchListener {
    /**
     * Filled by the background task before any layout happens; as a TreeMap it is iterated in
     * ascending key order, and that order fixes where each region appears in the grid.
     */
    TreeMap<String, Region> regionsMap;
    /**
     * Created inside onPreExecute and dismissed in onPostExecute, so it must exist before the
     * fetch finishes.
     */
    private ProgressDialog pDialog;
    /**
     * Built only after layout, because its scroll limit depends on the x position of the last
     * column.
     */
    private SmoothScrollDetector mScrollDetector;
    /**
     * Lives on the shared HUD rather than in this scene, so disposeScene has to detach it
     * explicitly or it would remain over the next screen.
     */
    private Text title;


    @Override
    public ScreenType getScreenType() {
        return ScreenType.TERRYTORY;
    }

    @Override
    public boolean displayHelp() {
        return false;
    }

    @Override
    protected Background createBackground() {
        Sprite background = new Sprite(0, 0, 1920, 1080,
                gfxManager.mTerritoryBackgroundTextureRegion,
                engine.getVertexBufferObjectManager());
        return new SpriteBackground(background);
    }

    /**
     * Builds one frame and one touchable label per region, stepping down a column and starting a
     * new column after every fifth entry, then installs the horizontal scroll detector sized to
     * the columns used.
     */
    private void updateTeritories() {
        int index = 1;
        // Never attached, only measured: a string of ServerManager.maxLength "x" characters in the
        // label font gives a fixed width, so every frame and column is the same size whatever each
        // name's length.
        Text dummyText = new Text(50, 50,
                fontsManager.font_zelda_80_orange,
                StringUtils.rightPad("", ServerManager.maxLength, "x"),
                resourcesManager.activity.getVertexBufferObjectManager());
        float nextX = 100, nextY = 100;
        // Lay the regions out in columns of five
        for (final Map.Entry<String, Region> entry : regionsMap.entrySet()) {
            final Sprite frame = new Sprite(nextX, nextY, 50 + dummyText.getWidth(), 150, gfxManager.mDoorTextureRegion, engine.getVertexBufferObjectManager());
            attachChild(frame);
            // Labels show the lower-cased map key; the anonymous subclass reacts only on action
            // up, so a drag that scrolls past a label does not open its panel.
            Text regionLabel = new Text(nextX + 50, nextY + 50, fontsManager.font_zelda_80_orange, entry.getKey().toLowerCase(), resourcesManager.activity.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if ( pSceneTouchEvent.isActionUp()){
                        InfoScene infoGameScene = new InfoScene(camera,entry.getValue());

                        // In AndEngine the flags are modal draw, update and touch: the grid keeps
                        // drawing behind the panel, but its updates and touches are blocked while
                        // the panel is open.
                        setChildScene(infoGameScene,false,true,true);
                        sfxManager.mButtonsSound.play();
                    }
                    return true;
                }
            };
            // Centers the label in its frame: x = frame.x + frame.width/2 - label.width/2, and the
            // same for y.
            regionLabel.setX(frame.getX() + frame.getWidth()/2 - regionLabel.getWidth() / 2);
            regionLabel.setY(frame.getY() + frame.getHeight()/2 - regionLabel.getHeight() / 2);
            // Without registration the engine never calls the label's onAreaTouched.
            registerTouchArea(regionLabel);
            this.attachChild(regionLabel);
            // index counts entries in the current column, so y steps 100, 300, 500, 700, 900;
            // after the fifth, x moves right by the dummy width plus 100 and y resets to 100, so
            // the sixth region starts the second column.
            if (index == 5) {
                nextX += dummyText.getWidth() + 100;
                index = 1;
                nextY = 100;
            } else {
                nextY = nextY + 200;
                index++;
            }
        }
        // nextX has already moved past the last column when it ended exactly on a fifth entry; the
        // limit adds one more column width plus 30 on top of it.
        mScrollDetector = new SmoothScrollDetector(camera, this, nextX + dummyText.getWidth() + 30);
        setOnSceneTouchListener(mScrollDetector);
        // Binds the scroll detector on action down, so the rest of a drag keeps going to it.
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
    }


    @Override
    public void createScene() {
        title = new Text(0, 10, fontsManager.font_showg_white_70, "Your conquered teritories", ResourcesManager.getInstance().engine
                .getVertexBufferObjectManager());
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        HUDController.getInstance().getHud().attachChild(title);
        ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
        // Returns at once; the grid appears only when the task's onPostExecute schedules
        // updateTeritories.
        new LoadAllTerritories().execute();
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public void disposeScene() {
        // Cancel in InfoScene calls this and then createScene, so everything createScene and
        // updateTeritories add must be removed here to avoid duplicates.
        HUDController.getInstance().getHud().detachChild(title);
        clearTouchAreas();
        detachChildren();
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
        return true;
    }

    /**
     * Modal panel for one region, drawn over the grid, with cancel, optional library and improve
     * buttons.
     */
    class InfoScene extends CameraScene {
        private Region region;

        public InfoScene(Camera pCamera, Region region) {
            super(pCamera);
            this.region=region;
            // Disabling its background keeps the territory grid visible behind the panel.
            this.setBackgroundEnabled(false);
            createInfoPanel();
        }

        private void createInfoPanel() {
            Sprite info = new Sprite(260, 140, 1400, 500, gfxManager.mRegionInfosTextureRegion, engine.getVertexBufferObjectManager());
            this.attachChild(info);
            Text title = new Text(0, 200, fontsManager.font_arial_gold_70, region.getRegion(), engine.getVertexBufferObjectManager());
            // 960 is half the 1920-wide layout, so the region name is centered horizontally.
            title.setX(960 - title.getWidth() / 2);
            this.attachChild(title);

            TiledSprite cancel = new TiledSprite(1050, 400, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Closes the panel, re-enables updates, then rebuilds the current scene
                        // from scratch, which runs LoadAllTerritories again.
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                        SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
                        SceneManager.getInstance().getCurrentScene().disposeScene();
                        SceneManager.getInstance().getCurrentScene().createScene();
                    }
                    return true;
                }
            };
            // All three buttons share one tiled texture; the tile index picks each button's image.
            cancel.setCurrentTileIndex(1);
            registerTouchArea(cancel);
            attachChild(cancel);

            // The library button is added only when the region's library value equals 1.
            if(region.getLibrary()==1){
                TiledSprite library = new TiledSprite(400, 400, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            SceneManager.getInstance().createRegionLibraryScene(engine,region,"TERRITORY_SCENE");
                        }
                        return true;
                    }
                };
                library.setCurrentTileIndex(3);
                registerTouchArea(library);
                attachChild(library);
            }

            TiledSprite improve = new TiledSprite(700, 400, 150, 125, gfxManager.mButtonsInfoTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        SceneManager.getInstance().createImproveScene(engine,region,"TERRITORY_SCENE");
                    }
                    return true;
                }
            };
            improve.setCurrentTileIndex(0);
            registerTouchArea(improve);
            attachChild(improve);
        }
    }

    /**
     * Three-phase loader: dialog before, network fetch in the background, dialog dismissal and
     * layout after.
     */
    class LoadAllTerritories extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pDialog = new ProgressDialog(ResourcesManager.getInstance().activity);
                    pDialog.setMessage("Loading... Please wait...");
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            });
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the UI thread; the map is handed over through the outer field and not
            // through the return value.
            regionsMap = ServerManager.getRegionsForUser(SceneManager.getInstance().getUser().getUserId());
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Entities are attached on the engine's update thread rather than the UI thread on
            // which onPostExecute runs.
            engine.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    updateTeritories();
                }
            });
        }
    }


}

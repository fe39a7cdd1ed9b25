/*
 * Base for every game scene. On construction it recentres the camera on the 1920x1080 world, sets
 * a background, rebuilds the HUD, lets the subclass build its content and, if the subclass asks
 * for help, opens a modal help panel and adds a help button to the HUD. The help panel loads the
 * saved settings and lets the player toggle whether help opens on entry. It applies that choice at
 * once and writes it back when the panel is closed.
 */
package ast.quizwarfree.base;

import ast.quizwarfree.GameActivity;
import ast.quizwarfree.controller.HUDController;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.FontsManager;
import ast.quizwarfree.manager.GfxManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.manager.SfxManager;
import ast.quizwarfree.scene.utils.ScreenType;
import ast.quizwarfree.vo.Settings;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * All scenes will be children of this class.
 *
 */
public abstract class BaseScene extends Scene {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    public ResourcesManager resourcesManager = ResourcesManager.getInstance();
    /**
     * Field initializers run before either constructor body, so these references are set when the
     * constructor uses them. They are read from the ResourcesManager singleton, so it must be set
     * up before any scene is built.
     */
    public Engine engine = resourcesManager.engine;
    public GameActivity activity = resourcesManager.activity;
    public ZoomCamera camera = resourcesManager.camera;
    public FontsManager fontsManager = ResourcesManager.getInstance().getFontsManager();
    public SfxManager sfxManager = ResourcesManager.getInstance().getSfxManager();
    public GfxManager gfxManager = ResourcesManager.getInstance().getGfxManager();

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
    public BaseScene() {
        // Reset the camera to the center of the game
        camera.reset();
        // Zoom 1 and centre (960, 540) show the middle of the 1920x1080 area that createBackground
        // fills.
        camera.setZoomFactor(1);
        camera.setCenter(960, 540);
        setBackground(createBackground());
        // reloadHUD makes a fresh HUD, so it must come before attachHelpButton. If it ran after,
        // the button would be left on the discarded HUD.
        HUDController.getInstance().reloadHUD();
        // createScene runs inside this constructor, before the subclass's field initializers and
        // constructor body, so subclass fields are not yet assigned when it runs.
        createScene();
        // setChildScene with draw not modal but update and touch modal keeps this scene visible
        // behind the panel while it stops updating and taking touches.
        if (displayHelp() && SceneManager.getInstance().helpEnabled) {
            HelpScene hScene = new HelpScene(this.camera);
            setChildScene(hScene, false, true, true);
        }
        attachHelpButton();
    }

    /**
     * Each touch down on the button opens a new help panel. Scenes whose displayHelp returns false
     * get no button.
     */
    private void attachHelpButton() {
        if (displayHelp()) {
            Sprite helpButt = new Sprite(20, 0, 80, 80, gfxManager.mHelpTextureRegion,
                    engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        HelpScene helpScene = new HelpScene(camera);
                        setChildScene(helpScene, false, true, true);
                    }
                    return true;
                }
            };
            HUDController.getInstance().getHud().registerTouchArea(helpButt);
            HUDController.getInstance().getHud().attachChild(helpButt);
            ResourcesManager.getInstance().camera.setHUD(HUDController.getInstance().getHud());
        }
    }

    /**
     * This constructor skips createScene and the automatic help panel. The argument is ignored and
     * only selects this constructor.
     */
    public BaseScene(Object nothing) {
        // Reset the camera to the center of the game
        camera.reset();
        camera.setZoomFactor(1);
        camera.setCenter(960, 540);
        HUDController.getInstance().reloadHUD();
        setBackground(createBackground());
        attachHelpButton();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------
    protected Background createBackground() {
        Sprite background = new Sprite(0, 0, 1920, 1080, gfxManager.mBackgroundTextureRegion,
                engine.getVertexBufferObjectManager());
        return new SpriteBackground(background);
    }

    /**
     * Lines listed in the help panel. The default is empty, so the panel shows only its title,
     * close button and toggle.
     */
    protected List<String> getText() {
        return new ArrayList<String>();
    }

    /**
     * As an inner class, the panel uses the enclosing scene's engine, managers and getText. The
     * scene background is disabled, so the parent shows around the 1520x880 panel.
     */
    public class HelpScene extends CameraScene {
        private Settings settings;
        DatabaseManager manager = new DatabaseManager(activity);

        public HelpScene(Camera pCamera) {
            super(pCamera);
            this.setBackgroundEnabled(false);
            createPanel();
        }

        private void createPanel() {
            // Settings are loaded once per panel, and the toggle changes only this copy until the
            // close button saves it.
            settings = manager.getSettings();
            Sprite background = new Sprite(200, 100, 1520, 880, gfxManager.mTroupsBackgroundTextureRegion,
                    engine.getVertexBufferObjectManager());
            attachChild(background);

            Text text = new Text(850, 150, fontsManager.font_showg_red_90, "HELP", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
            this.attachChild(text);

            TiledSprite exitButton = new TiledSprite(1180, 110, 150, 150, gfxManager.mButtTextureRegion, engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Saves the setting, then closes the panel by clearing the child scene of
                        // the scene SceneManager holds as current.
                        manager.updateSettings(settings);
                        SceneManager.getInstance().getCurrentScene().clearChildScene();
                    }
                    return true;
                }
            };
            exitButton.setCurrentTileIndex(1);
            registerTouchArea(exitButton);
            attachChild(exitButton);

            final TiledSprite showHelp = new TiledSprite(300, 250, 100, 100, gfxManager.mButtTextureRegion.deepCopy(),
                    engine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                             float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Any value other than 1 becomes 1, and 1 becomes 0.
                        // SceneManager.helpEnabled follows at once, although the database is
                        // written only on close.
                        if (settings.getShowHelp() == 1) {
                            settings.setShowHelp(0);
                        } else {
                            settings.setShowHelp(1);
                        }
                        SceneManager.getInstance().helpEnabled = settings.getShowHelp() == 1;
                    }
                    return false;
                }

                @Override
                protected void onManagedUpdate(float pSecondsElapsed) {
                    // The tile is picked every frame from the setting: tile 0 while help is on,
                    // tile 1 while it is off.
                    if (settings.getShowHelp() == 1) {
                        setCurrentTileIndex(0);
                    } else {
                        setCurrentTileIndex(1);
                    }
                }
            };
            attachChild(showHelp);
            registerTouchArea(showHelp);

            Text showHelpText = new Text(420, 280, fontsManager.font_arial_green_50, "continue to show help", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
            attachChild(showHelpText);

            // Lines go in rows from y = 400 in steps of 100, so three lines land at 400, 500 and
            // 600.
            if (!getText().isEmpty()) {
                int pos = 400;
                for (String inf : getText()) {
                    Text dataText = new Text(300, pos, fontsManager.font_arial_gold_50, inf, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
                    attachChild(dataText);
                    pos += 100;
                }
            }
        }
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract ScreenType getScreenType();

    public abstract void disposeScene();

    public abstract boolean displayHelp();
}

/*
 * Market hub scene with two large door sprites, each under a heading, that open the scenes for
 * training units and building an army. The left door opens the barracks scene on touch-down and
 * the right door opens the army scene on release. The back key returns to the menu, and
 * disposeScene does no cleanup.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.ScreenType;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class MainMarket extends BaseScene {

    @Override
    public ScreenType getScreenType() {
        return ScreenType.MAIN_MARKET;
    }

    @Override
    public boolean displayHelp() {
        return false;
    }

    @Override
    public void createScene() {

        Text leftHeading = new Text(60, 200, fontsManager.font_zelda_100_black, "TRAIN UNITS IN", engine.getVertexBufferObjectManager());
        // Centres the heading on x=485, over the left door.
        leftHeading.setX(485 - leftHeading.getWidth() / 2);
        this.attachChild(leftHeading);

        TiledSprite barracksDoor = new TiledSprite(60, 300, 850, 400, gfxManager.mMenuButtonsTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    SceneManager.getInstance().createBarracksScene(engine);
                }
                return true;
            }
        };
        // Tile 2 of the menu buttons region is the barracks door art; the army door uses tile 4.
        barracksDoor.setCurrentTileIndex(2);
        attachChild(barracksDoor);
        // Only registered touch areas get onAreaTouched, so each door must be registered to
        // respond.
        registerTouchArea(barracksDoor);

        TiledSprite armyDoor = new TiledSprite(1010, 300, 850, 400, gfxManager.mMenuButtonsTextureRegion,
                engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Unlike the barracks door, this one opens on release, not on press.
                if (pSceneTouchEvent.isActionUp()) {
                    SceneManager.getInstance().createArmyScene(engine);
                }
                return true;
            }
        };
        armyDoor.setCurrentTileIndex(4);
        attachChild(armyDoor);
        registerTouchArea(armyDoor);

        Text rightHeading = new Text(1050, 200, fontsManager.font_zelda_100_black, "CREATE YOUR",
                engine.getVertexBufferObjectManager());
        // Centres the heading on x=1435, the middle of the right door (1010 + 850/2), just as 485
        // is the middle of the left door (60 + 850/2).
        rightHeading.setX(1435 - rightHeading.getWidth() / 2);
        this.attachChild(rightHeading);
    }

    @Override
    protected Background createBackground() {
        Sprite background = new Sprite(0, 0, 1920, 1080, gfxManager.mMenuBackgroundTextureRegion, engine.getVertexBufferObjectManager());
        return new SpriteBackground(background);
    }

    @Override
    public void disposeScene() {

    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
    }
}

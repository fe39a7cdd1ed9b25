/*
 * Draws a world map out of six continent sprites, each enlarged by the same factor and placed
 * relative to the continents before it. North and South America are registered touch areas that
 * consume touches without acting. Europe is registered and opens the Europe continent scene on
 * action up. Back returns to the menu.
 */
package ast.quizwarfree.scene;

import ast.quizwarfree.base.BaseScene;
import ast.quizwarfree.manager.SceneManager;
import ast.quizwarfree.scene.utils.ScreenType;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class WorldScene extends BaseScene {

    @Override
    public void createScene() {
        addMap();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.WORLD;
    }

    @Override
    public boolean displayHelp() {
        return false;
    }

    private void addMap() {
        // Its width and height are scaled before South America is built, because that placement
        // reads them.
        Sprite northAmerica = new Sprite(30, 30, gfxManager.mNorthAmericaTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return true;
            }
        };
        updateSize(northAmerica);
        attachChild(northAmerica);
        registerTouchArea(northAmerica);

        // y is chained to North America's scaled bottom: with a height of 480 after scaling, it
        // becomes 30 + 480 - 50 = 460, so the two shapes overlap by 50.
        Sprite southAmerica = new Sprite(380, northAmerica.getY() + northAmerica.getHeight() - 50, gfxManager.mSouthAmericaTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return true;
            }
        };
        updateSize(southAmerica);
        attachChild(southAmerica);
        registerTouchArea(southAmerica);

        Sprite europe = new Sprite(800, 183, gfxManager.mEuropeTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Acting on action up means a single tap opens the continent scene once.
                if (pSceneTouchEvent.isActionUp()) {
                    SceneManager.getInstance().createContinentScene(engine, "EUROPE");
                }
                return true;
            }
        };
        updateSize(europe);
        attachChild(europe);
        registerTouchArea(europe);

        // x comes from Europe's scaled right edge minus 75, so Europe must be scaled before this
        // line.
        Sprite asia = new Sprite(europe.getX() + europe.getWidth() - 75, 38, gfxManager.mAsiaTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                SceneManager.getInstance().createContinentScene(engine, "ASIA");
                return true;
            }
        };
        updateSize(asia);
        attachChild(asia);


        Sprite africa = new Sprite(820, europe.getY() + europe.getHeight() - 75, gfxManager.mAfricaTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                SceneManager.getInstance().createContinentScene(engine, "AFRICA");
                return true;
            }
        };
        updateSize(africa);
        attachChild(africa);

        // y is taken from Asia's scaled bottom minus 60, placing Australia below Asia.
        Sprite australia = new Sprite(1330, asia.getY() + asia.getHeight() - 60, gfxManager.mAustraliaTextureRegion, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                SceneManager.getInstance().createContinentScene(engine, "AUSTRALIA & OCEANIA");
                return true;
            }
        };
        updateSize(australia);
        attachChild(australia);
    }

    /**
     * Scales both dimensions by 2.4 about the sprite's current size; for example, 100 × 50 becomes
     * 240 × 120.
     */
    private void updateSize(Sprite sprite) {
        sprite.setWidth(sprite.getWidth() * 2.4f);
        sprite.setHeight(sprite.getHeight() * 2.4f);
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public void disposeScene() {

    }
}

/*
 * Singleton that owns the game HUD. Each reload builds a new HUD showing the player's total score
 * on a half-transparent top bar and sets it on the camera.
 */
package ast.quizwarfree.controller;

import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class HUDController {

    private static final HUDController INSTANCE = new HUDController();

    private HUD gameHUD;

    // Singleton constructor
    private HUDController() {
    }

    public static HUDController getInstance() {
        return INSTANCE;
    }

    /**
     * x = 1900 - width right-aligns the score 20 pixels from the edge; a width of 120 gives x =
     * 1780. The bar's height is the text height plus 40.
     */
    private HUD createGameHUD() {
        gameHUD = new HUD();
        String totalScore = "" + SceneManager.getInstance().getTotalScore();
        Text totalScoreText = new Text(1700, 20, ResourcesManager.getInstance().getFontsManager().font_arial_gold_40, totalScore,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        totalScoreText.setX(1900 - totalScoreText.getWidth());
        Sprite rect = new Sprite(0, 0, 1920, totalScoreText.getHeight() + 40,
                ResourcesManager.getInstance().getGfxManager().mTransparentBackgroundTextureRegion,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        rect.setAlpha(0.5f);
        gameHUD.attachChild(rect);
        gameHUD.attachChild(totalScoreText);
        return gameHUD;
    }

    public void reloadHUD() {
        ResourcesManager.getInstance().camera.setHUD(createGameHUD());
    }

    /**
     * Returns the HUD made by the latest reloadHUD, or null before the first reload.
     */
    public HUD getHud() {
        return gameHUD;
    }
}

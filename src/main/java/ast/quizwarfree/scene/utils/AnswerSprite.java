/*
 * Builds one tappable answer button for a quiz battle. The constructor attaches the sprite to
 * whatever scene SceneManager reports as current, registers it for touches, centres its label and
 * slides it in from the left. The first touch-down reports a right or wrong pick to
 * BattleController, clears every touch area and update handler on that scene so no other answer
 * reacts, and then requests the next question.
 */
package ast.quizwarfree.scene.utils;

import ast.quizwarfree.controller.BattleController;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.manager.SceneManager;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class AnswerSprite extends TiledSprite {
	
	private Text answer;
	private boolean isCorrect;
	private int correct;

	public AnswerSprite(float y, float width, String text, boolean isCorrect, int correct) {
		super(100, y-20, width, 100, ResourcesManager.getInstance().getGfxManager().mCountryButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		
		setCurrentTileIndex(1);
		
		// getScene is overridden to return the current scene, so attaching works even though the
		// sprite has no parent yet.
		getScene().attachChild(this);
		getScene().registerTouchArea(this);
		
		this.correct = correct;
		this.isCorrect = isCorrect;
		
		answer = new Text(20, 20, ResourcesManager.getInstance().getFontsManager().font_arial_white_40, text, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Centres the label horizontally: a 600-wide button with 200-wide text gives x = 200.
		answer.setX((getWidth()/2) - (answer.getWidth()/2));
		attachChild(answer);
		
		// Height becomes the text height plus 40, which leaves 20 above and below because the text
		// sits at y 20.
		setHeight(answer.getHeight()+40);
		
		registerEntityModifier(horizontalModifier());
	}
	
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
			// stops the interferences
			getScene().clearUpdateHandlers();
			
			if (isCorrect) {
				setCurrentTileIndex(2);
				BattleController.getInstance().correctAnswer();
			} else {
				setCurrentTileIndex(0);
				BattleController.getInstance().wrongAnswer(correct);
			}
			getScene().clearTouchAreas();
			getScene().clearUpdateHandlers();
			
			BattleController.getInstance().newQuestion();
		}
		return true;
	}
	
	private MoveXModifier horizontalModifier(){
		// Moves x from -1000 to 100 over one second, ending at the x the constructor passes to
		// super.
		return new MoveXModifier(1, -1000, 100);
	}
	
	public Scene getScene() {
		return SceneManager.getInstance().getCurrentScene();
	}
	
	public void detach() {
		detachChild(answer);
		getScene().detachChild(this);
	}
}

package ast.quizwarfree.scene.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import ast.quizwarfree.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Input box of the splash screen. Touching it opens a text dialog with the given title and message;
 * the text confirmed with OK is shown on the box in the given font at the given offsets.
 */
public class InputText extends Sprite {

	private final String title;
	private final String message;
	private final Font font;
	private final int textOffsetX;
	private final int textOffsetY;
	private final VertexBufferObjectManager vbom;
	private final GameActivity activity;

	private String value;
	private Text text;

	public InputText(float x, float y, String title, String message, ITextureRegion textureRegion, Font font,
			int textOffsetX, int textOffsetY, VertexBufferObjectManager vbom, GameActivity activity) {
		super(x, y, textureRegion, vbom);
		this.title = title;
		this.message = message;
		this.font = font;
		this.textOffsetX = textOffsetX;
		this.textOffsetY = textOffsetY;
		this.vbom = vbom;
		this.activity = activity;
	}

	/**
	 * Null until a text is confirmed. The same String object is returned until the text changes, so
	 * callers may compare it by reference.
	 */
	public String getText() {
		return value;
	}

	private void setText(String newValue) {
		if (newValue.equals(value)) {
			return;
		}
		value = newValue;
		detachChild(text);
		text = new Text(textOffsetX, textOffsetY, font, value, vbom);
		attachChild(text);
	}

	/**
	 * Opens the dialog when the finger is lifted, so one tap opens one dialog.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showDialog();
				}
			});
		}
		return true;
	}

	private void showDialog() {
		final EditText editText = new EditText(activity);
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setView(editText)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setText(editText.getText().toString());
					}
				})
				.setNegativeButton("Cancel", null)
				.show();
	}
}

package ast.quizwarfree.scene.utils;

import android.content.Context;
import android.os.Vibrator;

import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.vo.Army;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Army sprite with a red life bar that is attached to the scene beside it, not as a child.
 */
public class WarriorSprite extends TiledSprite {

	/**
	 * To keep info about the army that this sprite has
	 */
	private Army army;

	/**
	 * The scene
	 */
	private Scene scene;

	/**
	 * That will represent the life of this army
	 */
	private float life;

	/**
	 * Damage coefficient according to the total of the soldiers, his life and also the armour
	 * of the soldiers
	 */
	private float damageCoefficient;

	private float lifeBarX;

	private float lifeBarBottom;

	private Rectangle lifeRect;

	/**
	 * Leaves army, scene and lifeRect null, so reloadLife throws NullPointerException on a sprite
	 * built this way.
	 */
	public WarriorSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public WarriorSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Army army,
			Scene scene) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		this.army = army;
		this.scene = scene;
		life = 200;

		// Example: race life 10 and 20 soldiers give 200 / 200 = 1, and armour 50 removes a
		// quarter, leaving 0.75. Zero soldiers gives Infinity.
		damageCoefficient = (life) / (Constants.racesStats.get(army.getFighter()).getLife() * army.getNumber());
		// Float.valueOf keeps the / 200 from being integer division.
		damageCoefficient -= (Float.valueOf(Constants.racesStats.get(army.getFighter()).getArmour()) / 200) * damageCoefficient;

		this.lifeBarX = pX;
		// The bar spans lifeBarBottom - life to lifeBarBottom, so its height equals life and it is
		// anchored at pY + pHeight.
		this.lifeBarBottom = pY + pHeight;

		//rectangle to add the life visually
		attachLife();
	}

	public Rectangle getLifeRect() {
		return lifeRect;
	}

	private void attachLife() {
		lifeRect = new Rectangle(lifeBarX, lifeBarBottom - life, 20, life, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		lifeRect.setColor(Color.RED);
		scene.attachChild(lifeRect);
	}

	/**
	 * Call after setLife. The old bar is detached first, so only one stays attached.
	 */
	public void reloadLife() {
		scene.detachChild(lifeRect);
		lifeRect = new Rectangle(lifeBarX, lifeBarBottom - life, 20, life, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		lifeRect.setColor(Color.RED);
		scene.attachChild(lifeRect);
	}

	public float getDamageCoefficient() {
		return damageCoefficient;
	}

	public float getLife() {
		return life;
	}

	/**
	 * Does not redraw the bar or recompute damageCoefficient.
	 */
	public void setLife(float life) {
		this.life = life;
	}

	public Army getArmy() {
		return army;
	}

	public void setArmy(Army army) {
		this.army = army;
	}

	/**
	 * The phone vibrates only when the VIBRATION setting is on. Android requires the VIBRATE permission.
	 */
	public void vibrate() {
		Vibrator vibrator = (Vibrator) ResourcesManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE);
		if (new DatabaseManager(ResourcesManager.getInstance().activity).getSettings().getVibration() == 1)
			vibrator.vibrate(300);
		this.registerEntityModifier(vibrateModifier());
	}

	private LoopEntityModifier vibrateModifier() {
		// Offsets are relative to X at call time. Two loops of 0.4 s each end back at that X.
		MoveXModifier m1 = new MoveXModifier(0.1f, getX(), getX() + 10);
		MoveXModifier m2 = new MoveXModifier(0.1f, getX() + 10, getX());
		MoveXModifier m3 = new MoveXModifier(0.1f, getX(), getX() - 10);
		MoveXModifier m4 = new MoveXModifier(0.1f, getX() - 10, getX());
		return new LoopEntityModifier(new SequenceEntityModifier(m1, m2, m3, m4), 2);
	}

}

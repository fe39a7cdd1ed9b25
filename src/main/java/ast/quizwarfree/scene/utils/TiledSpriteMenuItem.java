/*
 * Lets a TiledSprite act as a menu item identified by an int id. Every constructor mirrors a
 * TiledSprite constructor, fixes the position at 0,0 and stores the id, so placing the item is
 * left to the code that adds it. The selection callbacks do nothing, so the shown tile changes
 * only when callers set it.
 */
package ast.quizwarfree.scene.utils;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.sprite.vbo.ITiledSpriteVertexBufferObject;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSpriteMenuItem extends TiledSprite implements IMenuItem {

	/**
	 * Fixed at construction and returned by getID, which click handling can use to tell menu items
	 * apart.
	 */
	private final int mID;
	
	/**
	 * Size comes from the texture region. The first six constructors differ only in shader, draw
	 * type or a supplied vertex buffer object.
	 */
	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, ShaderProgram pShaderProgram) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager, pShaderProgram);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, DrawType pDrawType) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager, pDrawType);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, DrawType pDrawType, ShaderProgram pShaderProgram) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager, pDrawType, pShaderProgram);
		this.mID = pID;
	}

	/**
	 * Uses the given vertex buffer object instead of building one from a manager.
	 */
	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, ITiledSpriteVertexBufferObject pTiledSpriteVertexBufferObject) {
		super(0, 0, pTextureRegion, pTiledSpriteVertexBufferObject);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, ITiledTextureRegion pTextureRegion, ITiledSpriteVertexBufferObject pTiledSpriteVertexBufferObject, ShaderProgram pShaderProgram) {
		super(0, 0, pTextureRegion, pTiledSpriteVertexBufferObject, pShaderProgram);
		this.mID = pID;
	}

	/**
	 * From here on the size is explicit, so the sprite is drawn at pWidth by pHeight rather than
	 * at the texture region's size.
	 */
	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, ShaderProgram pShaderProgram) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, pShaderProgram);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, DrawType pDrawType) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, pDrawType);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, DrawType pDrawType, ShaderProgram pShaderProgram) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, pDrawType, pShaderProgram);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, ITiledSpriteVertexBufferObject pSpriteVertexBufferObject) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.mID = pID;
	}

	public TiledSpriteMenuItem(int pID, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, ITiledSpriteVertexBufferObject pSpriteVertexBufferObject, ShaderProgram pShaderProgram) {
		super(0, 0, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject, pShaderProgram);
		this.mID = pID;
	}

	@Override
	public int getID() {
		return this.mID;
	}

	@Override
	public void onSelected() {
		
	}

	@Override
	public void onUnselected() {

	}

}

package ast.quizwarfree.scene.utils;

import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A map piece: the name of the country or region it shows, where it is drawn and its image.
 */
public class Maps {
	private String name;

	private int x;

	private int y;

	private ITextureRegion textureRegion;

	public Maps(String name, int x, int y, ITextureRegion textureRegion) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.textureRegion = textureRegion;
	}

	public String getName() {
		return name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public ITextureRegion getTextureRegion() {
		return textureRegion;
	}

}

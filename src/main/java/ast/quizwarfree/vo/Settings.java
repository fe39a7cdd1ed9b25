/*
 * Mutable settings record holding sound-effect and music volumes, vibration and help flags stored
 * as ints, and a list of chosen Categories.
 */
package ast.quizwarfree.vo;

import ast.quizwarfree.scene.utils.Categories;

import java.util.LinkedList;
import java.util.List;

public class Settings {
	/**
	 * id of this settings
	 */
	private int id;

	// Volume of effects
	private int sfxVolume;
	// Volume of music
	private int musicVolume;
	// allow vibration
	private int vibration;
	// show help
	private int showHelp;

	private List<Categories> categories;

	public Settings(int id, int sfxVolume, int musicVolume, int vibration, int showHelp) {
		this.id = id;
		this.sfxVolume = sfxVolume;
		this.musicVolume = musicVolume;
		this.vibration = vibration;
		this.showHelp = showHelp;
		this.categories = new LinkedList<Categories>();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSfxVolume() {
		return sfxVolume;
	}

	public void setSfxVolume(int sfxVolume) {
		this.sfxVolume = sfxVolume;
	}

	public int getMusicVolume() {
		return musicVolume;
	}

	public void setMusicVolume(int musicVolume) {
		this.musicVolume = musicVolume;
	}

	/**
	 * WarriorSprite vibrates the device only when this returns 1.
	 */
	public int getVibration() {
		return vibration;
	}

	public void setVibration(int vibration) {
		this.vibration = vibration;
	}

	public int getShowHelp() {
		return showHelp;
	}

	public void setShowHelp(int showHelp) {
		this.showHelp = showHelp;
	}

	public void addCategory(Categories category) {
		// The constructor creates the list and there is no setter for it, so it is not null here;
		// duplicate categories are added again.
		if (categories == null) {
			categories = new LinkedList<Categories>();
		}
		this.categories.add(category);
	}

	/**
	 * Returns the live list, so changes a caller makes to it change these settings.
	 */
	public List<Categories> getCategories() {
		return categories;
	}
}

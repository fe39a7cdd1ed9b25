// AndEngine stand-in: a short sound of an asset file; nothing is heard.
package org.andengine.audio.sound;

public class Sound {

	private final String mAssetPath;
	private int mPlayCount;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	/**
	 * @return how many times it was played.
	 */
	public int getPlayCount() {
		return this.mPlayCount;
	}

	public void play() {
		this.mPlayCount++;
	}
}

// AndEngine stand-in: the engine's music manager, with the master volume of all music.
package org.andengine.audio.music;

public class MusicManager {

	private volatile float mMasterVolume = 1;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}

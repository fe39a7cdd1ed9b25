// AndEngine stand-in: a music track of an asset file that keeps whether it plays; nothing is heard.
package org.andengine.audio.music;

/**
 * play() and resume() make it play, also when it never played; pause() stops it.
 */
public class Music {

	private final MusicManager mMusicManager;
	private final String mAssetPath;
	private volatile boolean mPlaying;

	Music(final MusicManager pMusicManager, final String pAssetPath) {
		this.mMusicManager = pMusicManager;
		this.mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	/**
	 * @return the volume it would be heard at: the music manager's master volume.
	 */
	public float getVolume() {
		return this.mMusicManager.getMasterVolume();
	}
}

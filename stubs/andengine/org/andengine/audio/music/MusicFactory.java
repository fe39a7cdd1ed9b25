// AndEngine stand-in: makes music tracks from sound files of the assets.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	private MusicFactory() {
	}

	/**
	 * @throws IOException when the file is missing.
	 */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pMusicManager, pAssetPath);
	}
}

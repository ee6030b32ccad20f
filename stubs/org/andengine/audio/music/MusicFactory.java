// Stand-in for the AndEngine engine, which no registry here serves: makes music from assets under a base path; a missing asset
// throws.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public final class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext,
			String pAssetPath) throws IOException {
		String path = sAssetBasePath + pAssetPath;
		pContext.getAssets().open(path).close();
		return new Music(path);
	}
}

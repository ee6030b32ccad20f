// Stand-in for the AndEngine engine, which no registry here serves: makes sounds from assets under a base path; a missing asset
// throws.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public final class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}

/*
 * Checks app start-up under Robolectric through AppDriver. The first test inspects the loading
 * screen and the first analytics hit before the voice-data check is answered, then the main screen
 * once the check passes; the second covers the install request when it fails. Each test begins
 * with AppDriver.start, which resets the static GameState fields, so the tests do not depend on
 * the order they run in. The print helper walks the game layer's entity tree depth first and
 * writes one indented line per entity.
 */
package com.talvovex.abchandwrittingactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;

import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** The README's start command: launches the app and prints what its main screen shows. */
	@Test
	public void launchShowsLoadingScreenThenMainScreen() {
		// start rather than launch, so the voice-data check is still pending and the loading
		// screen can be inspected.
		AppDriver app = AppDriver.start();
		ABCHandWrittingctivity activity = app.activity;
		// Before the engine runs, the loading screen shows its background and logo.
		assertEquals(2, activity.topLayer.getChildCount());
		assertSame(GameState.textures.loadingBackground,
				((Sprite) activity.topLayer.getChildByIndex(0)).getTextureRegion());
		assertSame(GameState.textures.loadingLogo,
				((Sprite) activity.topLayer.getChildByIndex(1)).getTextureRegion());
		assertEquals("Home", ((AnalyticsSampleApp) activity.getApplication())
				.getTracker(AnalyticsSampleApp.TrackerId.APP_TRACKER).getSentHits().get(0).get("screenName"));
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA,
				shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());

		// Passing the check builds the main screen, and half a second of engine time lets the
		// loading layer be emptied.
		app.answerVoiceDataCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
		app.idle(0.5f);

		assertEquals(0, activity.topLayer.getChildCount());
		assertNotNull(activity.mainMenuScene);
		// findAll counts tiled sprites across the whole game-layer tree, not just its direct
		// children.
		assertEquals(8, app.findAll(TiledSprite.class).size());
		ShadowTextToSpeech tts = shadowOf(GameState.tts);
		assertEquals(Locale.US, tts.getCurrentLanguage());

		System.out.println("Main screen of " + activity.getString(R.string.app_name) + ":");
		print(activity.gameLayer, "");
	}

	@Test
	public void withoutVoiceDataTheInstallerIsAsked() {
		AppDriver app = AppDriver.start();
		app.answerVoiceDataCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
		// On failure no TextToSpeech is created, and the install-data action is started instead.
		assertNull(GameState.tts);
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
				shadowOf(app.activity).getNextStartedActivity().getAction());
	}

	private static void print(Entity entity, String indent) {
		// Size is added only for a Shape and the tile index only for a TiledSprite. Each level of
		// children gets two more spaces, so nesting depth shows as indentation.
		StringBuilder line = new StringBuilder(indent).append(entity.getClass().getSimpleName())
				.append(" at (").append(entity.getX()).append(", ").append(entity.getY()).append(")");
		if (entity instanceof Shape) {
			line.append(" size ").append(((Shape) entity).getWidth()).append("x").append(((Shape) entity).getHeight());
		}
		if (entity instanceof TiledSprite) {
			line.append(" tile ").append(((TiledSprite) entity).getCurrentTileIndex());
		}
		System.out.println(line);
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}
}

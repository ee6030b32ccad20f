/*
 * Holds the game's shared state in static fields that the activity, audio and screen code read and
 * write directly. The activity fills the Android and engine references during start-up: activity
 * and handler in onCreate, camera in onCreateEngineOptions, scene in onCreateScene and the rest in
 * onEngineStarted, so none of them can be used earlier. The helper methods detach entities under
 * the engine lock and set alpha blending.
 */
package com.talvovex.common;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.talvovex.abchandwrittingactivity.ABCHandWrittingctivity;
import com.talvovex.handwriting.StrokeData;
import com.talvovex.scene.SceneHelper;
import com.talvovex.scene.transition.FadeTransition;
import com.talvovex.sprite.HudCamera;
import com.talvovex.texture.GameTextures;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;

public final class GameState {
	// ===========================================================
	// Constants
	// ===========================================================

	public static final boolean DEBUG = false;

	public static final String PACKAGE_NAME = "com.talvovex.abchandwrittingactivity";

	public static final boolean TEST_MODE = false;

	public static final String PACKAGE_ID = "com.talvovex.abchandwrittingactivity";
	public static final String MARKET_URL = "market://details?id="
			+ PACKAGE_ID;
	public static final String WEBSITE_URL = "http://m.studio.example";

	/**
	 * Number of entries in each of colorRed, colorGreen and colorBlue.
	 */
	public static final int COLOR_COUNT = 6;

	// PUBLIC CONSTANTS
	public static final int SCREEN_WIDTH = 480;
	public static final int SCREEN_HEIGHT = 720;

	// ===========================================================
	// Fields
	// ===========================================================

	// Core android
	public static ABCHandWrittingctivity activity;
	public static Handler handler;
	public static Resources resources;
	public static Vibrator vibrator;

	// Andengine globals
	public static Engine engine;
	public static Scene scene;
	public static HudCamera camera;
	public static TextToSpeech tts;
	public static String numberCategory = "number";
	public static String lowerLetterCategory = "lowerletter";
	public static String upperLetterCategory = "upperletter";
	public static String finishCategory = "finish";

	/**
	 * Not final; AudioManager sizes its sound arrays from these values when initAudio runs.
	 */
	public static int LETTER_COUNT = 26;
	public static int NUMBER_COUNT = 10;
	public static boolean guidedMode = true;
	/**
	 * Has 26 entries, the same as LETTER_COUNT.
	 */
	public static String WORDS[] = { "apple", "Bird", "Candy", "Dog",
			"elephant", "Flower", "Goat", "Hippo", "ice cream", "Jaguar",
			"Koala", "Lion", "Monkey", "Nest", "Orange", "Pizza", "Queen",
			"Rabbit", "Sun", "Turtle", "Umbrella", "Vegetables", "Watermelon",
			"Xylophone", "Yacht", "Zebra" };

	/**
	 * Color i is (colorRed[i], colorGreen[i], colorBlue[i]) on a 0 to 255 scale; for example,
	 * index 0 is 255,255,255 (white) and index 4 is 0,33,198.
	 */
	public static float colorRed[] = { 255, 214, 248, 174, 0, 49 };

	public static float colorGreen[] = { 255, 0, 152, 36, 33, 168 };

	public static float colorBlue[] = { 255, 0, 57, 255, 198, 0 };

	// Andengine resources

	public static Font font;
	public static GameTextures textures;

	/**
	 * Set by screens; the activity posts backAction from onBackPressed and runs pauseAction in
	 * onPause, and null means there is nothing to do.
	 */
	public static Runnable backAction = null;
	public static Runnable pauseAction = null;

	public static int themeIndex = 0;
	public static int characterSet = 1;

	/**
	 * onKeyDown resets this to 0 when back leaves a level screen.
	 */
	public static int lastIndex = 0;

	public static float lastX = 0;
	public static float lastY = 0;

	/**
	 * 0 while the SettingsScene main screen shows, 1 on MenuScene, 2 on screens opened from it;
	 * onKeyDown reads and changes it.
	 */
	public static int navigationState = 0;

	// Helpers
	public static SceneHelper sceneManager;
	public static FadeTransition loadingScreen;
	public static StrokeData levelData;
	public static Random random = new Random();

	// ===========================================================
	// Methods
	// ===========================================================
	public static void vibrate(long amillis) {
		// Needs SettingsPrefs.init and the vibrator stored in initGameGlobals; skipped when the
		// setting is off.
		if (SettingsPrefs.isVibratorEnabled())
			vibrator.vibrate(amillis);
	}

	public static void detachEntity(Entity aEntity) {
		// The engine lock keeps the update thread from walking the scene while the entity is
		// removed; a null entity or one without a parent is skipped, so repeated calls are
		// harmless.
		Engine.EngineLock lock = engine.getEngineLock();
		lock.lock();
		if (aEntity != null && aEntity.getParent() != null) {
			aEntity.detachSelf();
		}
		lock.unlock();
	}

	public static void setNormalBlend(final Shape aShape) {
		// Standard alpha blending, out = src·a + dst·(1−a); a red pixel at alpha 0.5 over white
		// gives (255, 127.5, 127.5).
		aShape.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static void detachEntities(Entity... aEntities) {
		// Takes the lock once for the whole batch, with the same null and parent checks as
		// detachEntity.
		Engine.EngineLock lock = engine.getEngineLock();
		lock.lock();
		for (int i = 0; i < aEntities.length; ++i) {
			if (aEntities[i] != null && aEntities[i].getParent() != null) {
				aEntities[i].detachSelf();
			}
		}
		lock.unlock();
	}
}

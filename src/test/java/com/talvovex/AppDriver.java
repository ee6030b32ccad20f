package com.talvovex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.talvovex.abchandwrittingactivity.ABCHandWrittingctivity;
import com.talvovex.abchandwrittingactivity.R;
import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.Shape;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Launches the app under Robolectric as the system does and drives it as a user would: touches on
 * its render view at places in the 480x720 game, keys, and the clock that runs the engine.
 */
public final class AppDriver {
	public final ActivityController<ABCHandWrittingctivity> controller;
	public final ABCHandWrittingctivity activity;
	private long downTime;

	private AppDriver(ActivityController<ABCHandWrittingctivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Creates, starts and resumes the activity; the voice-data check is left unanswered. */
	public static AppDriver start() {
		// Static state outlives a test; each launch starts from the process's first values.
		GameState.navigationState = 0;
		GameState.lastIndex = 0;
		GameState.themeIndex = 0;
		GameState.characterSet = 1;
		GameState.guidedMode = true;
		GameState.backAction = null;
		GameState.pauseAction = null;
		GameState.tts = null;
		AudioManager.backgroundMusic = null;
		AudioManager.currentMusicPath = "sfx/common/gameplay.ogg";
		return new AppDriver(Robolectric.buildActivity(ABCHandWrittingctivity.class).setup());
	}

	/** Starts the app, answers the voice-data check with voice data present and shows the main screen. */
	public static AppDriver launch() {
		AppDriver driver = start();
		driver.answerVoiceDataCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
		driver.idle(0.5f);
		return driver;
	}

	/** Answers the voice-data check; with data present the TTS service reports it is ready. */
	public void answerVoiceDataCheck(int resultCode) {
		ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(check.intent, resultCode, new Intent());
		if (GameState.tts != null) {
			shadowOf(GameState.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		}
	}

	public void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Sends one touch action at a point of the game to the render view. */
	public void touch(int action, float x, float y) {
		View view = activity.findViewById(R.id.AndEngineGameScreen);
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action,
				x * view.getWidth() / GameState.SCREEN_WIDTH, y * view.getHeight() / GameState.SCREEN_HEIGHT, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Drags a finger from one point to another in five even moves over the given time, holds it
	 * still for a while (no hold makes a fling), then lifts it.
	 */
	public void drag(float fromX, float fromY, float toX, float toY, float seconds, float holdSeconds) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= 5; i++) {
			idle(seconds / 5);
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
		}
		if (holdSeconds > 0) {
			idle(holdSeconds);
			touch(MotionEvent.ACTION_MOVE, toX, toY);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** Taps the middle of a shape on screen, then lets the engine run a little. */
	public void tap(Shape shape) {
		float[] centre = shape.getSceneCenterCoordinates();
		tap(centre[0], centre[1]);
		idle(0.1f);
	}

	public void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.1f);
	}

	/** Every entity of the given class on the game layer, in drawing order. */
	public <T extends Entity> List<T> findAll(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(activity.gameLayer, type, found);
		return found;
	}

	public <T extends Entity> T find(Class<T> type) {
		List<T> found = findAll(type);
		if (found.size() != 1) {
			throw new AssertionError(found.size() + " of " + type.getSimpleName() + " on screen");
		}
		return found.get(0);
	}

	private static <T extends Entity> void collect(Entity entity, Class<T> type, List<T> found) {
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), type, found);
		}
	}
}

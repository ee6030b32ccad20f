/*
 * Runs the game's single activity on AndEngine and wires start-up through the global GameState.
 * The engine calls onCreateEngineOptions, which makes the 480x720 camera. It then calls
 * onCreateScene, which builds the scene and its three layers. Next, onPopulateScene fills
 * GameState, loads the loading-screen textures and the font, and hands LoadFinishRunnable to the
 * loading screen. That runnable leads to startLoading, which reads settings, loads audio and
 * queues SceneSetupRunnable for the remaining textures and the text-to-speech check, whose answer
 * arrives in onActivityResult.
 */
package com.talvovex.abchandwrittingactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.widget.Button;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.common.SettingsPrefs;
import com.talvovex.game.stage.MenuScene;
import com.talvovex.game.stage.SettingsScene;
import com.talvovex.handwriting.StrokeData;
import com.talvovex.scene.SceneHelper;
import com.talvovex.scene.transition.FadeTransition;
import com.talvovex.scene.transition.NullTransitionListener;
import com.talvovex.sprite.HudCamera;
import com.talvovex.texture.GameTextures;
import com.talvovex.texture.SpriteFactory;
import com.talvovex.texture.TextureLoader;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.LayoutGameActivity;

public class ABCHandWrittingctivity extends LayoutGameActivity {
	/**
	 * Request code for the text-to-speech data check; onActivityResult acts only on results that
	 * carry it.
	 */
	public final int ttsRequestCode = 12345;

	/**
	 * Main screen whose aboutOpen and panelOpen flags onKeyDown reads in navigationState 0; it is
	 * not assigned in this class, so it must be set elsewhere before back is pressed on that
	 * screen.
	 */
	public SettingsScene mainMenuScene;
	private Button exitButton = null;

	@Override
	protected int getLayoutID() {
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.AndEngineGameScreen;
	}

	/**
	 * startLoading queues its texture work with runOnUiThread, which runs at once only when
	 * already on the UI thread, so onAssetsLoaded can run before those textures are loaded.
	 */
	final void onLoadFinished() {
		startLoading();
		onAssetsLoaded();
	}

	/**
	 * Children draw in the order they are attached, so backLayer is drawn first and topLayer,
	 * which carries the loading screen, is drawn last.
	 */
	private void attachLayers() {
		backLayer = new Entity();
		GameState.scene.attachChild(backLayer);

		gameLayer = new Entity();
		GameState.scene.attachChild(gameLayer);

		topLayer = new Entity();
		GameState.scene.attachChild(topLayer);
	}

	/**
	 * Needs GameState.camera from onCreateEngineOptions and the engine's buffer manager, so it can
	 * only run once the engine exists; the vibrator stored here is what GameState.vibrate uses.
	 */
	private void initGameGlobals() {
		GameState.engine = mEngine;
		GameState.sceneManager = new SceneHelper();
		GameState.levelData = new StrokeData();
		GameState.resources = getResources();
		GameState.camera.createBounds(getVertexBufferObjectManager());
		GameState.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}

	private void initResources() {
		TextureLoader.init(this.mEngine, this.getApplicationContext());
		GameState.textures = new GameTextures();
		// The loading screen draws these as soon as it is made.
		GameState.textures.loadLoading(new NullTransitionListener());
		SpriteFactory.setBufferManager(this.getVertexBufferObjectManager());

		BitmapTextureAtlas fontAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The glyphs render into the 256x256 bilinear, premultiplied-alpha atlas: default
		// typeface, size 18, antialiased, white; load() uploads them so text can draw.
		GameState.font = FontFactory.create(this.getFontManager(), fontAtlas,
				Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 18, true,
				Color.WHITE);
		GameState.font.load();
	}

	/**
	 * Must follow onCreateScene, because the transition is built on topLayer, which attachLayers
	 * creates.
	 */
	private void initLoadingScreen() {
		GameState.loadingScreen = new FadeTransition(topLayer);
		GameState.loadingScreen.onStart();
	}

	/**
	 * SettingsPrefs.init comes first because music and vibration checks read the preferences it
	 * opens; 0.1 is the starting value that ProgressListener builds on.
	 */
	private void startLoading() {
		SettingsPrefs.init(getApplicationContext());
		GameState.loadingScreen.update(0.1f);
		AudioManager.initAudio(GameState.activity, new ProgressListener(this));
		runOnUiThread(new SceneSetupRunnable(this));
	}

	/**
	 * Order matters: globals such as the engine and camera bounds come before the textures, and
	 * the textures come before the loading screen.
	 */
	public void onEngineStarted() {
		initGameGlobals();
		initResources();
		initLoadingScreen();
		GameState.loadingScreen.runCallback(new LoadFinishRunnable(this));
	}

	public void onAssetsLoaded() {

	}

	public Entity getGameLayer() {
		return gameLayer;
	}

	/**
	 * Built on GameState.activity; OK goes to ExitClickListener, which finishes the activity, and
	 * Cancel goes to CancelClickListener.
	 */
	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				GameState.activity);
		builder.setTitle("ABC HandWriting");
		builder
				.setMessage("Are you sure you want to exit ?");
		builder.setIcon(R.drawable.icon);
		builder.setPositiveButton("OK",
				new ExitClickListener(this));
		builder.setNegativeButton("Cancel",
				new CancelClickListener(this, builder));
		builder.show();
	}

	/**
	 * Launches the platform's voice-data check as a separate activity; its answer returns later
	 * through onActivityResult with ttsRequestCode.
	 */
	public void checkTtsData() {
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, ttsRequestCode);
	}

	@Override
	protected void onActivityResult(int aRequestCode, int aResultCode,
			Intent aData) {
		// On a pass, the engine is created and TtsInitListener sets its language; otherwise the
		// install screen opens and GameState.tts keeps its old value, which is null on a first
		// start.
		if (aRequestCode == ttsRequestCode) {
			if (aResultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				GameState.tts = new TextToSpeech(this,
						new TtsInitListener(this));
			} else {
				Intent installIntent = new Intent();
				installIntent
						.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Posts the current screen's back action to the main-thread handler; with none set, this
		// method does nothing because super.onBackPressed is never called.
		if (GameState.backAction != null) {
			GameState.handler.post(GameState.backAction);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameState.activity = this;
		// The handler is created on the main thread, so runnables posted to it later run on the UI
		// thread.
		GameState.handler = new Handler();

		// Get tracker.
		Tracker t = ((AnalyticsSampleApp) getApplication())
				.getTracker(AnalyticsSampleApp.TrackerId.APP_TRACKER);
		// Set screen name.
		t.setScreenName("Home");
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera is stored globally before the engine is built; FillResolutionPolicy stretches
		// this 480x720 view over the whole surface without keeping the aspect ratio.
		GameState.camera = new HudCamera(0.0f, 0.0f, GameState.SCREEN_WIDTH,
				GameState.SCREEN_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				GameState.camera);
		// Both flags are needed for getSoundManager and getMusicManager, which
		// AudioManager.initAudio calls, to be available.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Nothing loads here; resources load later from onPopulateScene through onEngineStarted.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		GameState.scene = new Scene();
		// White background (RGB 1,1,1); touch-area binding keeps sending move and up events to the
		// area that received the down event, even after the finger leaves it.
		GameState.scene.setBackground(new Background(1, 1, 1));
		GameState.scene.setTouchAreaBindingOnActionDownEnabled(true);
		GameState.scene.setTouchAreaBindingOnActionMoveEnabled(true);

		attachLayers();

		pOnCreateSceneCallback.onCreateSceneFinished(GameState.scene);

	}

	@Override
	protected void onDestroy() {
		if (GameState.tts != null) {
			// tts is null when the voice-data check never passed.
			GameState.tts.shutdown();
		}
		super.onDestroy();
	}

	// Back key steps one screen back; on the main screen (state 0) it
	// closes the open popup or panel, or asks whether to exit.
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& GameState.navigationState == 1) {
			// runAfterReset is given the game layer to show the new screen on; navigationState is
			// updated afterwards to match.
			GameState.sceneManager.runAfterReset(new SettingsScene(),
					GameState.activity.gameLayer, null);
			GameState.navigationState = 0;
			return true;
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& GameState.navigationState == 2) {
			// As the level screens' back buttons do, so the next level visit starts at the first item.
			GameState.lastIndex = 0;
			GameState.sceneManager.runAfterReset(new MenuScene(),
					GameState.activity.gameLayer, null);
			GameState.navigationState = 1;
			return true;
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& GameState.navigationState == 0) {
			if (mainMenuScene.aboutOpen && !mainMenuScene.panelOpen) {
				mainMenuScene.closeAbout();
				return true;
			} else if (!mainMenuScene.aboutOpen && mainMenuScene.panelOpen) {
				mainMenuScene.animatePanel(false);
				return true;
			} else if (!mainMenuScene.aboutOpen && !mainMenuScene.panelOpen) {
				showExitDialog();
				return true;
			}
		}
		// Reached for other keys, other states, or state 0 with both the about view and the panel
		// open.
		return super.onKeyDown(pKeyCode, pEvent);
	}

	@Override
	protected void onPause() { // called on pressing home
		// pauseAction runs directly on this thread rather than being posted, so the screen pauses
		// before the music does.
		if (GameState.pauseAction != null) {
			GameState.pauseAction.run();
		}
		AudioManager.pauseMusic();
		super.onPause();
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Start-up begins here, after onCreateScene has made the layers the loading screen needs.
		onEngineStarted();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		// resumeMusic plays only if music is enabled, and it reloads from the last path when the
		// track was released.
		AudioManager.resumeMusic();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// pauseMusic does nothing when the music is already paused or released, so a second call
		// after onPause is harmless.
		AudioManager.pauseMusic();
	}

	/**
	 * Created by attachLayers in onCreateScene; null before that.
	 */
	public Entity backLayer;
	public Entity gameLayer;
	public Entity topLayer;
}

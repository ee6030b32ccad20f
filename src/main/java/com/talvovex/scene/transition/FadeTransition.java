/*
 * Shows a loading screen and then switches to the settings scene. The constructor posts
 * ShowTransitionTask to the UI thread, which lays a full-screen background and a centred logo onto
 * the given entity. Callers then feed progress values to update. At exactly 100 a new
 * SettingsScene is reset in over gameLayer, with ResetTransitionTask as the callback; that task
 * clears topLayer and sets finished, which isFinished reports.
 */
package com.talvovex.scene.transition;

import com.talvovex.common.GameState;
import com.talvovex.texture.SpriteFactory;
import com.talvovex.game.stage.SettingsScene;
import com.talvovex.sprite.DitheredSprite;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;

public final class FadeTransition
{
  DitheredSprite background;
  DitheredSprite foreground;
  public boolean finished = false;

  public FadeTransition(Entity screen)
  {
    GameState.activity.runOnUiThread(new ShowTransitionTask(this, screen));
  }

  public void onStart()
  {
  }

  public void update(float progress)
  {
    // Switches to the settings scene once the progress reaches 100
    if(progress == 100.0F) {
      // The exact float comparison means a progress that skips past 100 never switches.
      // mainMenuScene is set within the same call.
      GameState.sceneManager.runAfterReset(GameState.activity.mainMenuScene = new SettingsScene(), GameState.activity.gameLayer, new ResetTransitionTask(this));
    }
  }

  public void runCallback(Runnable callback)
  {
    if (callback != null)
      callback.run();
  }

  protected void buildScreens(Entity entity)
  {
      background = new DitheredSprite(0.0F, 0.0F, GameState.textures.loadingBackground, SpriteFactory.getBufferManager());
      entity.attachChild(this.background);
      // Centres the logo: SCREEN_WIDTH 800 and a 400-wide logo give x 200.
      float foreGroundX = (GameState.SCREEN_WIDTH - GameState.textures.loadingLogo.getWidth()) / 2.0F;
      float foreGroundY = (GameState.SCREEN_HEIGHT - GameState.textures.loadingLogo.getHeight()) / 2.0F;
      foreground = new DitheredSprite(foreGroundX, foreGroundY, GameState.textures.loadingLogo, SpriteFactory.getBufferManager());
      // Fades the logo in from half to full opacity over one second.
      this.foreground.registerEntityModifier(new AlphaModifier(1.0F, 0.5F, 1.0F));
      entity.attachChild(this.foreground);
  }

  public boolean isFinished()
  {
    return this.finished;
  }
}

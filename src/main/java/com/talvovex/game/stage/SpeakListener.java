/*
 * Speaks the current letter's word when the falling letter sprite lands. SpriteIntroListener
 * attaches it to the first MoveModifier. When that move finishes, it reads
 * GameState.WORDS[GameState.lastIndex] aloud through the shared TextToSpeech, but only if sound is
 * enabled in the settings.
 */
package com.talvovex.game.stage;

import android.speech.tts.TextToSpeech;

import com.talvovex.common.GameState;
import com.talvovex.common.SettingsPrefs;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SpeakListener implements
        IEntityModifier.IEntityModifierListener {
    final SpriteIntroListener owner;

    SpeakListener(SpriteIntroListener introListener) {
        this.owner = introListener;
    }

    public void onStarted(IModifier<IEntity> modifier,
            IEntity entity) {
    }

    public void speakLevelName(IModifier<IEntity> modifier,
            IEntity entity) {
        // Any exception here is caught and ignored, including a null tts or a lastIndex beyond the
        // end of WORDS, and the speech is then skipped.
        try {
            if (SettingsPrefs.isSoundEnabled()) {
                // QUEUE_FLUSH drops any speech still queued.
                GameState.tts.speak(GameState.WORDS[GameState.lastIndex],
                        TextToSpeech.QUEUE_FLUSH, null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> modifier,
            IEntity item) {
        speakLevelName(modifier, item);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> modifier,
            IEntity item) {
        onStarted(modifier, item);
    }
}

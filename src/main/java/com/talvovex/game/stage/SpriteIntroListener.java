/*
 * Starts the intro for each letter once the modifier it listens to finishes. For most character
 * sets it drops the current letter image from above the screen to the top edge, holds it, then
 * lifts it out again. SpeakListener is chained to the drop and StepAdvanceListener to the lift.
 * For character set 3 it only waits two seconds on the hint layer, then advances through
 * FadeAdvanceListener. Both paths clear the hint layer, add a particle burst over hintPiece and
 * play the cheeks sound. GameState.lastIndex picks the letter and is incremented later by the
 * advance listeners.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.particle.ParticleEffects;
import com.talvovex.texture.SpriteFactory;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

class SpriteIntroListener implements
        IEntityModifier.IEntityModifierListener {
    final GuidedScene owner;

    SpriteIntroListener(GuidedScene guidedScene) {
        this.owner = guidedScene;
    }

    public void onStarted(IModifier<IEntity> modifier,
            IEntity entity) {
    }

    public void playIntro(IModifier<IEntity> modifier,
            IEntity entity) {
        // Character set 3 gets no letter sprite and no speech; every other value takes the
        // animated letter path.
        if (GameState.characterSet != 3) {
            // The sprite is centred horizontally and placed fully above the screen: with
            // SCREEN_WIDTH 800 and a 200x100 letter it starts at x 300, y -110.
            this.owner.markSprite = new Sprite((GameState.SCREEN_WIDTH - GameState.textures.imageLetters[GameState.lastIndex]
                    .getWidth()) / 2.0F,
                    -(10.0F + GameState.textures.imageLetters[GameState.lastIndex].getHeight()),
                    GameState.textures.imageLetters[GameState.lastIndex],
                    SpriteFactory.getBufferManager());
            // Three steps of two seconds each. First a drop to y 0, and speech starts when it
            // ends. Then an alpha 1-to-1 hold that only adds a delay. Last a rise to minus the
            // sprite height, after which StepAdvanceListener advances.
            SequenceEntityModifier spriteModifier = new SequenceEntityModifier(
                    new MoveModifier(2.0F,
                            this.owner.markSprite.getX(),
                            this.owner.markSprite.getX(),
                            this.owner.markSprite.getY(), 0.0F,
                            new SpeakListener(this)),
                    new AlphaModifier(2.0F, 1.0F, 1.0F), new MoveModifier(
                            2.0F, this.owner.markSprite.getX(),
                            this.owner.markSprite.getX(), 0.0F,
                            -this.owner.markSprite.getHeight(), new StepAdvanceListener(
                                    this)));
            this.owner.markSprite.registerEntityModifier(spriteModifier);
            this.owner.hintLayer.detachChildren();
            this.owner.hintLayer.attachChild(this.owner.markSprite);
            this.owner.hintLayer.attachChild(ParticleEffects.createParticleSystem(
                    this.owner.hintPiece.getX() + this.owner.hintPiece.getWidth() / 2.0F,
                    this.owner.hintPiece.getY() + this.owner.hintPiece.getHeight() / 2.0F,
                    this.owner.hintPiece.getWidth(),
                    this.owner.hintPiece.getHeight()));
            AudioManager.playSound(AudioManager.cheeksSound);
        } else {
            // Alpha from 1 to 1 leaves the layer unchanged, so this works only as a two-second
            // timer before FadeAdvanceListener advances.
            AlphaModifier spriteModifier = new AlphaModifier(2.0F, 1.0F, 1.0F, new FadeAdvanceListener(this));

            this.owner.hintLayer.registerEntityModifier(spriteModifier);
            this.owner.hintLayer.detachChildren();
            this.owner.hintLayer.attachChild(ParticleEffects.createParticleSystem(this.owner.hintPiece.getX() + this.owner.hintPiece.getWidth() / 2.0F,
                    this.owner.hintPiece.getY() + this.owner.hintPiece.getHeight() / 2.0F,
                    this.owner.hintPiece.getWidth(),
                    this.owner.hintPiece.getHeight()));
            AudioManager.playSound(AudioManager.cheeksSound);
        }
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> modifier,
            IEntity item) {
        playIntro(modifier, item);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> modifier,
            IEntity item) {
        onStarted(modifier, item);
    }
}

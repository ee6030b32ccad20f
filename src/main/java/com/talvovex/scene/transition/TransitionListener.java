package com.talvovex.scene.transition;

/**
 * Receives the start of a transition and its progress updates.
 */
public abstract interface TransitionListener
{
  public abstract void onStart();
  
  public abstract void onUpdate(float progress);
}

/*
 * Receives a transition's start and its progress updates as float values.
 */
package com.talvovex.scene.transition;

public interface TransitionListener
{
  void onStart();
  
  void onUpdate(float progress);
}

// Stand-in for the AndEngine engine, which no registry here serves: there is no audio device here; it only hands out sounds.
package org.andengine.audio.sound;

public class SoundManager {
}

// Stand-in for the AndEngine engine, which no registry here serves: there is no audio device here; it only hands out music.
package org.andengine.audio.music;

public class MusicManager {
}

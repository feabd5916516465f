package ui.overlay.recognizer.support;

import android.media.SoundPool;

/**
 * Plays the scan beep; without a loaded sound it stays silent.
 */
public class SoundEffectPlayer {

    public SoundPool soundPool;

    public int soundId;

    public void play() {
        if (soundPool != null) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }
}

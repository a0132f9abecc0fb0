package main;

import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * One sound channel: holds one sound of /sounds/ at a time.
 */
public class Queue {
    /**
     * The clip is null until the first load; play, loop or stop before it throws
     * NullPointerException.
     */
    private Clip clip;

    /**
     * Loads sound i in place of the one held.
     */
    public void load(int i) {
        try {
            // The old clip is closed first, so each channel holds one line.
            if (clip != null)
                clip.close();
            clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(getClass().getResource("/sounds/" + i + ".wav")));
        } catch (LineUnavailableException | UnsupportedAudioFileException | IOException e) {
            // A failed load is only printed, and the clip left behind is unopened or closed.
            e.printStackTrace();
        }
    }

    /**
     * Plays the sound from its start.
     */
    public void play() {
        // Rewinding lets a clip that has already run to its end play again.
        clip.setFramePosition(0);
        clip.start();
    }

    /**
     * Plays the sound over and over.
     */
    public void loop() {
        clip.loop(Clip.LOOP_CONTINUOUSLY);
    }

    public void stop() {
        clip.stop();
    }
}

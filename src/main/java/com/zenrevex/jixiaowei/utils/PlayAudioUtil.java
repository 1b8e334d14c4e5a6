/*
 * Each call builds its own MediaPlayer for the one URL: duration() prepares synchronously only to
 * read the length and then releases it, while play() prepares asynchronously, selects the
 * indicator while playing and releases the player on completion.
 */
package com.zenrevex.jixiaowei.utils;

import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Plays one voice note; the indicator is selected while it plays.
 */
public class PlayAudioUtil {
    private final String audioUrl;
    private final ImageView indicator;

    public PlayAudioUtil(String audioUrl, ImageView indicator) {
        this.audioUrl = audioUrl;
        this.indicator = indicator;
    }

    /**
     * Length in whole seconds, 0 when the audio cannot be read.
     */
    public int duration() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(audioUrl);
            player.prepare();
            // getDuration is in milliseconds; dividing by 1000f and rounding turns 2600 ms into 3
            // seconds.
            return Math.round(player.getDuration() / 1000f);
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            player.release();
        }
    }

    public void play() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            indicator.setSelected(true);
            mp.start();
        });
        player.setOnCompletionListener(mp -> {
            indicator.setSelected(false);
            mp.release();
        });
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
        } catch (IOException e) {
            // If the source cannot be set, the player is released here, since the completion
            // listener that would release it never runs.
            player.release();
        }
    }
}

/*
 * Starts the player once preparation finishes, through one shared instance with no state, and
 * ignores a null player argument instead of starting it.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class StartPlaybackOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final StartPlaybackOnPreparedListener INSTANCE = new StartPlaybackOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}

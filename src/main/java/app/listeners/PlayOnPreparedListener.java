/*
 * Stateless shared listener that starts a MediaPlayer as soon as it reports prepared, and skips
 * the call when the player argument is null.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayOnPreparedListener INSTANCE = new PlayOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}

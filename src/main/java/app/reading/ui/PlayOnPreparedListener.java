package app.reading.ui;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

/**
 * Starts playback once the player reports that it is prepared. The shared INSTANCE holds
 * no state.
 */
public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlayOnPreparedListener INSTANCE = new PlayOnPreparedListener();

    public PlayOnPreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
        // A null player is ignored.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}

/*
 * A single shared listener that starts playback as soon as a MediaPlayer finishes preparing, and
 * ignores a null player.
 */
package app.reader.ui;

import android.media.MediaPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public static final PlaybackPreparedListener INSTANCE = new PlaybackPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer it) {
        if (it != null) it.start();
    }
}

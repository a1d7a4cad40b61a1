/*
 * Advances ReadYaseenActivity's static playIndex by one after each clip and calls preparePlayer to
 * start the next.
 */
package yaseen;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

/**
 * When a bundled clip ends, plays the next row's clip; the last row is 83, after which playback
 * stops and the index stays.
 */
public final class AyaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReadYaseenActivity activity;

    public AyaCompletionListener(ReadYaseenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int index = ReadYaseenActivity.playIndex;
        // Example: 82 becomes 83 and plays; at 83 nothing changes and preparePlayer is not called.
        if (index < 83) {
            ReadYaseenActivity.playIndex = index + 1;
            activity.preparePlayer();
        }
    }
}

/*
 * Chains Mulk playback: on each completion the static ReadMulkActivity.playIndex goes up by one
 * and playBundledSound is called, until the index reaches 30.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

public final class MulkTrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReadMulkActivity activity;

    public MulkTrackCompletionListener(ReadMulkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ReadMulkActivity readMulkActivity = this.activity;
        int n = ReadMulkActivity.playIndex;
        if (n < 30) {
            ReadMulkActivity.playIndex = n += 1;
            // playBundledSound takes no argument, so the static index is written before it runs.
            readMulkActivity.playBundledSound();
        }
    }
}

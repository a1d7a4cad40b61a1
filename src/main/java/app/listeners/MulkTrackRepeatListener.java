/*
 * On each playback completion, increments the static ReadMulkActivity.playIndex and plays the aya
 * at the new index through playAyaAt. When the index is already 30 or more, it does nothing, which
 * ends the sequence.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

public final class MulkTrackRepeatListener implements MediaPlayer.OnCompletionListener {
    public final ReadMulkActivity activity;

    public MulkTrackRepeatListener(ReadMulkActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ReadMulkActivity readMulkActivity = this.activity;
        int n = ReadMulkActivity.playIndex;
        // Starting from 0, thirty completions raise the index step by step to 30.
        if (n < 30) {
            ReadMulkActivity.playIndex = n += 1;
            readMulkActivity.playAyaAt(n);
        }
    }
}

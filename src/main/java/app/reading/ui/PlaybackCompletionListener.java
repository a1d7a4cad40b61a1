/*
 * Advances Muzamil audio playback one verse at a time. Each time the player finishes, it
 * increments the static ReadMuzamilActivity.playIndex and asks the activity to play that verse.
 */
package app.reading.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReadMuzamilActivity activity;

    public PlaybackCompletionListener(ReadMuzamilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ReadMuzamilActivity activity = this.activity;
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // playIndex is shared static state that ReadingAdapter also reads to highlight the playing
        // row.
        int playIndex = ReadMuzamilActivity.playIndex;
        // Continue with the next verse until the last one has played
        if (playIndex < 20) {
            // For example, finishing index 19 moves to 20 and plays it. When 20 finishes, the
            // check fails and playback stops advancing.
            playIndex++;
            ReadMuzamilActivity.playIndex = playIndex;
            activity.playAyaAt(playIndex);
        }
    }
}

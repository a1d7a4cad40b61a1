/*
 * Advances sequential audio playback each time a MediaPlayer completes. Type 0 drives
 * ReadMulkActivity, raising its static playIndex up to 30 and calling playBundledSound. Any other
 * type drives ReadRahmanActivity, raising its playIndex up to 78 and calling playAya with the new
 * index.
 */
package app.listeners;

import android.media.MediaPlayer;

import base.BaseActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object host;
    public final int type;

    public PlaybackCompletionListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                int index = ReadMulkActivity.playIndex;
                if (index < 30) {
                    index++;
                    ReadMulkActivity.playIndex = index;
                    activity.playBundledSound();
                }
                return;
            }
            default: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                int index = ReadRahmanActivity.playIndex;
                // Example: at 77 the next completion sets 78 and plays it, and the completion
                // after that does nothing.
                if (index < 78) {
                    index++;
                    ReadRahmanActivity.playIndex = index;
                    activity.playAya(index);
                }
                return;
            }
        }
    }
}

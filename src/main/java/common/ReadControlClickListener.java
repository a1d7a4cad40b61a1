/*
 * Play/pause handler that reaches directly into ReadMulkActivity's public mediaPlayer, binding and
 * surahFolder. A playing player is paused and the button switches to the play icon; otherwise the
 * reciter name on screen decides between the bundled clip and a downloaded folder.
 */
package common;

import android.view.View;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

/**
 * mode 1 is ReadMulkActivity's play/pause button, the only mode in use; host must be that
 * activity.
 */
public final class ReadControlClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity host;

    public ReadControlClickListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Any other mode leaves the click unhandled.
        if (mode != 1) {
            return;
        }
        // Throws ClassCastException if host is any other activity.
        ReadMulkActivity activity = (ReadMulkActivity) host;
        activity.logEvent("btn_play_pause_read_mulk_activity");
        // The check and the icon follow the player's own state, not any flag kept here.
        if (activity.mediaPlayer.isPlaying()) {
            activity.binding.playButton.setBackgroundResource(R.drawable.ic_play);
            activity.mediaPlayer.pause();
        } else if (activity.getString(R.string.Ab_Basfar).contentEquals(activity.binding.content.reciterNameText.getText())) {
            // The bundled reciter: a new player for the clip at playIndex, started from its
            // beginning.
            activity.binding.playButton.setBackgroundResource(R.drawable.ic_pause);
            activity.playBundledSound();
        } else {
            // A downloaded reciter: plays from its folder, or downloads what is missing first.
            activity.playLocalSurah(activity.surahFolder);
        }
    }
}

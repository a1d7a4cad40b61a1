/*
 * Advances audio to the next verse when a MediaPlayer finishes, on whichever reading screen kind
 * selects. Kind 0 increments the Rahman activity's static play index and re-prepares its player.
 * Other kinds increment the Yaseen index and play the verse at that index. Each branch stops
 * advancing once its index reaches its cap.
 */
package app.reader.ui;

import android.media.MediaPlayer;

import base.BaseActivity;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	public final int kind;
	public final Object owner;

	@Override
	public final void onCompletion(MediaPlayer player) {
		switch (kind) {
			case 0:
				ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) owner;
				// With a cap of 78, finishing index 77 moves playback to 78, and finishing 78
				// leaves playback stopped.
				if (ReadRahmanActivity.playIndex < 78) {
					ReadRahmanActivity.playIndex = ReadRahmanActivity.playIndex + 1;
					rahmanActivity.preparePlayer();
				}
				break;
			default:
				ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) owner;
				if (ReadYaseenActivity.playIndex < 83) {
					ReadYaseenActivity.playIndex = ReadYaseenActivity.playIndex + 1;
					yaseenActivity.playAyaAt(ReadYaseenActivity.playIndex);
				}
		}
	}

	public PlaybackCompletionListener(BaseActivity owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}

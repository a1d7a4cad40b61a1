/*
 * Starts a MediaPlayer as soon as it finishes preparing. Two shared instances exist, chosen by
 * kind: 0 for the Waqiah screen and 1 for the Rahman screen. Both branches do the same thing,
 * start the player if it is not null, so the choice of instance has no effect on playback.
 */
package app.listener;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
   public static final PlayOnPreparedListener RAHMAN_INSTANCE = new PlayOnPreparedListener(1);
   public static final PlayOnPreparedListener WAQIAH_INSTANCE = new PlayOnPreparedListener(0);
   public final int kind;

   public PlayOnPreparedListener(int kind2) {
      this.kind = kind2;
   }

   @Override
   public void onPrepared(MediaPlayer mediaPlayer) {
      // Only 0 is matched exactly; any other kind, including 1, takes the default branch.
      switch (this.kind) {
         case 0:
            ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
            if (mediaPlayer != null) {
               mediaPlayer.start();
               return;
            }
            return;
         default:
            ReadRahmanActivity.Companion companion2 = ReadRahmanActivity.Companion;
            if (mediaPlayer != null) {
               mediaPlayer.start();
               return;
            }
            return;
      }
   }
}

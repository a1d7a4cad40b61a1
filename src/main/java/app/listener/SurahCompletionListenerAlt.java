/*
 * Ends one track and starts the next for the Waqiah, Rahman or Yaseen screen, picked by kind, by
 * raising that screen's static playIndex up to a fixed limit. owner must match the kind, or the
 * cast throws ClassCastException. It differs from SurahCompletionListener in the screens it covers
 * and in the playback method it calls.
 */
package app.listener;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class SurahCompletionListenerAlt implements MediaPlayer.OnCompletionListener {
   public final int kind;
   public final Object owner;

   public SurahCompletionListenerAlt(base.BaseActivity baseActivity, int kind2) {
      this.kind = kind2;
      this.owner = baseActivity;
   }

   @Override
   public void onCompletion(MediaPlayer mediaPlayer) {
      switch (this.kind) {
         case 0:
            ReadWaqiahActivity readWaqiahActivity = (ReadWaqiahActivity) this.owner;
            ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readWaqiahActivity, "this$0");
            int i3 = ReadWaqiahActivity.playIndex;
            // playIndex 95 becomes 96 before playCurrent runs, so playCurrent must take its
            // position from the static field; from 96 nothing is played.
            if (i3 < 96) {
               ReadWaqiahActivity.playIndex = i3 + 1;
               readWaqiahActivity.playCurrent();
               return;
            }
            return;
         case 1:
            ReadRahmanActivity readRahmanActivity = (ReadRahmanActivity) this.owner;
            ReadRahmanActivity.Companion companion2 = ReadRahmanActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readRahmanActivity, "this$0");
            int i4 = ReadRahmanActivity.playIndex;
            // playIndex is stored before preparePlayer, which takes no index; the last step is 77
            // to 78, and from 78 the listener does nothing.
            if (i4 < 78) {
               ReadRahmanActivity.playIndex = i4 + 1;
               readRahmanActivity.preparePlayer();
               return;
            }
            return;
         // Every kind other than 0 and 1 reaches the Yaseen branch.
         default:
            ReadYaseenActivity readYaseenActivity = (ReadYaseenActivity) this.owner;
            ReadYaseenActivity.Companion companion3 = ReadYaseenActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readYaseenActivity, "this$0");
            int i5 = ReadYaseenActivity.playIndex;
            // For example, 82 becomes 83 and playAyaAt(83) runs; once playIndex is 83 or more,
            // completion ends playback.
            if (i5 < 83) {
               ReadYaseenActivity.playIndex = i5 + 1;
               readYaseenActivity.playAyaAt(i5 + 1);
               return;
            }
            return;
      }
   }
}

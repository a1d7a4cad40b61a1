/*
 * Completion listener that advances the static Waqiah playIndex by one and calls playCurrent,
 * which takes no argument, so the field must be updated first. It stops advancing once playIndex
 * is 96.
 */
package app.listener;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class WaqiahRepeatListener implements MediaPlayer.OnCompletionListener {
   public final ReadWaqiahActivity activity;

   public WaqiahRepeatListener(ReadWaqiahActivity readWaqiahActivity) {
      this.activity = readWaqiahActivity;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      ReadWaqiahActivity readWaqiahActivity = this.activity;
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      Intrinsics.checkNotNullParameter((Object) readWaqiahActivity, "this$0");
      int i = ReadWaqiahActivity.playIndex;
      // Starting at 96 or higher, nothing is stored and no further audio starts.
      if (i < 96) {
         ReadWaqiahActivity.playIndex = i + 1;
         readWaqiahActivity.playCurrent();
      }
   }
}

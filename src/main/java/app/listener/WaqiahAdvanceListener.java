/*
 * Completion listener that moves Waqiah playback to the next index. It stores playIndex + 1 in the
 * static field and passes the same value to playAt. This repeats for each finished track until
 * playIndex reaches 96.
 */
package app.listener;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class WaqiahAdvanceListener implements MediaPlayer.OnCompletionListener {
   public final ReadWaqiahActivity activity;

   public WaqiahAdvanceListener(ReadWaqiahActivity readWaqiahActivity) {
      this.activity = readWaqiahActivity;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      ReadWaqiahActivity readWaqiahActivity = this.activity;
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      Intrinsics.checkNotNullParameter((Object) readWaqiahActivity, "this$0");
      int i = ReadWaqiahActivity.playIndex;
      // From 95 it advances once more to 96; at 96 or above the track ends without a successor.
      if (i < 96) {
         ReadWaqiahActivity.playIndex = i + 1;
         readWaqiahActivity.playAt(i + 1);
      }
   }
}

/*
 * Chains audio for three reading screens by advancing a static playIndex whenever a track
 * finishes. The kind chosen at construction picks the screen, and owner must be that screen's
 * activity, or the cast throws ClassCastException. Each branch stops at its own upper bound, and
 * each resumes playback in a different way.
 */
package app.listener;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

public final class SurahCompletionListener implements MediaPlayer.OnCompletionListener {
   public final int kind;
   public final Object owner;

   public SurahCompletionListener(base.BaseActivity baseActivity, int kind2) {
      this.kind = kind2;
      this.owner = baseActivity;
   }

   @Override
   public void onCompletion(MediaPlayer mediaPlayer) {
      switch (this.kind) {
         case 0:
            // Only valid when kind 0 was paired with a ReadWaqiahActivity.
            ReadWaqiahActivity readWaqiahActivity = (ReadWaqiahActivity) this.owner;
            ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readWaqiahActivity, "this$0");
            int i3 = ReadWaqiahActivity.playIndex;
            // For example, playIndex 95 becomes 96 and playAt(96) is called; at 96 or above
            // nothing happens, and playback stops after that track.
            if (i3 < 96) {
               ReadWaqiahActivity.playIndex = i3 + 1;
               readWaqiahActivity.playAt(i3 + 1);
               return;
            }
            return;
         case 1:
            ReadMuzamilActivity readMuzamilActivity = (ReadMuzamilActivity) this.owner;
            ReadMuzamilActivity.Companion companion2 = ReadMuzamilActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readMuzamilActivity, "this$0");
            int i4 = ReadMuzamilActivity.playIndex;
            if (i4 < 20) {
               // The index is updated first because preparePlayer takes no argument and presumably
               // reads playIndex; from 19 it moves to 20, and at 20 the chain ends.
               ReadMuzamilActivity.playIndex = i4 + 1;
               readMuzamilActivity.preparePlayer();
               return;
            }
            return;
         // Any kind other than 0 or 1 is treated as the Rahman screen.
         default:
            ReadRahmanActivity readRahmanActivity = (ReadRahmanActivity) this.owner;
            ReadRahmanActivity.Companion companion3 = ReadRahmanActivity.Companion;
            Intrinsics.checkNotNullParameter((Object) readRahmanActivity, "this$0");
            int i5 = ReadRahmanActivity.playIndex;
            // From 77 it advances to 78 and calls playAya(78); at 78 or above completion does
            // nothing.
            if (i5 < 78) {
               ReadRahmanActivity.playIndex = i5 + 1;
               readRahmanActivity.playAya(i5 + 1);
               return;
            }
            return;
      }
   }
}

/*
 * Shared OnPreparedListener that starts a MediaPlayer once preparation completes; a null player is
 * ignored rather than throwing.
 */
package app.listener;

import android.media.MediaPlayer;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
   public static final StartOnPreparedListener INSTANCE = new StartOnPreparedListener();

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      if (mediaPlayer != null) {
         mediaPlayer.start();
      }
   }
}

/*
 * Download callback used by ReadWaqiahActivity. Each success advances the activity's download
 * counter and starts the next downloadAyas round with the same list, and any error is passed to
 * the activity's error display.
 */
package app.listener;

import downloader.LoadError;
import downloader.LoadCallback;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import java.util.ArrayList;

public final class ReadWaqiahLoadCallback implements LoadCallback {
   public final ReadWaqiahActivity activity;
   public final String text;
   public final ArrayList<String> lines;

   public ReadWaqiahLoadCallback(ReadWaqiahActivity readWaqiahActivity, String str, ArrayList<String> arrayList) {
      this.activity = readWaqiahActivity;
      this.text = str;
      this.lines = arrayList;
   }

   @Override
   public void onSuccess() {
      ReadWaqiahActivity readWaqiahActivity = this.activity;
      // Counted before the next round starts, so downloadAyas sees the advanced index.
      readWaqiahActivity.indexToDownload++;
      // When text is null the counter still advances but no further download starts, so the chain
      // stops after this item.
      if (this.text != null) {
         readWaqiahActivity.downloadAyas(this.lines);
      }
   }

   @Override
   public void onError(LoadError exception) {
      this.activity.showDownloadError();
   }
}

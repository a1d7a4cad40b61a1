package app.listener;

import n5.y_2;
import t2.b_2;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import java.util.ArrayList;

public final class ReadWaqiahLoadCallback implements b_2 {
   public final ReadWaqiahActivity activity;
   public final String text;
   public final ArrayList<String> lines;

   public ReadWaqiahLoadCallback(ReadWaqiahActivity readWaqiahActivity, String str, ArrayList<String> arrayList) {
      this.activity = readWaqiahActivity;
      this.text = str;
      this.lines = arrayList;
   }

   @Override
   public void b() {
      ReadWaqiahActivity readWaqiahActivity = this.activity;
      // The counter advances on every success before the next batch starts; a null text ends the
      // chain.
      readWaqiahActivity.indexToDownload++;
      if (this.text != null) {
         readWaqiahActivity.downloadAyas(this.lines);
      }
   }

   @Override
   public void a(y_2 exception) {
      this.activity.showDownloadError();
   }
}

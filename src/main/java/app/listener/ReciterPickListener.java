package app.listener;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class ReciterPickListener implements DialogInterface.OnClickListener {
   public final ReadWaqiahActivity activity;

   public ReciterPickListener(ReadWaqiahActivity readWaqiahActivity) {
      this.activity = readWaqiahActivity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      ReadWaqiahActivity readWaqiahActivity = this.activity;
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      Intrinsics.checkNotNullParameter((Object) readWaqiahActivity, "this$0");
      app.data.AppData appData = app.data.AppData.INSTANCE;
      // The clicked index selects from AppData.languageFiles, so the items shown must follow that
      // array's order; texts load before the dialog closes.
      readWaqiahActivity.loadTexts(app.data.AppData.languageFiles[i]);
      dialogInterface.dismiss();
   }
}

/*
 * Logs a button event and then asks the system to open the developer's store page through a
 * generic VIEW intent.
 */
package app.weldenia;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Integer num = MainActivity.selectedSurah;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.logEvent("btn_more_apps_main_activity");
        // A VIEW intent with an https URI lets any installed browser or store app handle the page;
        // startActivity throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        mainActivity.startActivity(intent);
    }
}

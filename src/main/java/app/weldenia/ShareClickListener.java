/*
 * Logs a share event, then opens the system share sheet with a plain-text message that links to
 * this app's store listing.
 */
package app.weldenia;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Integer num = MainActivity.selectedSurah;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.logEvent("btn_share_main_activity");
        // A SEND intent with type text/plain is offered to any app that accepts shared text.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The link ends with getPackageName(), so it always points at the listing of the installed
        // app, whatever its package id is.
        intent.putExtra("android.intent.extra.TEXT", new StringBuilder("\nLet me recommend you best Five Surah App i ever found on play store, check this outstanding with below given link \n\n").append("https://play.google.com/store/apps/details?id=").append((Object) mainActivity.getPackageName()).toString());
        // createChooser always shows the picker titled "Share Via", even when a default share app
        // is set.
        mainActivity.startActivity(Intent.createChooser(intent, "Share Via"));
    }
}

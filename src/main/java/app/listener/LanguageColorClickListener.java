package app.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.data.AppData;
import app.ui.ActivityDrawerHolder;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer entry that opens the highlight colour picker. SecondaryColorDialogListener stores the
 * result in highlightColor.
 */
public final class LanguageColorClickListener implements View.OnClickListener {
    public final ReadWaqiahActivity activity;

    public LanguageColorClickListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDrawerHolder activityDrawerHolder;
        DrawerLayout drawerLayout;
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        // This event name must stay different from TextColorClickListener's so the two entries can
        // be told apart.
        readWaqiahActivity.logEvent("btn_nav_text_color_languages_read_waqiah_activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
        AlertController.AlertParams params = builder.a;
        params.d = "Select Color";
        builder.a();
        AppData appData = AppData.INSTANCE;
        String[] colorNames = AppData.colorNames;
        SecondaryColorDialogListener secondaryColorDialogListener = new SecondaryColorDialogListener(readWaqiahActivity);
        params.i = colorNames;
        params.k = secondaryColorDialogListener;
        params.m = 0;
        params.l = true;
        builder.b(R.string.cancel, DismissWaqiahPickerListener.INSTANCE);
        builder.c();
        activityDrawerHolder = readWaqiahActivity.binding;
        // If binding or the drawer is null, closing the drawer is skipped without error.
        if (activityDrawerHolder != null && (drawerLayout = activityDrawerHolder.drawerLayout) != null) {
            drawerLayout.c(false);
        }
    }
}

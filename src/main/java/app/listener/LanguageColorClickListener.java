/*
 * Opens a color picker from the drawer. Through SecondaryColorDialogListener, the chosen color
 * becomes the shared highlight color of the reading list. The tap is logged, the dialog gets the
 * first color checked and a cancel button, and the drawer closes after the dialog is shown.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.data.AppData;
import databinding.ActivityDrawerHolder;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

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
        // Throws a NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        readWaqiahActivity.logEvent("btn_nav_text_color_languages_read_waqiah_activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
        builder.setTitle("Select Color");
        AppData appData = AppData.INSTANCE;
        String[] colorNames = AppData.COLOR_NAMES;
        SecondaryColorDialogListener secondaryColorDialogListener = new SecondaryColorDialogListener(readWaqiahActivity);
        // Entry 0 is checked at start, and picking it changes nothing because
        // SecondaryColorDialogListener skips index 0.
        builder.setSingleChoiceItems(colorNames, 0, secondaryColorDialogListener);
        builder.setNegativeButton(R.string.cancel, DismissWaqiahPickerListener.INSTANCE);
        builder.show();
        activityDrawerHolder = readWaqiahActivity.binding;
        // Skipped when either the binding or its drawer layout is null.
        if (activityDrawerHolder != null && (drawerLayout = activityDrawerHolder.drawerLayout) != null) {
            drawerLayout.closeDrawers();
        }
    }
}

/*
 * Opens a color picker from the drawer. Through TextColorDialogListener, the pick becomes the
 * shared text color of the reading list. The tap is logged first, the dialog starts with the first
 * color checked and has a cancel button, and the drawer closes once the dialog is shown.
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

public final class TextColorClickListener implements View.OnClickListener {
    public final ReadWaqiahActivity activity;

    public TextColorClickListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDrawerHolder activityDrawerHolder;
        DrawerLayout drawerLayout;
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        // Throws a NullPointerException if the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        readWaqiahActivity.logEvent("btn_nav_text_color_read_waqiah_activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
        builder.setTitle("Select Color");
        AppData appData = AppData.INSTANCE;
        String[] colorNames = AppData.COLOR_NAMES;
        TextColorDialogListener textColorDialogListener = new TextColorDialogListener(readWaqiahActivity);
        // Entry 0 is checked at start, and picking it changes nothing because
        // TextColorDialogListener skips index 0.
        builder.setSingleChoiceItems(colorNames, 0, textColorDialogListener);
        builder.setNegativeButton(R.string.cancel, DismissWaqiahDialogListener.INSTANCE);
        builder.show();
        activityDrawerHolder = readWaqiahActivity.binding;
        // Skipped when the binding or its drawer layout is null.
        if (activityDrawerHolder != null && (drawerLayout = activityDrawerHolder.drawerLayout) != null) {
            drawerLayout.closeDrawers();
        }
    }
}

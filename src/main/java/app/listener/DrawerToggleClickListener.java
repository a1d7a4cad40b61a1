/*
 * Opens the start-side navigation drawer of the Waqiah reader when the settings button is tapped,
 * logging the tap first. A tap while the drawer is already open does not close it. The binding and
 * its drawer layout are read twice: once to check the drawer state and once to open it.
 */
package app.listener;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import databinding.ActivityDrawerHolder;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final ReadWaqiahActivity activity;

    public DrawerToggleClickListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(View view) {
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        readWaqiahActivity.logEvent("btn_setting_read_waqiah_activity");
        ActivityDrawerHolder activityDrawerHolder = readWaqiahActivity.binding;
        // Stays null unless both the binding and its drawer layout exist.
        Boolean bool = null;
        if (activityDrawerHolder != null) {
            DrawerLayout drawerLayout = activityDrawerHolder.drawerLayout;
            if (drawerLayout != null) {
                bool = drawerLayout.isDrawerOpen(GravityCompat.START);
            }
        }
        // Throws if the binding or the drawer layout is missing, so a click must not arrive before
        // the binding is set.
        Intrinsics.checkNotNull(bool);
        // Open the start drawer unless it is already open
        if (!bool.booleanValue()) {
            ActivityDrawerHolder activityDrawerHolder2 = readWaqiahActivity.binding;
            if (activityDrawerHolder2 != null) {
                DrawerLayout drawerLayout = activityDrawerHolder2.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        }
    }
}

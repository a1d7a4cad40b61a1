/*
 * Handles a navigation-drawer button on three reading screens, chosen by the type passed to the
 * constructor. Types 0 (ReadMulkActivity) and 1 (ReadMuzamilActivity) log an event, open a "Select
 * Color" single-choice dialog over AppData.COLOR_NAMES with a screen-specific choice listener and
 * cancel listener, then close the drawer. Any other type logs an event for ReadYaseenActivity and
 * opens the start drawer if it is closed. The host is stored untyped and cast per branch, so the
 * type and the activity class passed in must agree.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import app.reading.ui.DismissTwoSurahListener;
import app.reading.ui.ReciterChoiceListener;

public final class NavColorClickListener implements View.OnClickListener {
    /**
     * Cast to the branch's activity class in onClick, so a mismatch with type fails with
     * ClassCastException only when the button is clicked.
     */
    public final Object host;
    public final int type;

    public NavColorClickListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                activity.logEvent("btn_nav_text_color_read_mulk_activity");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                SurahOptionClickListener listener = new SurahOptionClickListener(activity, 0);
                // single-choice list with the first item checked
                builder.setSingleChoiceItems(colorNames, 0, listener);
                // The cancel button gets a shared constant listener instead of a new object on
                // each click.
                builder.setNegativeButton(R.string.cancel, DismissMulkYaseenListener.MULK);
                // show() returns without waiting for a choice, so the drawer below closes while
                // the dialog is already on screen.
                builder.show();
                // binding and drawerLayout are both null-checked, so a click before the layout is
                // bound still shows the dialog and only skips closing the drawer.
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        // close the navigation drawer
                        drawer.closeDrawers();
                    }
                }
                return;
            }
            case 1: {
                ReadMuzamilActivity activity = (ReadMuzamilActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // As in type 0, position 0 is pre-checked whatever colour is currently in use.
                ReciterChoiceListener listener = new ReciterChoiceListener(activity, 0);
                builder.setSingleChoiceItems(colorNames, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissTwoSurahListener.MUZAMIL);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                // Unlike type 0, this branch logs after the dialog and drawer work instead of
                // first.
                activity.logEvent("btn_nav_text_color_languages_read_muzamil_activity");
                return;
            }
            default: {
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                activity.logEvent("btn_setting_read_yaseen_activity");
                ActivityDrawerHolder binding = activity.binding;
                Boolean drawerOpen = null;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        // 8388611 is GravityCompat.START
                        drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
                    }
                }
                // The drawer is opened only when it is found closed, and the binding is read again
                // before opening.
                if (!drawerOpen) {
                    ActivityDrawerHolder currentBinding = activity.binding;
                    if (currentBinding != null) {
                        DrawerLayout drawer = currentBinding.drawerLayout;
                        if (drawer != null) {
                            // Opens from the same start edge that was tested above.
                            drawer.openDrawer(GravityCompat.START);
                        }
                    }
                }
                return;
            }
        }
    }
}

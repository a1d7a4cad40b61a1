package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import data.AppData;
import databinding.ActivityDrawerHolder;
import muzamil.MuzamilLanguageColorDismissListener;
import muzamil.MuzamilLanguageColorListener;

/**
 * Type 0 picks text colour for ReadMulkActivity and type 1 picks language colour for
 * ReadMuzamilActivity. Other types open the start drawer of ReadYaseenActivity. The host must
 * match the type.
 */
public final class NavColorClickListener implements View.OnClickListener {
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
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                TextColorChoiceListener listener = new TextColorChoiceListener(activity, 0);
                // single-choice list with the first item checked
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MulkColorDismissListener.TEXT_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                // With no binding or drawer yet, the dialog still shows and only the drawer step
                // is skipped.
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        // close the navigation drawer
                        drawer.c(false);
                    }
                }
                return;
            }
            case 1: {
                ReadMuzamilActivity activity = (ReadMuzamilActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                MuzamilLanguageColorListener listener = new MuzamilLanguageColorListener(activity, 0);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                // The first entry starts checked whatever language colour is currently set.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MuzamilLanguageColorDismissListener.LANGUAGE_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_languages_read_muzamil_activity");
                return;
            }
            default: {
                // No dialog is shown here. The drawer opens only when it is not already open.
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                activity.logEvent("btn_setting_read_yaseen_activity");
                ActivityDrawerHolder binding = activity.binding;
                Boolean drawerOpen = null;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        // 8388611 is GravityCompat.START
                        drawerOpen = drawer.l(8388611);
                    }
                }
                if (!drawerOpen) {
                    // The binding is read again rather than reusing the earlier local.
                    ActivityDrawerHolder currentBinding = activity.binding;
                    if (currentBinding != null) {
                        DrawerLayout drawer = currentBinding.drawerLayout;
                        if (drawer != null) {
                            drawer.p(8388611);
                        }
                    }
                }
                return;
            }
        }
    }
}

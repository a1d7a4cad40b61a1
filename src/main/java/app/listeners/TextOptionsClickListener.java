package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import data.AppData;
import databinding.ActivityDrawerHolder;
import muzamil.MuzamilColorChoiceListener;
import muzamil.MuzamilColorDismissListener;

/**
 * Opens a picker from the drawer. Type 0 is text size for ReadMulkActivity and type 1 is text
 * colour for ReadMuzamilActivity. Other types are language colour for ReadRahmanActivity. The host
 * must match the type, or the cast throws.
 */
public final class TextOptionsClickListener implements View.OnClickListener {
    public final Object host;
    public final int type;

    public TextOptionsClickListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                // This case logs before building the dialog; the other cases log after showing it.
                activity.logEvent("btn_nav_text_size_read_mulk_activity");
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Size";
                builder.a();
                String[] sizes = AppData.TEXT_SIZES;
                MulkTextSizeListener listener = new MulkTextSizeListener(activity);
                // single-choice list with the first item checked
                AlertController.b_2 params = builder.a;
                params.i = sizes;
                params.k = listener;
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MulkSizeDismissListener.INSTANCE);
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
                MuzamilColorChoiceListener listener = new MuzamilColorChoiceListener(activity, 0);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                // The first entry starts checked whatever colour is currently in use.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MuzamilColorDismissListener.TEXT_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_read_muzamil_activity");
                return;
            }
            default: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                // Type 1 selects the ReadRahmanActivity branch of DialogChoiceListener. That
                // branch ignores position 0 and indexes AppData.COLORS for the rest.
                DialogChoiceListener listener = new DialogChoiceListener(activity, 1);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                // The first entry starts checked, but picking it changes nothing in
                // DialogChoiceListener.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MulkRahmanDismissListener.RAHMAN_LANGUAGE_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_languages_read_rahman_activity");
                return;
            }
        }
    }
}

package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import data.AppData;
import databinding.ActivityDrawerHolder;
import muzamil.MuzamilSizeDismissListener;
import muzamil.MuzamilTextSizeListener;
import rahman.RahmanColorDismissListener;
import rahman.RahmanTextColorListener;

/**
 * Type 0 picks reciter for ReadMulkActivity and type 1 picks text size for ReadMuzamilActivity.
 * Type 2 picks text colour for ReadRahmanActivity and other types pick language colour for
 * ReadYaseenActivity.
 */
public final class NavDialogClickListener implements View.OnClickListener {
    public final Object host;
    public final int type;

    public NavDialogClickListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                activity.logEvent("btn_nav_reciters_read_mulk_activity");
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Reciter";
                builder.a();
                // Reads the saved reciter under key "name" in private mode, giving 0 when nothing
                // is saved yet.
                Integer reciter = activity.getSharedPreferences(activity.prefsName, 0).getInt("name", 0);
                // Stored on the activity as well as used below as the checked entry.
                activity.reciterIndex = reciter;
                CharSequence[] reciters = AppData.MULK_RECITERS;
                int checkedItem = reciter;
                SettingChoiceListener listener = new SettingChoiceListener(activity, 0);
                // single-choice list with the saved reciter checked
                AlertController.b_2 params = builder.a;
                params.i = reciters;
                params.k = listener;
                // The saved value must be a valid position in MULK_RECITERS; it is passed through
                // without a range check.
                params.m = checkedItem;
                params.l = true;
                builder.b(R.string.cancel, DismissMulkYaseenListener.MULK_RECITER);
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
                builder.a.d = "Select Size";
                builder.a();
                String[] sizes = AppData.TEXT_SIZES;
                MuzamilTextSizeListener listener = new MuzamilTextSizeListener(activity, 0);
                AlertController.b_2 params = builder.a;
                params.i = sizes;
                params.k = listener;
                // The first entry starts checked whatever size is currently set.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MuzamilSizeDismissListener.TEXT_SIZE);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_size_read_muzamil_activity");
                return;
            }
            case 2: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                RahmanTextColorListener listener = new RahmanTextColorListener(activity);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, RahmanColorDismissListener.INSTANCE);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_read_rahman_activity");
                return;
            }
            default: {
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                YaseenChoiceListener listener = new YaseenChoiceListener(activity, 2);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                // The first entry starts checked whatever language colour is currently set.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, YaseenDismissListener.LANGUAGE_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_languages_read_yaseen_activity");
                return;
            }
        }
    }
}

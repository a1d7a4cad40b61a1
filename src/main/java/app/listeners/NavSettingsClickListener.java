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
import muzamil.MuzamilReciterChoiceListener;
import muzamil.MuzamilReciterDismissListener;
import rahman.RahmanSizeDismissListener;
import rahman.RahmanTextSizeListener;

/**
 * Type 0 picks language for ReadMulkActivity and type 1 picks reciter for ReadMuzamilActivity.
 * Type 2 picks text size for ReadRahmanActivity and other types pick text colour for
 * ReadYaseenActivity.
 */
public final class NavSettingsClickListener implements View.OnClickListener {
    public final Object host;
    public final int type;

    public NavSettingsClickListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                activity.logEvent("btn_nav_languages_read_mulk_activity");
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Language";
                builder.a();
                CharSequence[] languages = AppData.LANGUAGES;
                // Type 0 maps the chosen position into AppData.LANGUAGE_CODES, so LANGUAGES and
                // LANGUAGE_CODES must stay the same length and order.
                DialogChoiceListener listener = new DialogChoiceListener(activity, 0);
                // single-choice list with the first item checked
                AlertController.b_2 params = builder.a;
                params.i = languages;
                params.k = listener;
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, MulkRahmanDismissListener.MULK_LANGUAGE);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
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
                builder.a.d = "Select Reciter";
                builder.a();
                // Reads the saved reciter under key "name" in private mode, giving 0 when nothing
                // is saved yet.
                Integer reciter = activity.getSharedPreferences(activity.prefsName, 0).getInt("name", 0);
                // Stored on the activity as well as used below as the checked entry.
                activity.reciterIndex = reciter;
                CharSequence[] reciters = AppData.MUZAMIL_RECITERS;
                int checkedItem = reciter;
                MuzamilReciterChoiceListener listener = new MuzamilReciterChoiceListener(activity);
                // single-choice list with the saved reciter checked
                AlertController.b_2 params = builder.a;
                params.i = reciters;
                params.k = listener;
                // The saved value must be a valid position in MUZAMIL_RECITERS; it is passed
                // through without a range check.
                params.m = checkedItem;
                params.l = true;
                builder.b(R.string.cancel, MuzamilReciterDismissListener.INSTANCE);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_reciters_read_muzamil_activity");
                return;
            }
            case 2: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Size";
                builder.a();
                String[] sizes = AppData.TEXT_SIZES;
                RahmanTextSizeListener listener = new RahmanTextSizeListener(activity);
                AlertController.b_2 params = builder.a;
                params.i = sizes;
                params.k = listener;
                // The first entry starts checked whatever size is currently set.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, RahmanSizeDismissListener.INSTANCE);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_size_read_rahman_activity");
                return;
            }
            default: {
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colorNames = AppData.COLOR_NAMES;
                SettingChoiceListener listener = new SettingChoiceListener(activity, 1);
                AlertController.b_2 params = builder.a;
                params.i = colorNames;
                params.k = listener;
                // The first entry starts checked whatever colour is currently set.
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, DismissMulkYaseenListener.YASEEN_TEXT_COLOR);
                builder.c();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.c(false);
                    }
                }
                activity.logEvent("btn_nav_text_color_read_yaseen_activity");
                return;
            }
        }
    }
}

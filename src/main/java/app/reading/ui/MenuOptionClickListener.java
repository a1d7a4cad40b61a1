package app.reading.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.BaseActivity;
import app.data.AppData;
import app.databinding.ActivityDrawerHolder;
import app.listeners.DismissMulkMuzamilYaseenListener;
import app.listeners.SurahChoiceClickListener;
import app.reader.ui.RahmanDismissListener;
import app.reader.ui.RahmanReciterChoiceListener;

import app.eventloop.c0_2;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

/**
 * Drawer button handler. It builds a list dialog for one of three screens, then closes the drawer
 * and logs the tap.
 */
public final class MenuOptionClickListener implements View.OnClickListener {
    // 0: language dialog (Muzamil), 1: reciter dialog (Rahman), otherwise text size dialog (Yaseen)
    public final int dialogType;
    public final Object activityRef;

    /**
     * activity must be the class that dialogType selects, because onClick casts it.
     */
    public MenuOptionClickListener(BaseActivity activity, int dialogType) {
        this.dialogType = dialogType;
        this.activityRef = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (dialogType) {
            case 0:
                ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) this.activityRef;
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                c0_2.g(muzamilActivity, "this$0");

                AlertDialog.Builder builder = new AlertDialog.Builder(muzamilActivity);
                builder.a.d = "Select Language";
                builder.a();

                AppData appData = AppData.INSTANCE;
                CharSequence[] languageArray = AppData.languageNames;
                SurahChoiceClickListener listener = new SurahChoiceClickListener(muzamilActivity, 1);
                AlertController.AlertParams params = builder.a;
                params.i = languageArray;
                params.k = listener;
                params.m = 0;
                params.l = true;

                builder.b(R.string.cancel, DismissMulkMuzamilYaseenListener.MUZAMIL);
                builder.c();

                // A null binding or drawerLayout skips only this step. The log call below still
                // runs.
                ActivityDrawerHolder binding = muzamilActivity.binding;
                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.c(false);
                    }
                }
                muzamilActivity.logEvent("btn_nav_languages_read_muzamil_activity");
                break;


            case 1:
                ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) this.activityRef;
                ReadRahmanActivity.Companion rcompanion = ReadRahmanActivity.companion;
                c0_2.g(rahmanActivity, "this$0");

                AlertDialog.Builder rbuilder = new AlertDialog.Builder(rahmanActivity);
                rbuilder.a.d = "Select Reciter";
                rbuilder.a();

                // Reads the stored index under key "name" in private mode, defaulting to 0 when
                // nothing is stored. The value is also kept in reciterIndex.
                Integer savedReciterIndex = rahmanActivity.getSharedPreferences(rahmanActivity.prefsName, 0).getInt("name", 0);
                rahmanActivity.reciterIndex = savedReciterIndex;

                AppData rappData = AppData.INSTANCE;
                CharSequence[] reciterArray = AppData.reciterNames;
                c0_2.c(savedReciterIndex);
                // Unboxing cannot fail here, because the Integer comes from getInt, which returns
                // a primitive.
                int selectedIndex = savedReciterIndex;
                RahmanReciterChoiceListener rlistener = new RahmanReciterChoiceListener(rahmanActivity);
                AlertController.AlertParams rparams = rbuilder.a;
                rparams.i = reciterArray;
                rparams.k = rlistener;
                // Only this case passes the stored index at this point. The other two cases pass
                // 0.
                rparams.m = selectedIndex;
                rparams.l = true;

                rbuilder.b(R.string.cancel, RahmanDismissListener.INSTANCE);
                rbuilder.c();

                ActivityDrawerHolder rbinding = rahmanActivity.binding;
                if (rbinding != null) {
                    DrawerLayout drawerLayout = rbinding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.c(false);
                    }
                }
                rahmanActivity.logEvent("btn_nav_reciters_read_rahman_activity");
                break;


            default:
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activityRef;
                ReadYaseenActivity.Companion ycompanion = ReadYaseenActivity.Companion;
                c0_2.g(yaseenActivity, "this$0");

                AlertDialog.Builder ybuilder = new AlertDialog.Builder(yaseenActivity);
                ybuilder.a.d = "Select Size";
                ybuilder.a();

                AppData yappData = AppData.INSTANCE;
                // TextSizeChoiceListener indexes AppData.textSizes by the row picked from these
                // names, so the two arrays must line up row for row.
                String[] sizeOptions = AppData.textSizeNames;
                TextSizeChoiceListener ylistener = new TextSizeChoiceListener(yaseenActivity, 1);
                AlertController.AlertParams yparams = ybuilder.a;
                yparams.i = sizeOptions;
                yparams.k = ylistener;
                yparams.m = 0;
                yparams.l = true;

                // Cancel uses the Yaseen instance of DismissSurahListener, which only dismisses.
                ybuilder.b(R.string.cancel, DismissSurahListener.YASEEN);
                ybuilder.c();

                ActivityDrawerHolder ybinding = yaseenActivity.binding;
                if (ybinding != null) {
                    DrawerLayout drawerLayout = ybinding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.c(false);
                    }
                }
                yaseenActivity.logEvent("btn_nav_text_size_read_yaseen_activity");
                break;
        }
    }
}

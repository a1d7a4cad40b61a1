/*
 * Drawer menu handler that opens one of three single-choice dialogs on the owning reading
 * activity, closes the navigation drawer and logs an analytics event. The dialog is chosen by
 * dialogType. activityRef is stored as Object and cast back in each branch, so dialogType must
 * match the activity's concrete class or onClick throws ClassCastException. Item taps in each
 * dialog go to a separate choice listener that applies the choice; this class only builds and
 * shows the dialog. The drawer is closed after the dialog is shown, and only when the view binding
 * and its drawer exist.
 */
package app.reading.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import app.listeners.DismissMulkMuzamilYaseenListener;
import app.listeners.SurahChoiceClickListener;
import app.reader.ui.NeutralDialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class MenuOptionClickListener implements View.OnClickListener {
    // 0: language dialog (Muzamil), 1: reciter dialog (Rahman), otherwise text size dialog (Yaseen)
    public final int dialogType;
    /**
     * Held as Object so that one field can carry any of the three activity types; each switch
     * branch casts it.
     */
    public final Object activityRef;

    public MenuOptionClickListener(BaseActivity activity, int dialogType) {
        this.dialogType = dialogType;
        this.activityRef = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (dialogType) {
            case 0:
                // This cast succeeds only when the listener was built with a ReadMuzamilActivity.
                ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) this.activityRef;
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                Intrinsics.checkNotNullParameter(muzamilActivity, "this$0");

                AlertDialog.Builder builder = new AlertDialog.Builder(muzamilActivity);
                builder.setTitle("Select Language");

                AppData appData = AppData.INSTANCE;
                CharSequence[] languageArray = AppData.languageNames;
                SurahChoiceClickListener listener = new SurahChoiceClickListener(muzamilActivity, 1);
                // The first language is always preselected, whatever is current. Taps go to
                // SurahChoiceClickListener, built with this activity and 1.
                builder.setSingleChoiceItems(languageArray, 0, listener);

                // Cancel just closes the dialog through the shared MUZAMIL dismiss listener.
                builder.setNegativeButton(R.string.cancel, DismissMulkMuzamilYaseenListener.MUZAMIL);
                builder.show();

                ActivityDrawerHolder binding = muzamilActivity.binding;
                // When the binding or its drawer is missing, the dialog has still been shown and
                // the event is still logged; only closing the drawer is skipped.
                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                muzamilActivity.logEvent("btn_nav_languages_read_muzamil_activity");
                break;


            case 1:
                ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) this.activityRef;
                ReadRahmanActivity.Companion rcompanion = ReadRahmanActivity.Companion;
                Intrinsics.checkNotNullParameter(rahmanActivity, "this$0");

                AlertDialog.Builder rbuilder = new AlertDialog.Builder(rahmanActivity);
                rbuilder.setTitle("Select Reciter");

                // Reads the last saved reciter index under key "name" from the activity's
                // prefsName preferences, in private mode 0. It defaults to 0 when nothing is
                // saved. The index is cached on the activity and then used as the preselected
                // item.
                Integer savedReciterIndex = rahmanActivity.getSharedPreferences(rahmanActivity.prefsName, 0).getInt("name", 0);
                rahmanActivity.reciterIndex = savedReciterIndex;

                AppData rappData = AppData.INSTANCE;
                CharSequence[] reciterArray = AppData.rahmanReciterNames;
                // getInt returns a primitive, so the boxed value here is never null and this check
                // always passes.
                Intrinsics.checkNotNull(savedReciterIndex);
                int selectedIndex = savedReciterIndex;
                // This is the one-argument ReciterChoiceListener from app.reader.ui, not the
                // two-argument class of the same name in this package.
                app.reader.ui.ReciterChoiceListener rlistener = new app.reader.ui.ReciterChoiceListener(rahmanActivity);
                rbuilder.setSingleChoiceItems(reciterArray, selectedIndex, rlistener);

                rbuilder.setNegativeButton(R.string.cancel, NeutralDialogListener.INSTANCE);
                rbuilder.show();

                ActivityDrawerHolder rbinding = rahmanActivity.binding;
                if (rbinding != null) {
                    DrawerLayout drawerLayout = rbinding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                rahmanActivity.logEvent("btn_nav_reciters_read_rahman_activity");
                break;


            default:
                // Reached for every dialogType other than 0 or 1.
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activityRef;
                ReadYaseenActivity.Companion ycompanion = ReadYaseenActivity.Companion;
                Intrinsics.checkNotNullParameter(yaseenActivity, "this$0");

                AlertDialog.Builder ybuilder = new AlertDialog.Builder(yaseenActivity);
                ybuilder.setTitle("Select Size");

                AppData yappData = AppData.INSTANCE;
                String[] sizeOptions = AppData.TEXT_SIZES;
                // TextSizeChoiceListener built with kind 1 runs its non-zero branch, so the chosen
                // size is written to ReadYaseenActivity.textSize.
                TextSizeChoiceListener ylistener = new TextSizeChoiceListener(yaseenActivity, 1);
                // Index 0 is preselected. TextSizeChoiceListener ignores a tap on index 0, so
                // choosing the preselected entry changes nothing.
                ybuilder.setSingleChoiceItems(sizeOptions, 0, ylistener);

                // Cancel goes to DismissSurahListener.YASEEN, which only dismisses.
                ybuilder.setNegativeButton(R.string.cancel, DismissSurahListener.YASEEN);
                ybuilder.show();

                ActivityDrawerHolder ybinding = yaseenActivity.binding;
                if (ybinding != null) {
                    DrawerLayout drawerLayout = ybinding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                    }
                }
                yaseenActivity.logEvent("btn_nav_text_size_read_yaseen_activity");
                break;
        }
    }
}

/*
 * Opens a second set of drawer-button dialogs for four reading screens, picked by type: language
 * choice for Mulk (0), reciter choice for Muzamil (1), text size for Rahman (2) and colour for
 * Yaseen (any other). Each branch builds a single-choice AlertDialog from an AppData array,
 * attaches a listener that acts on the clicked position and a cancel listener, shows it, then
 * closes the navigation drawer when the binding and drawer exist. Type 0 logs its event before
 * building the dialog, and the others log after closing the drawer. Each branch casts the host, so
 * it must be the activity class its type expects.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import app.reading.ui.ReciterChoiceMuzamilListener;
import app.reading.ui.NoOpDismissListener;
import app.reader.ui.DismissDialogListener;
import app.reader.ui.FontSizeChoiceListener;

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
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Language");
                CharSequence[] languages = AppData.languageNames;
                // Type 0 maps the chosen position into AppData.languageFiles, so languageNames and
                // languageFiles must stay the same length and order.
                DialogChoiceListener listener = new DialogChoiceListener(activity, 0);
                // single-choice list with the first item checked
                builder.setSingleChoiceItems(languages, 0, listener);
                builder.setNegativeButton(R.string.cancel, MulkRahmanDismissListener.MULK);
                builder.show();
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
                builder.setTitle("Select Reciter");
                // Key "name" in the activity's private preferences file holds the saved reciter
                // position, default 0, which is copied to reciterIndex before the dialog is shown.
                Integer reciter = activity.getSharedPreferences(activity.prefsName, 0).getInt("name", 0);
                activity.reciterIndex = reciter;
                CharSequence[] reciters = AppData.muzamilReciterNames;
                int checkedItem = reciter;
                ReciterChoiceMuzamilListener listener = new ReciterChoiceMuzamilListener(activity);
                // single-choice list with the saved reciter checked
                // The saved value must be a valid position in muzamilReciterNames; it is passed
                // through without a range check.
                builder.setSingleChoiceItems(reciters, checkedItem, listener);
                // Cancel gets one shared listener instance.
                builder.setNegativeButton(R.string.cancel, NoOpDismissListener.INSTANCE);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_reciters_read_muzamil_activity");
                return;
            }
            case 2: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Size");
                String[] sizes = AppData.TEXT_SIZES;
                FontSizeChoiceListener listener = new FontSizeChoiceListener(activity);
                // The first size is checked each time the dialog opens, whatever size is in use.
                builder.setSingleChoiceItems(sizes, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_size_read_rahman_activity");
                return;
            }
            // Every type other than 0, 1 or 2 lands here, so such a type built with a non-Yaseen
            // host fails at this cast.
            default: {
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // AudioChoiceClickListener gets type 1 here with a Yaseen host, whereas
                // NavDialogClickListener builds it with type 0 and a Mulk host.
                AudioChoiceClickListener listener = new AudioChoiceClickListener(activity, 1);
                builder.setSingleChoiceItems(colorNames, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissMulkYaseenListener.YASEEN);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_color_read_yaseen_activity");
                return;
            }
        }
    }
}

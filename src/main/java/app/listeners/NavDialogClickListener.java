/*
 * Opens a settings dialog from a drawer button on one of four reading screens, selected by type.
 * Type 0 lists Mulk reciters with the saved choice checked, type 1 text sizes for Muzamil, type 2
 * colours for Rahman, and any other type colours for Yaseen. Every branch builds a single-choice
 * AlertDialog, attaches that screen's own choice listener and a cancel listener, shows it, and
 * closes the navigation drawer when the binding and drawer exist. Type 0 logs its event first and
 * the rest last. Each branch casts the host, so type and activity class must match.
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
import app.reading.ui.DismissDialogListener;
import app.reading.ui.TextSizeChoiceListener;
import app.reader.ui.CancelDialogListener;
import app.reader.ui.ColorChoiceListener;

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
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Reciter");
                // Reads the int stored under key "name" in the activity's private preferences file
                // (mode 0), defaulting to 0 when nothing was saved, and copies it into the
                // activity's reciterIndex field before the dialog opens.
                Integer reciter = activity.getSharedPreferences(activity.prefsName, 0).getInt("name", 0);
                activity.reciterIndex = reciter;
                CharSequence[] reciters = AppData.MULK_RECITERS;
                // Unboxes a value that was boxed from an int, so it is never null here.
                int checkedItem = reciter;
                AudioChoiceClickListener listener = new AudioChoiceClickListener(activity, 0);
                // single-choice list with the saved reciter checked
                // The saved value must be a valid position in MULK_RECITERS; it is passed through
                // without a range check.
                builder.setSingleChoiceItems(reciters, checkedItem, listener);
                builder.setNegativeButton(R.string.cancel, DismissMulkYaseenListener.MULK);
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
                builder.setTitle("Select Size");
                String[] sizes = AppData.TEXT_SIZES;
                TextSizeChoiceListener listener = new TextSizeChoiceListener(activity, 0);
                // The first size is checked each time, not the size currently in use.
                builder.setSingleChoiceItems(sizes, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissDialogListener.MUZAMIL);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_size_read_muzamil_activity");
                return;
            }
            case 2: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // ColorChoiceListener takes only the activity and no type code, unlike the other
                // branches' listeners.
                ColorChoiceListener listener = new ColorChoiceListener(activity);
                builder.setSingleChoiceItems(colorNames, 0, listener);
                // Cancel reuses one singleton listener.
                builder.setNegativeButton(R.string.cancel, CancelDialogListener.INSTANCE);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_color_read_rahman_activity");
                return;
            }
            default: {
                ReadYaseenActivity activity = (ReadYaseenActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // Type 2 is the code passed to SurahChoiceClickListener for the Yaseen host.
                SurahChoiceClickListener listener = new SurahChoiceClickListener(activity, 2);
                builder.setSingleChoiceItems(colorNames, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissMulkMuzamilYaseenListener.YASEEN);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                // Logged only after the dialog is shown and the drawer is closed.
                activity.logEvent("btn_nav_text_color_languages_read_yaseen_activity");
                return;
            }
        }
    }
}

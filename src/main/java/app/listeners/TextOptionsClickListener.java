/*
 * Handles a third group of drawer buttons, choosing the screen by type: text size for
 * ReadMulkActivity (0), colour for ReadMuzamilActivity (1) and colour for ReadRahmanActivity (any
 * other). Each branch builds a single-choice AlertDialog from an AppData array, hooks a choice
 * listener for the clicked position and a cancel listener, shows it, and closes the drawer when
 * the binding and drawer exist. The Mulk branch logs its event first, the other two last. The host
 * is stored as Object and cast in onClick, so each type must be paired with the right activity
 * class.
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
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import app.reading.ui.OptionDialogListener;
import app.reading.ui.DismissSurahListener;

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
                activity.logEvent("btn_nav_text_size_read_mulk_activity");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Size");
                String[] sizes = AppData.TEXT_SIZES;
                // MulkOptionClickListener takes only the activity and receives the clicked size
                // position.
                MulkOptionClickListener listener = new MulkOptionClickListener(activity);
                // single-choice list with the first item checked
                builder.setSingleChoiceItems(sizes, 0, listener);
                // Cancel reuses one shared listener instance.
                builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);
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
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // OptionDialogListener is built with type 0 for the Muzamil host.
                OptionDialogListener listener = new OptionDialogListener(activity, 0);
                builder.setSingleChoiceItems(colorNames, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissSurahListener.MUZAMIL);
                builder.show();
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_color_read_muzamil_activity");
                return;
            }
            // Every type other than 0 and 1 reaches this branch.
            default: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select Color");
                String[] colorNames = AppData.COLOR_NAMES;
                // Type 1 selects the ReadRahmanActivity branch of DialogChoiceListener. That
                // branch ignores position 0 and indexes AppData.colors for the rest.
                DialogChoiceListener listener = new DialogChoiceListener(activity, 1);
                // The first entry is shown checked regardless of the current highlightColor.
                builder.setSingleChoiceItems(colorNames, 0, listener);
                builder.setNegativeButton(R.string.cancel, MulkRahmanDismissListener.RAHMAN);
                builder.show();
                // Null checks mean a missing binding or drawer only skips closing the drawer, and
                // the event below is still logged.
                ActivityDrawerHolder binding = activity.binding;
                if (binding != null) {
                    DrawerLayout drawer = binding.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawers();
                    }
                }
                activity.logEvent("btn_nav_text_color_languages_read_rahman_activity");
                return;
            }
        }
    }
}

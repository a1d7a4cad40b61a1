/*
 * Opens a single-choice dialog of AppData.languageNames, with OptionDialogListener handling the
 * pick and the shared YASEEN listener on Cancel, then closes the drawer behind it.
 */
package yaseen;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.data.AppData;
import app.listeners.DismissMulkMuzamilYaseenListener;
import app.reading.ui.OptionDialogListener;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import databinding.ActivityDrawerHolder;

/**
 * Drawer entry of ReadYaseenActivity that picks the translation language, then closes the drawer.
 */
public final class ReciterSelectClickListener implements View.OnClickListener {
    public final ReadYaseenActivity activity;

    public ReciterSelectClickListener(ReadYaseenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logEvent("btn_nav_languages_read_yaseen_activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Language");
        // OptionDialogListener loads AppData.languageFiles at the index picked from these names.
        builder.setSingleChoiceItems(AppData.languageNames, 0, new OptionDialogListener(activity, 1));
        builder.setNegativeButton(R.string.cancel, DismissMulkMuzamilYaseenListener.YASEEN);
        builder.show();
        ActivityDrawerHolder binding = activity.binding;
        // When binding is null the dialog still opens and only the drawer is left as it is.
        if (binding != null) {
            binding.drawerLayout.closeDrawers();
        }
    }
}

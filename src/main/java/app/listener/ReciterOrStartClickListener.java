/*
 * Serves two buttons, chosen by the mode given at construction, and casts the host to the matching
 * activity. Mode 0, on the Waqiah reader, shows the reciter list with the last saved choice
 * checked and closes the drawer. Any other mode, on the privacy policy screen, opens the main
 * screen, records a flag in preferences and finishes the current screen. A host of the wrong type
 * for its mode throws a ClassCastException on click.
 */
package app.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.extra.PrivacyPolicyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReciterOrStartClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the reciter dialog; every other value takes the start path.
     */
    public final int $mode;
    public final Object host;

    public ReciterOrStartClickListener(BaseActivity baseActivity, int i) {
        this.$mode = i;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$mode) {
            case 0:
                ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
                ReadWaqiahActivity readWaqiahActivity = (ReadWaqiahActivity) this.host;
                Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
                readWaqiahActivity.logEvent("btn_nav_reciters_read_waqiah_activity");
                AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
                builder.setTitle("Select Reciter");
                // Pre-select the reciter chosen last time
                Integer readWordIndex = readWaqiahActivity.getSharedPreferences(readWaqiahActivity.prefsName, 0).getInt("name", 0);
                readWaqiahActivity.reciterIndex = readWordIndex;
                AppData appData = AppData.INSTANCE;
                CharSequence[] items = AppData.reciterNames;
                Intrinsics.checkNotNull(readWordIndex);
                int intValue = readWordIndex.intValue();
                ReciterDialogListener reciterDialogListener = new ReciterDialogListener(readWaqiahActivity);
                // The saved index becomes the checked entry, so the list opens on the previous
                // choice.
                builder.setSingleChoiceItems(items, intValue, reciterDialogListener);
                builder.setNegativeButton(R.string.cancel, CloseDialogListener.instance);
                builder.show();
                // Closes the drawer after the dialog is shown; a null binding or drawer layout
                // only skips this step.
                ActivityDrawerHolder activityDrawerHolder = readWaqiahActivity.binding;
                if (activityDrawerHolder != null) {
                    DrawerLayout drawerLayout = activityDrawerHolder.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i = PrivacyPolicyActivity.requestCode;
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) this.host;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.logEvent("btn__start_privacy_policy_activity");
                Intent intent = new Intent(privacyPolicyActivity, MainActivity.class);
                privacyPolicyActivity.startActivity(intent);
                // Records the string "nextActivity" under "name" in MyPrefsFile, and apply() saves
                // it in the background.
                SharedPreferences.Editor edit = privacyPolicyActivity.getSharedPreferences("MyPrefsFile", 0).edit();
                edit.putString("name", "nextActivity");
                edit.apply();
                // finish() removes this screen from the back stack, so Back from MainActivity does
                // not return to it.
                privacyPolicyActivity.finish();
                return;
        }
    }
}

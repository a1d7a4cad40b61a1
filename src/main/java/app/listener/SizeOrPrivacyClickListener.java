/*
 * Serves two buttons, selected by the mode passed at construction. Mode 0, on the Waqiah reader,
 * logs the tap, shows the text size list with its first entry checked, routes the pick to
 * ColorDialogListener and closes the drawer. Any other mode, on the privacy policy screen, logs
 * the tap and opens the policy page through an ACTION_VIEW intent, leaving the screen open.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.extra.PrivacyPolicyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SizeOrPrivacyClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value means the privacy path.
     */
    public final int $mode;
    /**
     * Cast to ReadWaqiahActivity or PrivacyPolicyActivity according to the mode; a host of the
     * wrong type throws a ClassCastException.
     */
    public final Object host;

    public SizeOrPrivacyClickListener(BaseActivity baseActivity, int i) {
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
                readWaqiahActivity.logEvent("btn_nav_text_size_read_waqiah_activity");
                AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
                builder.setTitle("Select Size");
                AppData appData = AppData.INSTANCE;
                // These are display labels only. ColorDialogListener maps the picked index into
                // AppData.textSizes, so both arrays need the same order.
                String[] labels = AppData.TEXT_SIZES;
                ColorDialogListener colorDialogListener = new ColorDialogListener(readWaqiahActivity);
                builder.setSingleChoiceItems(labels, 0, colorDialogListener);
                builder.setNegativeButton(R.string.cancel, DismissWaqiahChoiceListener.INSTANCE);
                builder.show();
                // A null binding or drawer layout only skips closing the drawer.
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
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) this.host;
                int i = PrivacyPolicyActivity.requestCode;
                Intrinsics.checkNotNullParameter(privacyPolicyActivity, "this$0");
                privacyPolicyActivity.logEvent("btn_privacy_policy_activity");
                // If no app can open the page, startActivity throws an ActivityNotFoundException
                // out of onClick.
                privacyPolicyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-host.example/privacy-policy.html")));
                return;
        }
    }
}

/*
 * Serves three unrelated buttons, chosen by the mode passed at construction; each branch casts the
 * stored host to a different activity. Mode 0, on the Waqiah reader, shows a single-choice
 * language list and closes the drawer. Mode 1 finishes the back-press screen. Any other mode stops
 * downloads on the Muzamil reader and resets its download dialog. A host of the wrong activity
 * type for its mode makes the click throw a ClassCastException.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import app.data.AppData;
import download.DialogDownloadBinding;
import databinding.ActivityDrawerHolder;
import app.util.AppUtils;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.extra.BackPressActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageBackOrDownloadClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the download-cancel
     * path.
     */
    public final int $mode;
    /**
     * Held as Object and cast inside each branch, so its real type must match the mode.
     */
    public final Object host;

    public LanguageBackOrDownloadClickListener(BaseActivity baseActivity, int i) {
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
                readWaqiahActivity.logEvent("btn_nav_languages_read_waqiah_activity");
                AlertDialog.Builder builder = new AlertDialog.Builder(readWaqiahActivity);
                builder.setTitle("Select Language");
                AppData appData = AppData.INSTANCE;
                CharSequence[] items = AppData.languageNames;
                ReciterPickListener reciterPickListener = new ReciterPickListener(readWaqiahActivity);
                // The first language is checked at start, and the pick is handled by
                // ReciterPickListener, which is given the activity.
                builder.setSingleChoiceItems(items, 0, reciterPickListener);
                builder.setNegativeButton(R.string.cancel, CancelDialogListener.instance);
                builder.show();
                // The drawer closes once the dialog is up; a null binding or drawer layout only
                // skips this step.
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
            case 1:
                BackPressActivity backPressActivity = (BackPressActivity) this.host;
                int i = BackPressActivity.requestCode;
                Intrinsics.checkNotNullParameter(backPressActivity, "this$0");
                backPressActivity.logEvent("btn_no_back_press_activity");
                backPressActivity.finish();
                return;
            default:
                ReadMuzamilActivity.Companion companion2 = ReadMuzamilActivity.Companion;
                ReadMuzamilActivity readMuzamilActivity = (ReadMuzamilActivity) this.host;
                Intrinsics.checkNotNullParameter(readMuzamilActivity, "this$0");
                AppUtils.cancelDownloads();
                // The download position goes back to 0 together with clearing the status text
                // below, so the dialog shows nothing from the cancelled run.
                readMuzamilActivity.indexToDownload = 0;
                DialogDownloadBinding dialogDownloadBinding = readMuzamilActivity.dialogDownloadViewBind;
                // The binding and the dialog are both late-initialised, so a click before they are
                // created throws UninitializedPropertyAccessException instead of being ignored.
                if (dialogDownloadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDownloadViewBind");
                    throw null;
                }
                ((TextView) dialogDownloadBinding.statusText).setText("");
                Dialog dialog = readMuzamilActivity.customDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = readMuzamilActivity.customDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("customDialog");
                        throw null;
                    }
                }
                return;
        }
    }
}

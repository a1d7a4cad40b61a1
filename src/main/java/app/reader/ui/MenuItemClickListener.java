/*
 * Handles a navigation-drawer item for one of two reading screens, chosen by kind at construction.
 * Kind 0 treats the owner as the Rahman activity and opens a language picker. Any other kind
 * treats the owner as the Yaseen activity and opens a reciter picker. Both branches build a
 * single-choice AlertDialog with a cancel button and show it, close the drawer when the binding
 * and drawer exist, and log an analytics event named after the button.
 */
package app.reader.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.RahmanMulkDismissListener;
import app.listeners.SurahOptionClickListener;

import app.reading.ui.DismissTwoSurahListener;
import app.reading.ui.ReciterChoiceListener;

import base.BaseActivity;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import app.data.AppData;

public final class MenuItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    @Override
    final public void onClick(final View it) {

        // The owner is cast according to kind, so an owner of the wrong activity type throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                final ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) owner;

                AlertDialog.Builder builder = new AlertDialog.Builder(rahmanActivity);
                builder.setTitle("Select Language");


                SurahOptionClickListener surahOptionClickListener = new SurahOptionClickListener(rahmanActivity, 1);
                // The language list always opens with the first entry checked, whatever language
                // was chosen before.
                builder.setSingleChoiceItems(AppData.languageNames, 0, surahOptionClickListener);
                builder.setNegativeButton(R.string.cancel, RahmanMulkDismissListener.RAHMAN);

                builder.show();

                if (rahmanActivity.binding != null) {
                    if (rahmanActivity.binding.drawerLayout != null) {
                        rahmanActivity.binding.drawerLayout.closeDrawers();
                    }
                }

                rahmanActivity.logEvent("btn_nav_languages_read_rahman_activity");

                break;

            default:
                final ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) owner;

                AlertDialog.Builder yaseenBuilder = new AlertDialog.Builder(yaseenActivity);
                yaseenBuilder.setTitle("Select Reciter");


                // Reloads the saved reciter index from the activity's preferences under key
                // "name", defaulting to 0, so the checked item matches the last stored choice.
                SharedPreferences sp = yaseenActivity.getSharedPreferences(yaseenActivity.prefsName, Context.MODE_PRIVATE);
                yaseenActivity.reciterIndex = sp.getInt("name", 0);

                CharSequence[] items = AppData.yaseenReciterNames;

                int checkedItem = yaseenActivity.reciterIndex;

                ReciterChoiceListener reciterChoiceListener = new ReciterChoiceListener(yaseenActivity, 1);
                yaseenBuilder.setSingleChoiceItems(items, checkedItem, reciterChoiceListener);

                yaseenBuilder.setNegativeButton(R.string.cancel, DismissTwoSurahListener.YASEEN);
                yaseenBuilder.show();

                if (yaseenActivity.binding != null) {
                    if (yaseenActivity.binding.drawerLayout != null) {
                        yaseenActivity.binding.drawerLayout.closeDrawers();
                    }
                }

                yaseenActivity.logEvent("btn_nav_reciters_read_yaseen_activity");

                break;

        }
    }

    /**
     * kind must match the concrete type of activity: 0 for ReadRahmanActivity, any other value for
     * ReadYaseenActivity.
     */
    public MenuItemClickListener(BaseActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }
}

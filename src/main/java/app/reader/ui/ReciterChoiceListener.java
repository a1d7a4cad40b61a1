/*
 * Applies a reciter chosen in a single-choice dialog to the Rahman reading screen and saves the
 * choice. The reciter name label is updated first, when the binding exists. Index 0 stops the
 * current player, sets the play button to the pause icon and re-prepares the built-in audio. Any
 * other index looks up a remote file name, records it as the surah name and plays that downloaded
 * file. The chosen index is then stored under key "name" in the activity's preferences.
 */
package app.reader.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import app.data.AppData;

public final class ReciterChoiceListener implements DialogInterface.OnClickListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, int it) {
        final ReadRahmanActivity activity = this.activity;

        // AppData.rahmanReciterNames and AppData.remoteFiles need an entry for every index the
        // dialog can send.
        if (activity.binding != null && activity.binding.content != null)
            if (activity.binding.content.reciterNameText != null)
                activity.binding.content.reciterNameText.setText(AppData.rahmanReciterNames[it]);

        if (it == 0) {
            activity.mediaPlayer.stop();
            if (activity.binding != null) {
                if (activity.binding.playButton != null) {
                    activity.binding.playButton.setBackgroundResource(R.drawable.ic_pause);
                }
            }
            activity.preparePlayer();
        }

        else {
            String fileName = (String) AppData.remoteFiles[it];
            activity.surahName = fileName;
            activity.playDownloadedSurah(fileName);
        }

        dialog.dismiss();

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt("name", it);
        editor.apply();
    }

    public ReciterChoiceListener(ReadRahmanActivity activity) {
        this.activity = activity;
    }
}

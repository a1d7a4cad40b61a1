/*
 * Applies a pick from the reciter list. It writes the reciter's display name into the label,
 * starts playback for that reciter, closes the dialog and saves the index under "name" in the
 * activity's preferences. ReciterOrStartClickListener reads that saved index back to check the
 * same entry the next time the list opens.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.data.AppData;
import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReciterDialogListener implements DialogInterface.OnClickListener {
    public final ReadWaqiahActivity activity;

    public ReciterDialogListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityDrawerHolder activityDrawerHolder;
        AppCompatButton appCompatButton;
        ContentBinding contentBinding;
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        TextView textView = null;
        // textView stays null when the binding or its content is missing, and the label update is
        // then skipped.
        if (!((activityDrawerHolder = readWaqiahActivity.binding) == null || (contentBinding = activityDrawerHolder.content) == null)) {
            textView = contentBinding.reciterNameText;
        }
        // i must be valid for reciterNames and, when nonzero, for reciterFolders as well.
        if (textView != null) {
            AppData appData = AppData.INSTANCE;
            textView.setText(AppData.reciterNames[i]);
        }
        // Index 0 stops the current player and plays through playCurrent. Other indices take a
        // folder name from reciterFolders and play downloaded audio.
        if (i == 0) {
            readWaqiahActivity.mediaPlayer.stop();
            ActivityDrawerHolder activityDrawerHolder3 = readWaqiahActivity.binding;
            // The button is switched to the pause icon before playCurrent runs.
            if (!(activityDrawerHolder3 == null || (appCompatButton = activityDrawerHolder3.playButton) == null)) {
                appCompatButton.setBackgroundResource(R.drawable.ic_pause);
            }
            readWaqiahActivity.playCurrent();
        } else {
            AppData appData2 = AppData.INSTANCE;
            // For example, picking 2 stores reciterFolders[2] in reciterName, which
            // PlayPauseClickListener later uses to find files under the download directory.
            String str = (String) AppData.reciterFolders[i];
            readWaqiahActivity.reciterName = str;
            Intrinsics.checkNotNull(str);
            readWaqiahActivity.playDownloadedAudio(str);
        }
        dialogInterface.dismiss();
        // Saved after dismissing. Mode 0 opens the private preferences file, and apply() updates
        // memory at once but writes to disk in the background.
        SharedPreferences.Editor edit = readWaqiahActivity.getSharedPreferences(readWaqiahActivity.prefsName, 0).edit();
        edit.putInt("name", i);
        edit.apply();
    }
}

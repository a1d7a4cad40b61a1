/*
 * Reciter picker handler for ReadMuzamilActivity. It shows the chosen reciter's name, switches
 * audio, closes the dialog and saves the index. Index 0 stops the current player, sets the play
 * button background to ic_pause and prepares the player again. Any other index plays the URL at
 * that index of muzamilReciterUrls. The chosen index is stored as an int under key "name" in the
 * activity's prefsName preferences.
 */
package app.reading.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.data.AppData;
import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

public final class ReciterChoiceMuzamilListener implements DialogInterface.OnClickListener {
    public final ReadMuzamilActivity activity;

    public ReciterChoiceMuzamilListener(ReadMuzamilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityDrawerHolder binding = activity.binding;
        TextView targetTextView = null;

        // A missing binding or content only skips the label; the audio switch and the save still
        // run.
        if (binding != null) {
            ContentBinding content = binding.content;
            if (content != null) {
                targetTextView = content.reciterNameText;
            }
        }

        if (targetTextView != null) {
            AppData appData = AppData.INSTANCE;
            // which must be within muzamilReciterNames and, when not 0, also within
            // muzamilReciterUrls.
            targetTextView.setText(AppData.muzamilReciterNames[which]);
        }

        if (which == 0) {
            activity.mediaPlayer.stop();

            ActivityDrawerHolder flagBinding = activity.binding;
            if (flagBinding != null) {
                AppCompatButton playButton = flagBinding.playButton;
                if (playButton != null) {
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                }
            }
            activity.preparePlayer();
        } else {
            AppData appData = AppData.INSTANCE;
            String surahUrl = (String) AppData.muzamilReciterUrls[which];
            activity.surahName = surahUrl;
            // The check comes after the assignment, so a null URL entry is still stored in
            // surahName before this throws.
            Intrinsics.checkNotNull(surahUrl);
            activity.playSurah(surahUrl);
        }

        dialog.dismiss();

        SharedPreferences prefs = activity.getSharedPreferences(activity.prefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("name", which);
        // apply commits in the background, so the dialog closes without waiting for the write.
        editor.apply();
    }
}

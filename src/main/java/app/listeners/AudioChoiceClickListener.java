/*
 * Handles a pick from a list dialog for one of two reading screens, chosen by type. For the Mulk
 * screen it shows the chosen reciter's name, starts the matching audio and saves the picked index
 * under the key "name" in the activity's preferences. For the Yaseen screen it stores a shared
 * Arabic text colour and redraws the list. Each branch dismisses the dialog itself before
 * returning.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

/**
 * type 0 picks the reciter for ReadMulkActivity. Any other type sets the Arabic text colour for
 * ReadYaseenActivity. The activity must match the type, or the cast throws ClassCastException.
 */
public final class AudioChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; picks the switch branch on every click.
     */
    public final int type;
    /**
     * Held as Object and cast only inside onClick, so a type and activity mismatch shows up only
     * when the user picks an entry.
     */
    public final Object activity;

    public AudioChoiceClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity mulkActivity = (ReadMulkActivity) this.activity;
                ActivityDrawerHolder binding = mulkActivity.binding;
                // Each link of the binding chain is null-checked; if the view is not bound, the
                // name update is skipped but playback still runs.
                TextView reciterView = null;
                if (binding != null) {
                    ContentBinding content = binding.content;
                    if (content != null) {
                        reciterView = content.reciterNameText;
                    }
                }
                if (reciterView != null) {
                    // i must be a valid index into both AppData.MULK_RECITERS and
                    // AppData.audioUrls.
                    reciterView.setText(AppData.MULK_RECITERS[i]);
                }
                // The first entry stops playback
                if (i == 0) {
                    // Index 0 is the bundled reciter, so playback stops and restarts from its clip.
                    mulkActivity.mediaPlayer.stop();
                    // The binding is read again and null-checked before the play button's
                    // background is set to the pause drawable.
                    ActivityDrawerHolder currentBinding = mulkActivity.binding;
                    if (currentBinding != null) {
                        AppCompatButton playButton = currentBinding.playButton;
                        if (playButton != null) {
                            playButton.setBackgroundResource(R.drawable.ic_pause);
                        }
                    }
                    mulkActivity.playBundledSound();
                } else {
                    // For i of 1 or more the entry is kept in surahFolder and played, e.g. i = 2
                    // stores and plays audioUrls[2].
                    String audioUrl = (String) AppData.audioUrls[i];
                    mulkActivity.surahFolder = audioUrl;
                    mulkActivity.playLocalSurah(audioUrl);
                }
                dialogInterface.dismiss();
                // Mode 0 is Context.MODE_PRIVATE and apply() writes asynchronously; this runs for
                // every index, including 0, so the last pick is always saved.
                SharedPreferences.Editor editor = mulkActivity.getSharedPreferences(mulkActivity.prefsName, 0).edit();
                editor.putInt("name", i);
                editor.apply();
                return;
            }
            default: {
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activity;
                // The first entry leaves the setting unchanged
                if (i != 0) {
                    // A static field, so the colour applies to every ReadYaseenActivity; the
                    // adapter refresh makes rows redraw with it.
                    ReadYaseenActivity.arabicColor = AppData.colors[i];
                    RecyclerView.Adapter<?> adapter = yaseenActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}

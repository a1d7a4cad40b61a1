/*
 * Single-choice dialog handler with two unrelated jobs, chosen by kind. For kind 0 it sets
 * ReadMuzamilActivity's translation text colour and refreshes its list. For any other kind it
 * switches the reciter for ReadYaseenActivity: it updates the reciter label, restarts or replaces
 * playback, closes the dialog and saves the choice. The saved index is written under key "name" in
 * the activity's prefsName preferences.
 */
package app.reading.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.data.AppData;
import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class ReciterChoiceListener implements DialogInterface.OnClickListener {
    // 0: translation color for Muzamil, otherwise reciter for Yaseen
    public final int kind;
    /**
     * Cast according to kind, so a kind that does not match the activity's class throws
     * ClassCastException.
     */
    public final Object activityRef;

    public ReciterChoiceListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activityRef = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) this.activityRef;
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                Intrinsics.checkNotNullParameter(muzamilActivity, "this$0");

                // Index 0 leaves the colour as it is. For example, which=3 writes
                // AppData.colors[3] into the static backgroundColor, which ReadingAdapter applies
                // to translation text on the next bind.
                if (which != 0) {
                    AppData appData = AppData.INSTANCE;
                    ReadMuzamilActivity.backgroundColor = AppData.colors[which];

                    RecyclerView.Adapter adapter = muzamilActivity.readingAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged(); // refresh items
                    }
                }
                dialog.dismiss();
                break;

            default:
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activityRef;
                ReadYaseenActivity.Companion companion2 = ReadYaseenActivity.Companion;
                Intrinsics.checkNotNullParameter(yaseenActivity, "this$0");

                ActivityDrawerHolder binding = yaseenActivity.binding;
                TextView titleText = null;
                // When the binding or its content is missing, only the label update is skipped;
                // playback and saving still run.
                if (binding != null) {
                    ContentBinding content = binding.content;
                    if (content != null) {
                        titleText = content.reciterNameText;
                    }
                }
                if (titleText != null) {
                    AppData appData = AppData.INSTANCE;
                    // which must be within yaseenReciterNames and also within yaseenReciterUrls
                    // when it is not 0.
                    titleText.setText(AppData.yaseenReciterNames[which]);
                }

                // Index 0 is handled apart from the URL list: it stops the current player, sets
                // the play button background to ic_pause and calls preparePlayer. Other indices
                // play the URL at that index.
                if (which == 0) {
                    yaseenActivity.mediaPlayer.stop();
                    ActivityDrawerHolder playBtnBinding = yaseenActivity.binding;
                    if (playBtnBinding != null) {
                        AppCompatButton playBtn = playBtnBinding.playButton;
                        if (playBtn != null) {
                            playBtn.setBackgroundResource(R.drawable.ic_pause);
                        }
                    }
                    yaseenActivity.preparePlayer();
                } else {
                    AppData appData = AppData.INSTANCE;
                    String surah = (String) AppData.yaseenReciterUrls[which];
                    yaseenActivity.surahName = surah;
                    // The check comes after the assignment, so a null entry is still written to
                    // surahName before this throws.
                    Intrinsics.checkNotNull(surah);
                    yaseenActivity.playAya(surah);
                }

                dialog.dismiss();

                // Preferences are opened in private mode 0. apply writes in the background, so
                // onClick does not wait for disk.
                SharedPreferences.Editor editor = yaseenActivity.getSharedPreferences(yaseenActivity.prefsName, 0).edit();
                editor.putInt("name", which);
                editor.apply();
                break;
        }
    }
}

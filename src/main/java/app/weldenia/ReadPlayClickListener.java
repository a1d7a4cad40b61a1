/*
 * Sends one click to one of three actions chosen by switching_field: choosing surah code 1 on the
 * main screen and opening SelectSurahFormatActivity, opening the Mulk screen's start drawer, or
 * toggling Muzamil recitation. The owner is cast per branch, so the number given must match the
 * activity passed. The Muzamil branch works on the activity's mediaPlayer field. For the default
 * reciter it rebuilds the player from bundled sounds; otherwise it needs all 21 ayah files under
 * the base path and asks the activity to download any that are missing.
 */
package app.weldenia;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listener.SurahCompletionListener;
import app.reading.ui.PlayOnPreparedListener;
import app.reading.ui.PlaybackCompletionListener;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SelectSurahFormatActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

import app.data.AppData;

import base.BaseActivity;

import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ReadPlayClickListener implements View.OnClickListener {
    /**
     * Kept as Object because the three branches need three different activity types.
     */
    public final Object owner;

    /**
     * switching_field 0 expects a MainActivity, 1 a ReadMulkActivity and any other value a
     * ReadMuzamilActivity. A mismatch fails with ClassCastException when clicked.
     */
    public ReadPlayClickListener(BaseActivity owner, int switching_field) {
        this.switching_field = switching_field;
        this.owner = owner;
    }
    public final int switching_field;

    @Override
    public void onClick(View view) {
        try {
            switch (switching_field) {
                case 0:
                    MainActivity mainActivity = (MainActivity) owner;
                    Integer num = MainActivity.selectedSurah;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.logEvent("btn_yaseen_main_activity");
                    // Written before startActivity, so the static choice is already set when
                    // SelectSurahFormatActivity starts.
                    MainActivity.selectedSurah = 1;
                    mainActivity.startActivity(new Intent(mainActivity, SelectSurahFormatActivity.class));
                    return;
                case 1:
                    ReadMulkActivity mulkActivity = (ReadMulkActivity) owner;
                    ReadMulkActivity.Companion companion = ReadMulkActivity.Companion;
                    Intrinsics.checkNotNullParameter(mulkActivity, "this$0");
                    mulkActivity.logEvent("btn_setting_read_mulk_activity");
                    ActivityDrawerHolder activityDrawerHolder = mulkActivity.binding;
                    // A missing binding or drawerLayout leaves drawerOpen null, and checkNotNull
                    // then throws.
                    Boolean drawerOpen = activityDrawerHolder != null && activityDrawerHolder.drawerLayout != null ? activityDrawerHolder.drawerLayout.isDrawerOpen(GravityCompat.START) : null;
                    Intrinsics.checkNotNull(drawerOpen);
                    if (!drawerOpen) {
                        ActivityDrawerHolder activityDrawerHolder2 = mulkActivity.binding;
                        DrawerLayout drawerLayout = activityDrawerHolder2 != null ? activityDrawerHolder2.drawerLayout : null;
                        if (drawerLayout != null) {
                            // Only opens; a click with the drawer already open does nothing.
                            drawerLayout.openDrawer(GravityCompat.START);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) owner;
                    ReadMuzamilActivity.Companion companion2 = ReadMuzamilActivity.Companion;
                    Intrinsics.checkNotNullParameter(muzamilActivity, "this$0");
                    muzamilActivity.logEvent("btn_play_pause_read_muzamil_activity");
                    ActivityDrawerHolder activityDrawerHolder3 = muzamilActivity.binding;
                    ContentBinding contentBinding;
                    TextView tvSelectedSurah;
                    // Compares the displayed reciter name with the default one. Any missing view
                    // makes the left side null and the test false, which sends the click to the
                    // downloaded-file path.
                    boolean isDefaultReciter = Intrinsics.areEqual((activityDrawerHolder3 == null || (contentBinding = activityDrawerHolder3.content) == null || (tvSelectedSurah = contentBinding.reciterNameText) == null) ? null : tvSelectedSurah.getText(), muzamilActivity.getString(R.string.Ab_Basfar));
                    int aya = 0;
                    // Default reciter: the sounds ship with the app, so no file check is made.
                    if (isDefaultReciter) {
                        if (muzamilActivity.mediaPlayer.isPlaying()) {
                            ActivityDrawerHolder activityDrawerHolder4 = muzamilActivity.binding;
                            AppCompatButton playPauseButton;
                            if (!(activityDrawerHolder4 == null || (playPauseButton = activityDrawerHolder4.playButton) == null)) {
                                // The icon shows what the next click will do: play while paused,
                                // pause while playing.
                                playPauseButton.setBackgroundResource(R.drawable.ic_play);
                            }
                            muzamilActivity.mediaPlayer.pause();
                        } else {
                            ActivityDrawerHolder activityDrawerHolder5 = muzamilActivity.binding;
                            AppCompatButton playPauseButton;
                            if (!(activityDrawerHolder5 == null || (playPauseButton = activityDrawerHolder5.playButton) == null)) {
                                playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                            }
                            try {
                                // A new player is made for the ayah at the shared static
                                // playIndex, so a resume restarts that ayah from the top. An index
                                // outside surahMuzamilSounds throws
                                // ArrayIndexOutOfBoundsException, which this catch does not cover.
                                MediaPlayer surahMuzamilSounds = MediaPlayer.create(muzamilActivity, AppData.surahMuzamilSounds[ReadMuzamilActivity.playIndex].intValue());
                                // create returns null when the resource cannot be loaded. The
                                // check throws before release(), so the activity keeps its old
                                // player.
                                Intrinsics.checkNotNullExpressionValue(surahMuzamilSounds, "create(this, Data.surahMuzamilSounds[playIndex])");
                                // The old player is released only after its replacement exists,
                                // then the field is updated so later clicks use the new one.
                                muzamilActivity.mediaPlayer.release();
                                muzamilActivity.mediaPlayer = surahMuzamilSounds;
                                surahMuzamilSounds.setOnPreparedListener(PlayOnPreparedListener.INSTANCE);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached after both the pause and the play branch, so the listener is set
                        // on whichever player the field now holds.
                        muzamilActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListener(muzamilActivity, 1));
                        return;
                    }
                    // Downloaded reciter: files 0 through 20 must all exist; the loop sorts each
                    // index into found or missing.
                    ArrayList existingFiles = new ArrayList();
                    ArrayList<String> missingAyas = new ArrayList<>();
                    while (aya < 21) {
                        int next = aya + 1;
                        // basePath and surahName are joined as plain strings to form the folder.
                        // For example, index 4 checks basePath + surahName + "/4.mp3", matching
                        // the path given to setDataSource below.
                        if (new File(Intrinsics.stringPlus(muzamilActivity.basePath, muzamilActivity.surahName), aya + ".mp3").exists()) {
                            existingFiles.add(new File(muzamilActivity.surahName, aya + ".mp3"));
                        } else {
                            // Missing indices are collected as decimal strings for
                            // downloadMissing.
                            missingAyas.add(String.valueOf(aya));
                        }
                        aya = next;
                    }
                    if (missingAyas.size() > 0) {
                        // One absent file is enough to hand the whole missing list to the activity
                        // and return without playing; the next click checks again.
                        muzamilActivity.showDownloadDialog();
                        muzamilActivity.downloadMissing(missingAyas);
                        return;
                    } else if (muzamilActivity.mediaPlayer.isPlaying()) {
                        ActivityDrawerHolder activityDrawerHolder6 = muzamilActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder6 == null || (playPauseButton = activityDrawerHolder6.playButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_play);
                        }
                        muzamilActivity.mediaPlayer.pause();
                        // Pausing and playing both set a PlaybackCompletionListener here, while
                        // the bundled path uses SurahCompletionListener with code 1.
                        muzamilActivity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(muzamilActivity));
                        return;
                    } else {
                        ActivityDrawerHolder activityDrawerHolder7 = muzamilActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder7 == null || (playPauseButton = activityDrawerHolder7.playButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                        }
                        try {
                            // reset() brings the player back to idle so a new file can be set.
                            // prepare() loads it synchronously before start().
                            muzamilActivity.mediaPlayer.reset();
                            muzamilActivity.mediaPlayer.setDataSource("" + muzamilActivity.basePath + muzamilActivity.surahName + "/" + ReadMuzamilActivity.playIndex + ".mp3");
                            muzamilActivity.mediaPlayer.prepare();
                            muzamilActivity.mediaPlayer.start();
                        } catch (IllegalArgumentException | IOException e) {
                            // A load failure is only printed; the click still returns normally
                            // with the pause icon showing.
                            e.printStackTrace();
                        }
                        muzamilActivity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(muzamilActivity));
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables both leave onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

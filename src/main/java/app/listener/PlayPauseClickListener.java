/*
 * Toggles play and pause of the reading's audio on the Waqiah reader. When the reciter label shows
 * the Al_Ajmy string, audio comes from the bundled resources listed in AppData.surahWaqiahSounds.
 * Otherwise it comes from per-reciter files under the download directory, and any missing file
 * opens the download dialog instead of playing. Each playing path swaps the play button drawable
 * before acting and then installs a completion listener on whichever player is current. Anything
 * thrown in onClick is passed on unchanged through rethrow.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.data.AppData;
import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;
import app.util.AyaFileNames;

import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final ReadWaqiahActivity activity;

    public PlayPauseClickListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            ActivityDrawerHolder activityDrawerHolder;
            ReadWaqiahActivity readWaqiahActivity = this.activity;
            ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
            Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
            readWaqiahActivity.logEvent("btn_play_pause_read_waqiah_activity");
            ActivityDrawerHolder activityDrawerHolder2 = readWaqiahActivity.binding;
            // Stays null if any level of the binding is missing; the comparison below then fails
            // and the file-based path is taken.
            CharSequence text = null;
            if (activityDrawerHolder2 != null) {
                ContentBinding contentBinding = activityDrawerHolder2.content;
                if (contentBinding != null) {
                    TextView reciterNameView = contentBinding.reciterNameText;
                    if (reciterNameView != null) {
                        text = reciterNameView.getText();
                    }
                }
            }
            // Compares the label's text with the string resource, so the path depends on what the
            // reciter dialog last wrote into reciterNameText.
            if (Intrinsics.areEqual(text, readWaqiahActivity.getString(R.string.Al_Ajmy))) {
                // While playing, the icon switches to play and pause() keeps the current position
                // in the player.
                if (readWaqiahActivity.mediaPlayer.isPlaying()) {
                    activityDrawerHolder = readWaqiahActivity.binding;
                    if (activityDrawerHolder != null) {
                        AppCompatButton appCompatButton = activityDrawerHolder.playButton;
                        if (appCompatButton != null) {
                            appCompatButton.setBackgroundResource(R.drawable.ic_play);
                        }
                    }
                    readWaqiahActivity.mediaPlayer.pause();
                } else {
                    ActivityDrawerHolder activityDrawerHolder3 = readWaqiahActivity.binding;
                    if (activityDrawerHolder3 != null) {
                        AppCompatButton appCompatButton2 = activityDrawerHolder3.playButton;
                        if (appCompatButton2 != null) {
                            appCompatButton2.setBackgroundResource(R.drawable.ic_pause);
                        }
                    }
                    // Resuming builds a fresh player for playIndex instead of calling start() on
                    // the paused one, so playback does not continue from the old position.
                    try {
                        AppData appData = AppData.INSTANCE;
                        MediaPlayer create = MediaPlayer.create(readWaqiahActivity, AppData.surahWaqiahSounds[ReadWaqiahActivity.playIndex].intValue());
                        // If MediaPlayer.create returned null, this check throws, and the
                        // IllegalArgumentException handler below does not catch it.
                        Intrinsics.checkNotNullExpressionValue(create, "create(this, Data.surahWaqiahSounds[playIndex])");
                        // The old player is released before the field is replaced, which frees its
                        // native resources while a reference to it still exists.
                        readWaqiahActivity.mediaPlayer.release();
                        readWaqiahActivity.mediaPlayer = create;
                        create.setOnPreparedListener(PlayOnPreparedListener.WAQIAH_INSTANCE);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // Registered after both the pause and the resume branch, so pausing also
                // re-registers the listener.
                readWaqiahActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(readWaqiahActivity, 0));
                return;
            }
            // Sort the recordings of this reciter into downloaded files and missing indices
            ArrayList arrayList = new ArrayList();
            ArrayList<String> arrayList2 = new ArrayList<>();
            // Checks indices 0 to 96, 97 files in all. For example, if only 5 and 12 are missing,
            // arrayList2 becomes ["5", "12"] and playback does not start.
            for (int i2 = 0; i2 < 97; i2++) {
                // downloadDir and reciterName are joined with no separator between them, the same
                // way setDataSource builds its path below.
                if (new File(Intrinsics.stringPlus(readWaqiahActivity.downloadDir, readWaqiahActivity.reciterName), AyaFileNames.fileName(i2, ".mp3")).exists()) {
                    arrayList.add(new File(readWaqiahActivity.reciterName, AyaFileNames.fileName(i2, ".mp3")));
                } else {
                    arrayList2.add(String.valueOf(i2));
                }
            }
            // Any missing file stops here: the download dialog is shown and the missing indices
            // are passed to fetchAudioModels.
            if (arrayList2.size() > 0) {
                readWaqiahActivity.showDownloadDialog();
                readWaqiahActivity.fetchAudioModels(arrayList2);
                return;
            } else if (readWaqiahActivity.mediaPlayer.isPlaying()) {
                activityDrawerHolder = readWaqiahActivity.binding;
                if (activityDrawerHolder != null) {
                    AppCompatButton appCompatButton3 = activityDrawerHolder.playButton;
                    if (appCompatButton3 != null) {
                        appCompatButton3.setBackgroundResource(R.drawable.ic_play);
                    }
                }
                readWaqiahActivity.mediaPlayer.pause();
            } else {
                ActivityDrawerHolder activityDrawerHolder4 = readWaqiahActivity.binding;
                if (activityDrawerHolder4 != null) {
                    AppCompatButton appCompatButton4 = activityDrawerHolder4.playButton;
                    if (appCompatButton4 != null) {
                        appCompatButton4.setBackgroundResource(R.drawable.ic_pause);
                    }
                }
                try {
                    // reset() returns the player to its idle state so setDataSource is allowed
                    // again; prepare() blocks until the file is loaded, and only then does start()
                    // run.
                    readWaqiahActivity.mediaPlayer.reset();
                    MediaPlayer mediaPlayer2 = readWaqiahActivity.mediaPlayer;
                    mediaPlayer2.setDataSource("" + readWaqiahActivity.downloadDir + readWaqiahActivity.reciterName + '/' + ReadWaqiahActivity.playIndex + ".mp3");
                    readWaqiahActivity.mediaPlayer.prepare();
                    readWaqiahActivity.mediaPlayer.start();
                } catch (IllegalArgumentException | IOException e2) {
                    e2.printStackTrace();
                }
            }
            MediaPlayer mediaPlayer = readWaqiahActivity.mediaPlayer;
            // Installed with mode 0 on the player the field holds now, whether it was just paused
            // or just started.
            mediaPlayer.setOnCompletionListener(new SurahCompletionListener(readWaqiahActivity, 0));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from prepare()) unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

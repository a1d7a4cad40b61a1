/*
 * Sends one click to one of three actions chosen by switching_field: opening the privacy policy
 * page from the main screen, opening the Muzamil screen's start drawer, or toggling Rahman
 * recitation. The owner is cast to whatever activity the chosen branch needs. The Rahman branch
 * works on the activity's mediaPlayer field. For the default reciter it rebuilds the player from
 * bundled sounds; otherwise it needs all 79 ayah files in the base path and asks the activity to
 * fetch any that are missing.
 */
package app.weldenia;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listener.PlayOnPreparedListener;
import app.listener.SurahCompletionListener;
import app.listener.SurahCompletionListenerAlt;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import app.data.AppData;

import base.BaseActivity;

import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ReadMenuClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast per branch, so one class can serve screens of different types.
     */
    public final Object owner;

    /**
     * switching_field 0 expects a MainActivity, 1 a ReadMuzamilActivity and any other value a
     * ReadRahmanActivity. A wrong pairing is only detected on click, as a ClassCastException.
     */
    public ReadMenuClickListener(BaseActivity owner, int switching_field) {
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
                    // The event is logged before the intent starts, so it is recorded even if no
                    // app can open the page.
                    mainActivity.logEvent("btn_privacy_policy_main_activity");
                    // A VIEW intent with an https URI lets any installed browser open the page;
                    // startActivity throws ActivityNotFoundException if none can.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-host.example/privacy-policy.html")));
                    return;
                case 1:
                    ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) owner;
                    ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                    Intrinsics.checkNotNullParameter(muzamilActivity, "this$0");
                    muzamilActivity.logEvent("btn_setting_read_muzamil_activity");
                    ActivityDrawerHolder activityDrawerHolder = muzamilActivity.binding;
                    // drawerOpen is null when the binding or drawerLayout is missing, and
                    // checkNotNull then throws instead of ignoring the click.
                    Boolean drawerOpen = activityDrawerHolder != null && activityDrawerHolder.drawerLayout != null ? activityDrawerHolder.drawerLayout.isDrawerOpen(GravityCompat.START) : null;
                    Intrinsics.checkNotNull(drawerOpen);
                    if (!drawerOpen) {
                        ActivityDrawerHolder activityDrawerHolder2 = muzamilActivity.binding;
                        DrawerLayout drawerLayout = activityDrawerHolder2 != null ? activityDrawerHolder2.drawerLayout : null;
                        if (drawerLayout != null) {
                            // The button only opens the drawer; a click while the drawer is open
                            // has no effect.
                            drawerLayout.openDrawer(GravityCompat.START);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) owner;
                    ReadRahmanActivity.Companion companion2 = ReadRahmanActivity.Companion;
                    Intrinsics.checkNotNullParameter(rahmanActivity, "this$0");
                    rahmanActivity.logEvent("btn_nav_play_pause_read_rahman_activity");
                    ActivityDrawerHolder activityDrawerHolder3 = rahmanActivity.binding;
                    ContentBinding contentBinding;
                    TextView tvSelectedSurah;
                    // Compares the shown reciter name with the default reciter's string. A missing
                    // binding, content or label makes the left side null and the result false,
                    // which leads to the downloaded-file path.
                    boolean isDefaultReciter = Intrinsics.areEqual((activityDrawerHolder3 == null || (contentBinding = activityDrawerHolder3.content) == null || (tvSelectedSurah = contentBinding.reciterNameText) == null) ? null : tvSelectedSurah.getText(), rahmanActivity.getString(R.string.AbdulBasitAbdusSamad));
                    int aya = 0;
                    // Default reciter: the sounds are bundled resources, so no download check is
                    // made.
                    if (isDefaultReciter) {
                        if (rahmanActivity.mediaPlayer.isPlaying()) {
                            ActivityDrawerHolder activityDrawerHolder4 = rahmanActivity.binding;
                            AppCompatButton playPauseButton;
                            if (!(activityDrawerHolder4 == null || (playPauseButton = activityDrawerHolder4.playButton) == null)) {
                                // The icon always shows the next action: play after pausing, pause
                                // after starting.
                                playPauseButton.setBackgroundResource(R.drawable.ic_play);
                            }
                            rahmanActivity.mediaPlayer.pause();
                        } else {
                            ActivityDrawerHolder activityDrawerHolder5 = rahmanActivity.binding;
                            AppCompatButton playPauseButton;
                            if (!(activityDrawerHolder5 == null || (playPauseButton = activityDrawerHolder5.playButton) == null)) {
                                playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                            }
                            try {
                                // Builds a new player for the ayah at the shared static playIndex,
                                // so each resume restarts that ayah. An index beyond
                                // surahRahmanSounds throws ArrayIndexOutOfBoundsException, which
                                // this catch does not handle.
                                MediaPlayer surahRahmanSounds = MediaPlayer.create(rahmanActivity, AppData.surahRahmanSounds[ReadRahmanActivity.playIndex].intValue());
                                // create returns null when the resource cannot be loaded. The
                                // check throws before release(), so the activity keeps its current
                                // player.
                                Intrinsics.checkNotNullExpressionValue(surahRahmanSounds, "create(this, Data.surahRahmanSounds[playIndex])");
                                // Release and reassignment happen only once the new player exists,
                                // so the field never refers to a released player here.
                                rahmanActivity.mediaPlayer.release();
                                rahmanActivity.mediaPlayer = surahRahmanSounds;
                                surahRahmanSounds.setOnPreparedListener(PlayOnPreparedListener.RAHMAN_INSTANCE);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs after both the pause and the play branch, so the listener goes on
                        // whichever player the field now holds.
                        rahmanActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(rahmanActivity, 1));
                        return;
                    }
                    // Downloaded reciter: every ayah file 0 through 78 must be present; the loop
                    // sorts each index into found or missing.
                    ArrayList existingFiles = new ArrayList();
                    ArrayList<String> missingAyas = new ArrayList<>();
                    while (aya < 79) {
                        int next = aya + 1;
                        // The directory is basePath and surahName joined as plain strings. For
                        // example, index 12 checks basePath + surahName + "/12.mp3", the same
                        // shape as the path played below.
                        if (new File(Intrinsics.stringPlus(rahmanActivity.basePath, rahmanActivity.surahName), aya + ".mp3").exists()) {
                            existingFiles.add(new File(rahmanActivity.surahName, aya + ".mp3"));
                        } else {
                            // Missing indices are kept as decimal strings for downloadMissingAyas.
                            missingAyas.add(String.valueOf(aya));
                        }
                        aya = next;
                    }
                    if (missingAyas.size() > 0) {
                        // Any gap stops the click: the dialog is shown, the missing list is handed
                        // to the activity, and playback waits for a later click, which scans the
                        // folder again.
                        rahmanActivity.showDownloadDialog();
                        rahmanActivity.downloadMissingAyas(missingAyas);
                        return;
                    } else if (rahmanActivity.mediaPlayer.isPlaying()) {
                        ActivityDrawerHolder activityDrawerHolder6 = rahmanActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder6 == null || (playPauseButton = activityDrawerHolder6.playButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_play);
                        }
                        rahmanActivity.mediaPlayer.pause();
                        // Pausing and playing both install SurahCompletionListener with code 2,
                        // unlike the bundled path, which uses SurahCompletionListenerAlt with code
                        // 1.
                        rahmanActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListener(rahmanActivity, 2));
                        return;
                    } else {
                        ActivityDrawerHolder activityDrawerHolder7 = rahmanActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder7 == null || (playPauseButton = activityDrawerHolder7.playButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                        }
                        try {
                            // reset() returns the player to idle so a new file source can be set.
                            // prepare() loads the file synchronously on this thread before start()
                            // begins playback.
                            rahmanActivity.mediaPlayer.reset();
                            rahmanActivity.mediaPlayer.setDataSource("" + rahmanActivity.basePath + rahmanActivity.surahName + "/" + ReadRahmanActivity.playIndex + ".mp3");
                            rahmanActivity.mediaPlayer.prepare();
                            rahmanActivity.mediaPlayer.start();
                        } catch (IllegalArgumentException | IOException e) {
                            // A failed load is printed and the click returns normally, with the
                            // button already on the pause icon.
                            e.printStackTrace();
                        }
                        rahmanActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListener(rahmanActivity, 2));
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves onClick as it is.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the same throwable is thrown. The RuntimeException return
        // type only allows the throw rethrow(...) form at the call site.
        throw (T) thrown;
    }
}

/*
 * Sends one click to one of four screen actions, chosen by the switching_field passed at
 * construction: opening the main screen's start drawer, showing a text-colour picker on the Mulk
 * screen, opening the Rahman screen's drawer, or toggling Yaseen recitation. The owner is stored
 * untyped and cast in each branch, so the number passed must match the activity that branch
 * expects. The Yaseen branch reads and replaces the activity's mediaPlayer field. For the default
 * reciter it plays bundled audio; otherwise it checks the download folder and asks the activity to
 * fetch any missing ayah files before anything plays.
 */
package app.weldenia;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listener.SurahCompletionListenerAlt;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import app.data.AppData;

import base.BaseActivity;

import app.listeners.DismissMulkMuzamilYaseenListener;
import app.listeners.SurahChoiceClickListener;

import yaseen.AyaCompletionListener;
import app.listeners.StartPlaybackOnPreparedListener;

import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;
import databinding.MainBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ReadDrawerClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class can serve several activity types; each branch casts it to the
     * type it needs.
     */
    public final Object owner;

    /**
     * switching_field 0 expects a MainActivity, 1 a ReadMulkActivity, 2 a ReadRahmanActivity and
     * any other value a ReadYaseenActivity. A mismatched pair is accepted here but throws
     * ClassCastException on the first click.
     */
    public ReadDrawerClickListener(BaseActivity owner, int switching_field) {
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
        // Each branch logs its event before doing anything else, so the event is recorded even
        // when a later binding check throws.
        mainActivity.logEvent("btn_drawer_main_activity");
        MainBinding mainBinding = mainActivity.binding;
        // binding is read twice and each read is checked. If the throw helper returns, throw null still
        // raises NullPointerException.
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (!mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 != null) {
                // The click only opens the drawer; when the drawer is already open, nothing
                // happens.
                mainBinding2.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }    return;
            case 1:

                ReadMulkActivity mulkActivity = (ReadMulkActivity) owner;
                ReadMulkActivity.Companion companion = ReadMulkActivity.Companion;
                Intrinsics.checkNotNullParameter(mulkActivity, "this$0");
                mulkActivity.logEvent("btn_nav_text_color_languages_read_mulk_activity");
                // The options come from AppData.COLOR_NAMES, and a choice is handled by
                // SurahChoiceClickListener for this screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(mulkActivity);
                builder.setTitle("Select Color");
                String[] colors = AppData.COLOR_NAMES;
                SurahChoiceClickListener listener = new SurahChoiceClickListener(mulkActivity, 0);
                // Item 0 is always pre-checked, whatever colour is currently in use.
                builder.setSingleChoiceItems(colors, 0, listener);
                builder.setNegativeButton(R.string.cancel, DismissMulkMuzamilYaseenListener.MULK);
                builder.show();
                // show() does not block, so the drawer is closed while the dialog is already on
                // screen.
                ActivityDrawerHolder activityDrawerHolder = mulkActivity.binding;
                // A missing binding or drawer skips the close step instead of failing the click.
                DrawerLayout drawerLayout = activityDrawerHolder != null ? activityDrawerHolder.drawerLayout : null;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                return;
            case 2:
                ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) owner;
                ReadRahmanActivity.Companion companion2 = ReadRahmanActivity.Companion;
                Intrinsics.checkNotNullParameter(rahmanActivity, "this$0");
                rahmanActivity.logEvent("btn_setting_read_rahman_activity");
                ActivityDrawerHolder activityDrawerHolder2 = rahmanActivity.binding;
                // drawerOpen is null when the binding or its drawerLayout is missing, and
                // checkNotNull then throws. A missing drawer therefore fails this click, unlike
                // the close step in case 1.
                Boolean drawerOpen = activityDrawerHolder2 != null && activityDrawerHolder2.drawerLayout != null ? activityDrawerHolder2.drawerLayout.isDrawerOpen(GravityCompat.START) : null;
                Intrinsics.checkNotNull(drawerOpen);
                if (!drawerOpen) {
                    ActivityDrawerHolder activityDrawerHolder3 = rahmanActivity.binding;
                    DrawerLayout rahmanDrawerLayout = activityDrawerHolder3 != null ? activityDrawerHolder3.drawerLayout : null;
                    if (rahmanDrawerLayout != null) {
                        rahmanDrawerLayout.openDrawer(GravityCompat.START);
                        return;
                    }
                    return;
                }
                return;
            default:
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) owner;
                ReadYaseenActivity.Companion companion3 = ReadYaseenActivity.Companion;
                Intrinsics.checkNotNullParameter(yaseenActivity, "this$0");
                yaseenActivity.logEvent("btn_play_pause_read_yaseen_activity");
                ActivityDrawerHolder activityDrawerHolder4 = yaseenActivity.binding;
                ContentBinding contentBinding;
                TextView tvSelectedSurah;
                // Compares the reciter label with the default reciter's name. If the binding,
                // content or label is missing, the left side is null, the test is false, and the
                // click takes the downloaded-file path below.
                boolean isDefaultReciter = Intrinsics.areEqual((activityDrawerHolder4 == null || (contentBinding = activityDrawerHolder4.content) == null || (tvSelectedSurah = contentBinding.reciterNameText) == null) ? null : tvSelectedSurah.getText(), yaseenActivity.getString(R.string.MuhammadSiddiqAlMinshawi));
                int aya = 0;
                // Default reciter: the audio is bundled with the app, so no file check is needed.
                if (isDefaultReciter) {
                    if (yaseenActivity.mediaPlayer.isPlaying()) {
                        ActivityDrawerHolder activityDrawerHolder5 = yaseenActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder5 == null || (playPauseButton = activityDrawerHolder5.playButton) == null)) {
                            // The icon shows what the next click will do: play while audio is
                            // paused, pause while it plays.
                            playPauseButton.setBackgroundResource(R.drawable.ic_play);
                        }
                        yaseenActivity.mediaPlayer.pause();
                    } else {
                        ActivityDrawerHolder activityDrawerHolder6 = yaseenActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder6 == null || (playPauseButton = activityDrawerHolder6.playButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                        }
                        try {
                            // A new player is built for the ayah at the shared static playIndex,
                            // so resuming starts that ayah from its beginning. An index outside
                            // surahYaseenSounds throws ArrayIndexOutOfBoundsException, which this
                            // catch does not cover.
                            MediaPlayer surahYaseenSounds = MediaPlayer.create(yaseenActivity, AppData.surahYaseenSounds[ReadYaseenActivity.playIndex].intValue());
                            // MediaPlayer.create returns null when the resource cannot be loaded.
                            // The check throws at that point, before the old player is released,
                            // so the activity keeps its previous player.
                            Intrinsics.checkNotNullExpressionValue(surahYaseenSounds, "create(this, Data.surahYaseenSounds[playIndex])");
                            // The old player is released only after its replacement exists. The
                            // field is then pointed at the new one, so later clicks and listeners
                            // act on it.
                            yaseenActivity.mediaPlayer.release();
                            yaseenActivity.mediaPlayer = surahYaseenSounds;
                            surahYaseenSounds.setOnPreparedListener(StartPlaybackOnPreparedListener.INSTANCE);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached from both the pause and the play branch, so the listener is set on
                    // whichever player the field now holds, paused or playing.
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new AyaCompletionListener(yaseenActivity));
                    return;
                }
                // Downloaded reciter: all ayah files 0 through 83 must exist before playback. The
                // loop sorts each index into found files or missing names.
                ArrayList existingFiles = new ArrayList();
                ArrayList<String> missingAyas = new ArrayList<>();
                while (aya < 84) {
                    int next = aya + 1;
                    // The folder path joins downloadFolder and surahName as plain strings, with
                    // the ayah file as a child. For example, index 7 checks downloadFolder +
                    // surahName + "/7.mp3", the same shape of path played below.
                    if (new File(Intrinsics.stringPlus(yaseenActivity.downloadFolder, yaseenActivity.surahName), aya + ".mp3").exists()) {
                        existingFiles.add(new File(yaseenActivity.surahName, aya + ".mp3"));
                    } else {
                        // Missing indices are stored as decimal strings, the form that
                        // downloadAyaList receives.
                        missingAyas.add(String.valueOf(aya));
                    }
                    aya = next;
                }
                if (missingAyas.size() > 0) {
                    // One missing file is enough to stop here. The dialog is shown, the missing
                    // list is handed to the activity, and nothing plays; a later click scans the
                    // folder again.
                    yaseenActivity.showDownloadDialog();
                    yaseenActivity.downloadAyaList(missingAyas);
                    return;
                } else if (yaseenActivity.mediaPlayer.isPlaying()) {
                    ActivityDrawerHolder activityDrawerHolder7 = yaseenActivity.binding;
                    AppCompatButton playPauseButton;
                    if (!(activityDrawerHolder7 == null || (playPauseButton = activityDrawerHolder7.playButton) == null)) {
                        playPauseButton.setBackgroundResource(R.drawable.ic_play);
                    }
                    yaseenActivity.mediaPlayer.pause();
                    // The paused player gets the same completion listener as the play path, so
                    // both end in SurahCompletionListenerAlt with code 2.
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(yaseenActivity, 2));
                    return;
                } else {
                    ActivityDrawerHolder activityDrawerHolder8 = yaseenActivity.binding;
                    AppCompatButton playPauseButton;
                    if (!(activityDrawerHolder8 == null || (playPauseButton = activityDrawerHolder8.playButton) == null)) {
                        playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                    }
                    try {
                        // reset() puts the player back to idle so a new source can be set,
                        // whatever state it was in. prepare() then loads the file synchronously on
                        // this thread before start().
                        yaseenActivity.mediaPlayer.reset();
                        yaseenActivity.mediaPlayer.setDataSource("" + yaseenActivity.downloadFolder + yaseenActivity.surahName + "/" + ReadYaseenActivity.playIndex + ".mp3");
                        yaseenActivity.mediaPlayer.prepare();
                        yaseenActivity.mediaPlayer.start();
                    } catch (IllegalArgumentException | IOException e) {
                        // A missing or unreadable file is printed and the click returns normally,
                        // with the button already showing the pause icon.
                        e.printStackTrace();
                    }
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(yaseenActivity, 2));
                    return;
                }
        }
        } catch (Throwable throwable) {
            // Anything thrown in a branch, checked exceptions included, passes on unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

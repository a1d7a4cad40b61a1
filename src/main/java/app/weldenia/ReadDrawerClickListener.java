package app.weldenia;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import app.eventloop.c0_2;

import app.listener.SurahCompletionListenerAlt;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import common.Data;

import base.BaseActivity;

import app.listeners.DismissMulkMuzamilYaseenListener;
import app.listeners.SurahChoiceClickListener;

import player.YaseenCompletionListener;
import player.YaseenPlayOnPreparedListener;

import databinding.ActivityDrawerHolder;
import databinding.ContentBinding;
import databinding.MainBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * One click handler shared by four screens. switching_field picks the branch, and owner must be
 * the activity cast to in that branch, or the click throws ClassCastException.
 */
public final class ReadDrawerClickListener implements View.OnClickListener {
    public final Object owner;

    public ReadDrawerClickListener(BaseActivity owner, int switching_field) {
        this.switching_field = switching_field;
        this.owner = owner;
    }
    public final int switching_field;

    /**
     * 0 is the MainActivity drawer, 1 is the ReadMulkActivity colour dialog, 2 is the
     * ReadRahmanActivity drawer, and any other value, including negatives, is ReadYaseenActivity
     * play/pause.
     */
    @Override
    public void onClick(View view) {
        try {
        switch (switching_field) {
            case 0:
        MainActivity mainActivity = (MainActivity) owner;
        Integer num = MainActivity.selectedSurah;
        c0_2.g(mainActivity, "this$0");
        mainActivity.logEvent("btn_drawer_main_activity");
        MainBinding mainBinding = mainActivity.binding;
        // binding is read twice and each read is checked. If c0_2.o returns, throw null still
        // raises NullPointerException.
        if (mainBinding == null) {
            c0_2.o("binding");
            throw null;
        } else if (!mainBinding.drawerLayout.l(8388611)) {
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 != null) {
                mainBinding2.drawerLayout.p(8388611);
            } else {
                c0_2.o("binding");
                throw null;
            }
        }    return;
            case 1:

                ReadMulkActivity mulkActivity = (ReadMulkActivity) owner;
                ReadMulkActivity.Companion companion = ReadMulkActivity.Companion;
                c0_2.g(mulkActivity, "this$0");
                mulkActivity.logEvent("btn_nav_text_color_languages_read_mulk_activity");
                // The options come from Data.colors, and a choice is handled by
                // SurahChoiceClickListener for this screen.
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(mulkActivity);
                builder.a.d = "Select Color";
                builder.a();
                String[] colors = Data.colors;
                SurahChoiceClickListener listener = new SurahChoiceClickListener(mulkActivity, 0);
                AlertController.b_2 params = builder.a;
                params.i = colors;
                params.k = listener;
                params.m = 0;
                params.l = true;
                builder.b(R.string.cancel, DismissMulkMuzamilYaseenListener.MULK);
                builder.c();
                // The drawer call runs after the dialog is built and is skipped when the binding
                // or drawer is absent.
                ActivityDrawerHolder activityDrawerHolder = mulkActivity.binding;
                DrawerLayout drawerLayout = activityDrawerHolder != null ? activityDrawerHolder.drawerLayout : null;
                if (drawerLayout != null) {
                    drawerLayout.c(false);
                }
                return;
            case 2:
                ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) owner;
                ReadRahmanActivity.Companion companion2 = ReadRahmanActivity.Companion;
                c0_2.g(rahmanActivity, "this$0");
                rahmanActivity.logEvent("btn_setting_read_rahman_activity");
                ActivityDrawerHolder activityDrawerHolder2 = rahmanActivity.binding;
                // This is null when the binding or drawer is missing. Unboxing it in the test
                // below then throws rather than returning.
                Boolean drawerOpen = activityDrawerHolder2 != null && activityDrawerHolder2.drawerLayout != null ? activityDrawerHolder2.drawerLayout.l(8388611) : null;
                c0_2.c(drawerOpen);
                // This only opens the drawer and never closes it.
                if (!drawerOpen) {
                    ActivityDrawerHolder activityDrawerHolder3 = rahmanActivity.binding;
                    DrawerLayout rahmanDrawerLayout = activityDrawerHolder3 != null ? activityDrawerHolder3.drawerLayout : null;
                    if (rahmanDrawerLayout != null) {
                        rahmanDrawerLayout.p(8388611);
                        return;
                    }
                    return;
                }
                return;
            default:
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) owner;
                ReadYaseenActivity.Companion companion3 = ReadYaseenActivity.Companion;
                c0_2.g(yaseenActivity, "this$0");
                yaseenActivity.logEvent("btn_play_pause_read_yaseen_activity");
                ActivityDrawerHolder activityDrawerHolder4 = yaseenActivity.binding;
                ContentBinding contentBinding;
                TextView tvSelectedSurah;
                // A match with the displayed reciter name plays bundled clips. Any other name
                // needs downloaded files under downloadFolder.
                boolean isDefaultReciter = c0_2.a((activityDrawerHolder4 == null || (contentBinding = activityDrawerHolder4.content) == null || (tvSelectedSurah = contentBinding.tvSelectedSurah) == null) ? null : tvSelectedSurah.getText(), yaseenActivity.getString(R.string.MuhammadSiddiqAlMinshawi));
                int aya = 0;
                if (isDefaultReciter) {
                    if (yaseenActivity.mediaPlayer.isPlaying()) {
                        ActivityDrawerHolder activityDrawerHolder5 = yaseenActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder5 == null || (playPauseButton = activityDrawerHolder5.playPauseButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_play);
                        }
                        yaseenActivity.mediaPlayer.pause();
                    } else {
                        ActivityDrawerHolder activityDrawerHolder6 = yaseenActivity.binding;
                        AppCompatButton playPauseButton;
                        if (!(activityDrawerHolder6 == null || (playPauseButton = activityDrawerHolder6.playPauseButton) == null)) {
                            playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                        }
                        // The pause icon is set before this, so it stays when create throws and
                        // the old player remains in the field.
                        try {
                            // A new player for the clip at playIndex replaces the field on each
                            // resume, so the clip starts from its beginning.
                            MediaPlayer surahYaseenSounds = MediaPlayer.create(yaseenActivity, Data.surahYaseenSounds[ReadYaseenActivity.playIndex].intValue());
                            c0_2.f(surahYaseenSounds, "create(this, Data.surahYaseenSounds[playIndex])");
                            yaseenActivity.mediaPlayer = surahYaseenSounds;
                            surahYaseenSounds.setOnPreparedListener(YaseenPlayOnPreparedListener.INSTANCE);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // This is set after both branches so a newly created player also receives it.
                    // On pause it is set again on the current player.
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new YaseenCompletionListener(yaseenActivity));
                    return;
                }
                ArrayList existingFiles = new ArrayList();
                ArrayList<String> missingAyas = new ArrayList<>();
                // This checks 0.mp3 through 83.mp3, which is 84 files. One missing file is enough
                // to divert the click to downloading.
                while (aya < 84) {
                    int next = aya + 1;
                    if (new File(c0_2.m(yaseenActivity.downloadFolder, yaseenActivity.surahName), aya + ".mp3").exists()) {
                        existingFiles.add(new File(yaseenActivity.surahName, aya + ".mp3"));
                    } else {
                        missingAyas.add(String.valueOf(aya));
                    }
                    aya = next;
                }
                // If anything is missing, nothing plays. Only the missing numbers, such as "40",
                // go to downloadAyaList.
                if (missingAyas.size() > 0) {
                    yaseenActivity.showDownloadDialog();
                    yaseenActivity.downloadAyaList(missingAyas);
                    return;
                } else if (yaseenActivity.mediaPlayer.isPlaying()) {
                    ActivityDrawerHolder activityDrawerHolder7 = yaseenActivity.binding;
                    AppCompatButton playPauseButton;
                    if (!(activityDrawerHolder7 == null || (playPauseButton = activityDrawerHolder7.playPauseButton) == null)) {
                        playPauseButton.setBackgroundResource(R.drawable.ic_play);
                    }
                    yaseenActivity.mediaPlayer.pause();
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(yaseenActivity, 2));
                    return;
                } else {
                    ActivityDrawerHolder activityDrawerHolder8 = yaseenActivity.binding;
                    AppCompatButton playPauseButton;
                    if (!(activityDrawerHolder8 == null || (playPauseButton = activityDrawerHolder8.playPauseButton) == null)) {
                        playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                    }
                    try {
                        // reset makes a used player accept a new data source, and prepare must
                        // complete before start. prepare blocks this thread.
                        yaseenActivity.mediaPlayer.reset();
                        // This uses downloadFolder, the same folder the existence check used. For
                        // example, playIndex 2 gives downloadFolder + surahName + "/2.mp3".
                        yaseenActivity.mediaPlayer.setDataSource("" + yaseenActivity.downloadFolder + yaseenActivity.surahName + "/" + ReadYaseenActivity.playIndex + ".mp3");
                        yaseenActivity.mediaPlayer.prepare();
                        yaseenActivity.mediaPlayer.start();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    yaseenActivity.mediaPlayer.setOnCompletionListener(new SurahCompletionListenerAlt(yaseenActivity, 2));
                    return;
                }
        }
        } catch (Throwable throwable) {
            // rethrow passes checked exceptions out of onClick unchanged, without wrapping them.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

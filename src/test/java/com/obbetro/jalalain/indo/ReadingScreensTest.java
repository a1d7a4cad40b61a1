/*
 * Parameterized Robolectric tests for the non-audio jobs of the five reading screens: opening at a
 * given aya, the drawer, the language, size and colour pickers, the translation switch, copy,
 * share and the reciter picker. Each run gets the screen class, the surah name, its reciter names
 * and folders, its bundled sounds and its expected heading, top bar and status colour. The
 * screen's non-final statics hold the display settings, so they are saved before each test and put
 * back after it. Every media source is given an hour's length, so nothing finishes during the
 * one-second idles. Pickers are AlertDialog lists, and state() turns what row 0 shows into one
 * string so that "nothing changed" is a single comparison.
 */
package com.obbetro.jalalain.indo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppData;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The jobs of the reading screens, each run on all five through the listeners each screen wires. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ReadingScreensTest {
    /**
     * "{1}" names each run after the surah.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() {
        // Each row pairs a screen with the AppData arrays it is expected to use for reciter names,
        // reciter folders and bundled sounds.
        return Arrays.asList(new Object[][] {
            {ReadWaqiahActivity.class, "Waqiah", AppData.reciterNames, AppData.reciterFolders, AppData.surahWaqiahSounds,
                R.drawable.ic_surah_waqiah, R.drawable.ic_bg_top_pink, "#ff60c9"},
            {ReadMulkActivity.class, "Mulk", AppData.MULK_RECITERS, AppData.audioUrls, AppData.surahMulkSounds,
                R.drawable.ic_surah_mulk, R.drawable.ic_bg_top_orange, "#ffb341"},
            {ReadRahmanActivity.class, "Rahman", AppData.rahmanReciterNames, AppData.remoteFiles, AppData.surahRahmanSounds,
                R.drawable.ic_surah_rahman, R.drawable.ic_bg_top_blue, "#1ab6e6"},
            {ReadMuzamilActivity.class, "Muzamil", AppData.muzamilReciterNames, AppData.muzamilReciterUrls, AppData.surahMuzamilSounds,
                R.drawable.ic_surah_muazammil, R.drawable.ic_bg_top_purple, "#9540ff"},
            {ReadYaseenActivity.class, "Yaseen", AppData.yaseenReciterNames, AppData.yaseenReciterUrls, AppData.surahYaseenSounds,
                R.drawable.ic_surah_yaseen, R.drawable.ic_bg_top_green, "#00c3b0"},
        });
    }

    /**
     * Layouts whose click opens a picker. As the tests below show, reciterLayout opens the
     * languages, surahLayout the reciters, dialogLayout the Arabic size, textOptionsLayout the
     * Arabic colour and colorLayout the translation colour.
     */
    private static final int[] PICKERS = {R.id.reciterLayout, R.id.surahLayout, R.id.dialogLayout, R.id.textOptionsLayout, R.id.colorLayout};

    private final Class<? extends Activity> screen;
    private final String surah;
    private final String[] names;
    private final String[] folders;
    private final Integer[] sounds;
    private final int heading;
    private final int topBar;
    private final String statusColor;
    /**
     * Value of each saved static at the start of the test, keyed by field.
     */
    private final Map<Field, Object> statics = new HashMap<>();
    private Activity act;

    public ReadingScreensTest(Class<? extends Activity> screen, String surah, String[] names, String[] folders,
                              Integer[] sounds, int heading, int topBar, String statusColor) {
        this.screen = screen;
        this.surah = surah;
        this.names = names;
        this.folders = folders;
        this.sounds = sounds;
        this.heading = heading;
        this.topBar = topBar;
        this.statusColor = statusColor;
    }

    /** The display settings are the screen's statics, which outlive a test: each test starts from the defaults. */
    @Before
    public void saveStatics() throws Exception {
        for (Field f : screen.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) statics.put(f, f.get(null));
        }
        // An hour per source keeps any clip from ending during a test, so completion never moves
        // playback on by itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    @After
    public void restoreStatics() throws Exception {
        // Puts every saved static back, including settings a test changed through a picker.
        for (Map.Entry<Field, Object> e : statics.entrySet()) e.getKey().set(null, e.getValue());
    }

    /**
     * The intent may be null. The idle lets the list bind and scroll before checks.
     */
    private Activity launch(Intent intent) {
        act = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return act;
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs every task due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames: the drawer's slide is run on as a frame's draw would run it (computeScroll). */
    private static void settle(DrawerLayout drawer) {
        // Idles on both sides of computeScroll, so the drawer's posted work before the slide and
        // its callbacks after it both run.
        idle();
        drawer.computeScroll();
        idle();
    }

    private <T extends View> T find(int id) {
        return act.findViewById(id);
    }

    private View row(int position) {
        // The holder is null for rows not laid out, so callers use rows near the top.
        idle();
        return ((RecyclerView) find(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView rowView(int position, int id) {
        return row(position).findViewById(id);
    }

    private String label() {
        return ((TextView) find(R.id.reciterNameText)).getText().toString();
    }

    /**
     * Reads the asset "Data<surah>/<key>.txt", such as "DataMulk/arabic.txt", one list entry per
     * line.
     */
    private List<String> lines(String key) throws Exception {
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(act.getAssets().open("Data" + surah + "/" + key + ".txt")))) {
            for (String s; (s = r.readLine()) != null; ) out.add(s);
        }
        return out;
    }

    private AlertDialog open(int picker) {
        find(picker).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void choose(int picker, int item) {
        AlertDialog dialog = open(picker);
        // Clicking an item must also dismiss the dialog.
        shadowOf(dialog.getListView()).performItemClick(item);
        idle();
        assertFalse(dialog.isShowing());
    }

    /** What row 0 shows, the reciter label and the saved reciter. */
    private String state() {
        // Joins the row 0 texts, the translation's visibility, the Arabic size, both colours, the
        // reciter label and the saved reciter preferences. Two equal results mean none of these
        // changed.
        TextView arabic = rowView(0, R.id.textArabic);
        TextView translation = rowView(0, R.id.textLanguages);
        return arabic.getText() + "|" + translation.getText() + "|" + translation.getVisibility() + "|" + arabic.getTextSize()
            + "|" + arabic.getCurrentTextColor() + "|" + translation.getCurrentTextColor() + "|" + label()
            + "|" + act.getSharedPreferences("RecitersName" + surah, 0).getAll();
    }

    private MediaPlayer player() throws Exception {
        // mediaPlayer is read reflectively from this activity instance, so it is whichever player
        // the screen holds now.
        return (MediaPlayer) screen.getField("mediaPlayer").get(act);
    }

    @Test
    public void openingShowsTheTextsAtTheAyaAndTheScreensLook() throws Exception {
        launch(new Intent().putExtra("AyaId", 5));
        RecyclerView list = find(R.id.recyclerView);
        assertEquals(lines("arabic").size(), list.getAdapter().getItemCount());
        assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(lines("arabic").get(5), rowView(5, R.id.textArabic).getText().toString());
        assertEquals(lines("english").get(5), rowView(5, R.id.textLanguages).getText().toString());
        assertEquals(heading, shadowOf(find(R.id.surahImage).getBackground()).getCreatedFromResId());
        assertEquals(topBar, shadowOf(find(R.id.topLayout).getBackground()).getCreatedFromResId());
        assertEquals(topBar, shadowOf(find(R.id.headerLayout).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor(statusColor), act.getWindow().getStatusBarColor());
        assertEquals(names[0], label());
    }

    @Test
    public void drawerButtonOpensTheDrawer() {
        launch(null);
        DrawerLayout drawer = find(R.id.drawerLayout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        find(R.id.drawerButton).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void languagePickerReloadsTheTranslationAndClosesTheDrawer() throws Exception {
        launch(null);
        DrawerLayout drawer = find(R.id.drawerLayout);
        find(R.id.drawerButton).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        AlertDialog dialog = open(R.id.reciterLayout);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Arrays.asList(AppData.languageNames), Arrays.asList(items(dialog)));
        dialog.dismiss();
        choose(R.id.reciterLayout, 1);
        assertEquals(lines(AppData.languageFiles[1]).get(0), rowView(0, R.id.textLanguages).getText().toString());
        assertEquals(lines("arabic").get(0), rowView(0, R.id.textArabic).getText().toString());
    }

    @Test
    public void sizePickerSetsTheArabicSize() {
        launch(null);
        // The expected pixel size is the chosen size times scaledDensity; with a density of 2, a
        // size of 20 becomes 40. The first check makes sure the choice changes something.
        float size = AppData.textSizes[3] * act.getResources().getDisplayMetrics().scaledDensity;
        assertNotEquals(size, rowView(0, R.id.textArabic).getTextSize(), 0.01f);
        choose(R.id.dialogLayout, 3);
        assertEquals(size, rowView(0, R.id.textArabic).getTextSize(), 0.01f);
    }

    @Test
    public void colourPickersSetTheirOwnColour() {
        launch(null);
        // Black is the translation colour expected before its own picker is used.
        int black = Color.parseColor("#000000");
        choose(R.id.textOptionsLayout, 2);
        assertEquals(Color.parseColor(AppData.colors[2]), rowView(0, R.id.textArabic).getCurrentTextColor());
        assertEquals(black, rowView(0, R.id.textLanguages).getCurrentTextColor());
        choose(R.id.colorLayout, 3);
        assertEquals(Color.parseColor(AppData.colors[3]), rowView(0, R.id.textLanguages).getCurrentTextColor());
        assertEquals(Color.parseColor(AppData.colors[2]), rowView(0, R.id.textArabic).getCurrentTextColor());
    }

    @Test
    public void translationSwitchHidesAndShowsEveryTranslation() {
        launch(null);
        RecyclerView list = find(R.id.recyclerView);
        // The first click hides every bound row's translation and the second shows them again.
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            find(R.id.toggleCheckBox).performClick();
            idle();
            assertTrue(list.getChildCount() > 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                assertEquals(visibility, list.getChildAt(i).findViewById(R.id.textLanguages).getVisibility());
            }
        }
    }

    @Test
    public void translationSwitchShowsTheHiddenStateWhenTheScreenIsOpenedAgain() {
        launch(null);
        find(R.id.toggleCheckBox).performClick();
        launch(null);
        CompoundButton toggle = find(R.id.toggleCheckBox);
        assertFalse(toggle.isChecked());
        assertEquals(View.GONE, rowView(0, R.id.textLanguages).getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, rowView(0, R.id.textLanguages).getVisibility());
    }

    @Test
    public void copyPutsTheRowOnTheClipboardAndSaysSo() {
        launch(null);
        String arabic = rowView(1, R.id.textArabic).getText().toString();
        row(1).findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(arabic, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast repeats the copied text, then a newline and "Copied".
        assertEquals(arabic + "\nCopied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheRowsTexts() {
        launch(null);
        // The shared text is the row's Arabic, a newline, then its translation.
        String text = rowView(1, R.id.textArabic).getText() + "\n" + rowView(1, R.id.textLanguages).getText();
        row(1).findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reciterPickerShowsSavesAndPlaysTheChosenReciter() throws Exception {
        // Reciter 1's folder is filled with one empty file per row, so that reciter counts as
        // downloaded. mkdirs must create the folder, so it may not exist beforehand.
        launch(null);
        int rows = ((RecyclerView) find(R.id.recyclerView)).getAdapter().getItemCount();
        File folder = new File(act.getExternalFilesDir(null), "Aya downloaded " + surah + "/" + folders[1]);
        assertTrue(folder.mkdirs());
        for (int i = 0; i < rows; i++) assertTrue(new File(folder, i + ".mp3").createNewFile());
        // Tapping row 1 sets the playing row and gives a first player to compare with.
        row(1).performClick();
        MediaPlayer tapped = player();

        AlertDialog dialog = open(R.id.surahLayout);
        assertEquals(Arrays.asList(names), Arrays.asList(items(dialog)));
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        dialog.dismiss();
        // Choosing reciter 0 saves 0 and replaces the player with row 1's bundled sound. It plays
        // only once its prepared listener fires.
        choose(R.id.surahLayout, 0);
        assertEquals(names[0], label());
        assertEquals(0, act.getSharedPreferences("RecitersName" + surah, 0).getInt("name", -1));
        assertNotSame(tapped, player());
        assertEquals((int) sounds[1], shadowOf(player()).getSourceResId());
        shadowOf(player()).invokePreparedListener();
        assertTrue(player().isPlaying());

        // Choosing reciter 1 saves 1 and plays row 1's downloaded file straight away.
        choose(R.id.surahLayout, 1);
        assertEquals(names[1], label());
        assertEquals(1, act.getSharedPreferences("RecitersName" + surah, 0).getInt("name", -1));
        assertEquals(DataSource.toDataSource(new File(folder, "1.mp3").getPath()), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());

        // A new screen must read the saved reciter back into the label and the list's checked
        // item.
        launch(null);
        assertEquals(names[1], label());
        assertEquals(1, open(R.id.surahLayout).getListView().getCheckedItemPosition());
    }

    private static String[] items(AlertDialog dialog) {
        // The picker's entries as strings, in list order.
        ListAdapter adapter = dialog.getListView().getAdapter();
        String[] out = new String[adapter.getCount()];
        for (int i = 0; i < out.length; i++) out[i] = adapter.getItem(i).toString();
        return out;
    }

    @Test
    public void cancellingAnyPickerChangesNothing() {
        // The negative button of every picker must close it and leave state() exactly as it was
        // before any picker opened.
        launch(null);
        String before = state();
        for (int picker : PICKERS) {
            AlertDialog dialog = open(picker);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(before, state());
        }
    }

    /** The pickers' first entry: "Keep" leaves size and colours as they are, while the first language is applied. */
    @Test
    public void firstEntryKeepsSizeAndColoursButAppliesTheLanguage() throws Exception {
        // Size, both colours and language are set away from their defaults first, so a "Keep" that
        // reset anything would change state().
        launch(null);
        choose(R.id.dialogLayout, 3);
        choose(R.id.textOptionsLayout, 2);
        choose(R.id.colorLayout, 3);
        choose(R.id.reciterLayout, 1);
        String set = state();
        for (int picker : new int[] {R.id.dialogLayout, R.id.textOptionsLayout, R.id.colorLayout}) choose(picker, 0);
        assertEquals(set, state());
        choose(R.id.reciterLayout, 0);
        assertEquals(lines(AppData.languageFiles[0]).get(0), rowView(0, R.id.textLanguages).getText().toString());
    }
}

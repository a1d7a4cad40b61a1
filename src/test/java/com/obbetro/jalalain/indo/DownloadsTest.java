/*
 * Runs the same download scenarios against five reading screens. Each test serves a temporary
 * folder through AudioServer, points BaseAPI at it, builds the screen, and drives it through the
 * reciter picker and the download dialog. The main looper is polled while downloads run on other
 * threads; after each test the downloads are cancelled, and the server is stopped only once
 * DownloadTask.RUNNING is empty. Files are served as prefix plus three-digit row but saved as
 * row.mp3 under the screen's own folder, and each served file holds its own name, so a saved file
 * shows which one it came from.
 */
package com.obbetro.jalalain.indo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import downloader.DownloadTask;
import app.util.AppUtils;
import at.grabner.circleprogress.CircleProgressView;
import audioserver.AudioServer;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.api.BaseAPI;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The download jobs, each on all five screens: the reciter is chosen in the screen's own picker,
 * the folder is listed on and the files fetched from the audio server stand-in on 127.0.0.1.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Each row feeds the constructor in order; {1}, the surah label, names the runs.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
            {ReadWaqiahActivity.class, "Waqiah", "Waqiya", "056", 97, R.drawable.ic_bg_top_pink, "indexToDownload"},
            {ReadMulkActivity.class, "Mulk", "Mulk", "067", 31, R.drawable.ic_bg_top_orange, "downloadIndex"},
            {ReadRahmanActivity.class, "Rahman", "SurahRahman", "055", 79, R.drawable.ic_bg_top_blue, "indexToDownload"},
            {ReadMuzamilActivity.class, "Muzamil", "Muzzamil", "073", 21, R.drawable.ic_bg_top_purple, "indexToDownload"},
            {ReadYaseenActivity.class, "Yaseen", "SurahYaseen", "036", 84, R.drawable.ic_bg_top_green, "indexToDownload"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String surah;
    private final String remote;
    private final String prefix;
    /**
     * Number of files in the surah, one per row, e.g. 31 for Mulk.
     */
    private final int rows;
    private final int header;
    /**
     * Name of the screen's public int field holding the download counter, read by counter().
     */
    private final String counter;
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private File served;
    private AudioServer server;
    private Activity act;

    public DownloadsTest(Class<? extends Activity> screen, String surah, String remote, String prefix, int rows, int header, String counter) {
        this.screen = screen;
        this.surah = surah;
        this.remote = remote;
        this.prefix = prefix;
        this.rows = rows;
        this.header = header;
        this.counter = counter;
    }

    /** The server holds every row of "Reciter Two" (folder reciter_two), each file's text its own name. */
    @Before
    public void serve() throws Exception {
        served = new File(temp.getRoot(), remote + "/reciter_two");
        assertTrue(served.mkdirs());
        for (int i = 0; i < rows; i++) Files.write(new File(served, name(i)).toPath(), name(i).getBytes(StandardCharsets.UTF_8));
        // The base URL is taken from the running server, so BaseAPI is set only after start.
        server = AudioServer.start(0, temp.getRoot());
        BaseAPI.INSTANCE.setBASE_URL(server.url());
        // Every data source the player is given reports a 1000 ms duration with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        act = Robolectric.buildActivity(screen).setup().get();
    }

    @After
    public void stop() {
        // Waiting for RUNNING to empty before stopping the server keeps a running task from
        // hitting a stopped server or outliving the test.
        AppUtils.cancelDownloads();
        waitFor(DownloadTask.RUNNING::isEmpty);
        server.stop();
    }

    private String name(int row) {
        // Row 5 of Mulk is 067005.mp3; rows run 0 to rows - 1.
        return prefix + String.format("%03d", row) + ".mp3";
    }

    /** Where the screen keeps Reciter Two's files. */
    private File saved() {
        return new File(act.getExternalFilesDir(null), "Aya downloaded " + surah + "/reciter_two");
    }

    /** Picks "Reciter Two" in the drawer's reciter picker and returns the dialog then showing. */
    private Dialog chooseReciter() {
        act.findViewById(R.id.surahLayout).performClick();
        // The picker is shown through the main looper, so it is idled before item 1 is clicked;
        // the dialog showing afterwards carries the status text and progress ring.
        shadowOf(getMainLooper()).idle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper while the background GETs go on, until done (at most 20 s). */
    private static void waitFor(BooleanSupplier done) {
        // Each pass idles the main looper so callbacks posted from download threads run, then
        // checks done; the 2 ms sleep gives those threads time.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private int counter() throws Exception {
        // Class.getField finds only public fields, so the counter field must be public on the
        // screen.
        return screen.getField(counter).getInt(act);
    }

    private static String status(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.statusText)).getText().toString();
    }

    @Test
    public void missingRowsAreDownloadedOneByOneWithStatusAndRing() throws Exception {
        assertTrue(saved().mkdirs());
        // Empty local files for every row but 5, 12 and 20 leave exactly three to fetch.
        for (int i = 0; i < rows; i++) if (i != 5 && i != 12 && i != 20) assertTrue(new File(saved(), i + ".mp3").createNewFile());
        Dialog dialog = chooseReciter();
        assertTrue(dialog.isShowing());
        assertEquals(header, shadowOf(dialog.findViewById(R.id.headerLayout).getBackground()).getCreatedFromResId());
        TextView status = dialog.findViewById(R.id.statusText);
        CircleProgressView ring = dialog.findViewById(R.id.progressView);
        List<String> steps = new ArrayList<>();
        // each step's status with the ring as the screen leaves it once that step is set up
        status.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Posting the record puts it after the rest of the step's main-thread work, so the
                // ring value is the one the screen set for that step.
                new Handler(getMainLooper()).post(() -> steps.add(status.getText() + " @" + ring.getValue()));
            }
        });
        waitFor(() -> !dialog.isShowing());
        // Only missing rows count toward "out of 3", and the ring matches whole percentages done
        // before each step: 0/3 gives 0, 1/3 gives 33, 2/3 gives 66.
        assertEquals(Arrays.asList("Downloading aya 1 out of 3 @0.0", "Downloading aya 2 out of 3 @33.0", "Downloading aya 3 out of 3 @66.0"), steps);
        for (int i : new int[] {5, 12, 20}) {
            assertArrayEquals(name(i).getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(saved(), i + ".mp3").toPath()));
        }
        // Files already present are left as they were, and nothing extra is saved.
        assertEquals(0, new File(saved(), "0.mp3").length());
        assertEquals(rows, saved().list().length);
    }

    @Test
    public void afterTheLastFileTheDialogClosesAndPlayPlaysTheDownloadedFile() throws Exception {
        Dialog dialog = chooseReciter();
        waitFor(() -> !dialog.isShowing());
        // The counter is back to 0 once every row is saved.
        assertEquals(0, counter());
        assertEquals(rows, saved().list().length);
        act.findViewById(R.id.playButton).performClick();
        shadowOf(getMainLooper()).idle();
        MediaPlayer player = (MediaPlayer) screen.getField("mediaPlayer").get(act);
        // playIndex is read as a static field, hence the null target; the player's source must be
        // that row's saved file.
        int at = screen.getField("playIndex").getInt(null);
        assertEquals(DataSource.toDataSource(new File(saved(), at + ".mp3").getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aListingOrFileErrorShowsTryAgainInTheDialog() throws Exception {
        String tryAgain = act.getString(R.string.tryAgain);
        File away = new File(temp.getRoot(), "away");
        // Moving the reciter folder away makes the listing fail, so the dialog stays open showing
        // try again.
        assertTrue(served.renameTo(away));
        Dialog listing = chooseReciter();
        waitFor(() -> status(listing).equals(tryAgain));
        assertTrue(listing.isShowing());
        listing.findViewById(R.id.cancelText).performClick();

        assertTrue(away.renameTo(served));
        // With the folder back but row 1's file gone, Play starts a fetch that saves row 0 and
        // stops at row 1 with try again, leaving no 1.mp3.
        assertTrue(new File(served, name(1)).delete());
        act.findViewById(R.id.playButton).performClick();
        Dialog file = ShadowDialog.getLatestDialog();
        waitFor(() -> status(file).equals(tryAgain));
        assertTrue(file.isShowing());
        assertTrue(new File(saved(), "0.mp3").exists());
        assertFalse(new File(saved(), "1.mp3").exists());
    }

    @Test
    public void cancelStopsTheDownloadsResetsAndCloses() throws Exception {
        Dialog dialog = chooseReciter();
        waitFor(() -> status(dialog).startsWith("Downloading aya "));
        // The status reads "Downloading aya N out of M", so word 2 is the step reached.
        int step = Integer.parseInt(status(dialog).split(" ")[2]);
        dialog.findViewById(R.id.cancelText).performClick();
        waitFor(DownloadTask.RUNNING::isEmpty);
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, counter());
        assertEquals("", status(dialog));
        // Cancelling resets the counter and clears the status, and no more files are saved than
        // the step reached.
        assertTrue(saved().list().length <= step);
    }

    /** A server that can't be reached at all also says try again, rather than leaving the dialog blank. */
    @Test
    public void anUnreachableServerShowsTryAgain() {
        // Stopping the server first makes every request fail to connect.
        server.stop();
        Dialog dialog = chooseReciter();
        waitFor(() -> status(dialog).equals(act.getString(R.string.tryAgain)));
        assertTrue(dialog.isShowing());
    }
}

/*
 * Parameterized Robolectric tests that run every audio path on each of the five reading screens.
 * Each run gets the screen class, the surah name used in resource and folder names, its row count
 * and its remote folder name. Before each test, every media player created is collected, and every
 * bundled clip and downloaded file is registered with a one-second length and a readable name, so
 * playing() can report which rows play. Tests press the play button, tap rows and advance the
 * clock by one clip to finish playback. They then check the players, the button icon, the row
 * highlight and the screen's static playIndex.
 */
package com.obbetro.jalalain.indo

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Audio on the five reading screens, each job on every screen through the listeners it wires. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ReadingAudioTest(private val screen: Class<out Activity>, private val surah: String, private val rows: Int, private val remote: String) {
    /**
     * Length in milliseconds given to every source, so advancing the clock by CLIP finishes
     * whatever is playing.
     */
    companion object {
        const val CLIP = 1000

        /**
         * "{1}" names each run after the surah, such as "[Mulk]".
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun screens() = listOf(
            arrayOf(ReadWaqiahActivity::class.java, "Waqiah", 97, "Waqiya"),
            arrayOf(ReadMulkActivity::class.java, "Mulk", 31, "Mulk"),
            arrayOf(ReadRahmanActivity::class.java, "Rahman", 79, "SurahRahman"),
            arrayOf(ReadMuzamilActivity::class.java, "Muzamil", 21, "Muzzamil"),
            arrayOf(ReadYaseenActivity::class.java, "Yaseen", 84, "SurahYaseen"))
    }

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val players = ArrayList<ShadowMediaPlayer>()
    private val names = HashMap<DataSource, String>()
    /**
     * Folder for reciter 1's files under the app's external files directory, such as "Aya
     * downloaded Mulk/reciter_two".
     */
    private val folder by lazy { File(app.getExternalFilesDir(null), "Aya downloaded $surah/reciter_two") }
    private lateinit var activity: Activity

    /**
     * Bundled clip for a row as a resource URI. For "Waqiah" and row 7 the raw resource name is
     * "waqiah_007".
     */
    private fun clip(i: Int) = DataSource.toDataSource("android.resource://${app.packageName}/" +
        app.resources.getIdentifier("%s_%03d".format(surah.lowercase(), i), "raw", app.packageName))
    /**
     * Downloaded file for a row, such as "<folder>/7.mp3".
     */
    private fun file(i: Int) = DataSource.toDataSource("${folder.path}/$i.mp3")

    @Before
    fun register() {
        // playIndex is static, so it keeps the previous test's row unless reset here.
        screen.getField("playIndex").setInt(null, 0)
        // Shadows are kept in creation order, so dropLast(1) means every player except the newest.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // Both sources of every row are registered so any of them can be prepared, and each is
        // mapped to a name such as "clip 3" or "file 3".
        for (i in 0 until rows) for ((name, source) in listOf("clip $i" to clip(i), "file $i" to file(i))) {
            ShadowMediaPlayer.addMediaInfo(source, MediaInfo(CLIP, 0))
            names[source] = name
        }
    }

    /** Reciter 1 ("Reciter Two") saved as the app's picker saves it, with its files present but [missing]. */
    private fun downloaded(vararg missing: Int) {
        // commit() writes synchronously, so the screen reads reciter 1 when it launches.
        app.getSharedPreferences("RecitersName$surah", 0).edit().putInt("name", 1).commit()
        folder.mkdirs()
        // downloaded(rows - 1) leaves only the last file absent.
        for (i in 0 until rows) if (i !in missing) File(folder, "$i.mp3").createNewFile()
    }

    /**
     * Idling after setup runs the work the screen posted while opening.
     */
    private fun launch() = Robolectric.buildActivity(screen).setup().also { activity = it.get(); looper.idle() }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private val list get() = view<RecyclerView>(R.id.recyclerView)
    private fun press() { view<View>(R.id.playButton).performClick(); looper.idle() }
    private fun tap(row: Int) {
        // A row must be scrolled into view first, or it has no bound holder and the !! fails.
        list.scrollToPosition(row); looper.idle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick(); looper.idle()
    }
    private fun end() = looper.idleFor(Duration.ofMillis(CLIP.toLong()))
    /** The sources (named "clip <row>" / "file <row>") of the players in [state]. */
    private fun playing(state: ShadowMediaPlayer.State = ShadowMediaPlayer.State.STARTED) =
        players.filter { it.state == state }.map { names[it.dataSource] }
    private fun icon() = shadowOf(view<View>(R.id.playButton).background).createdFromResId
    private fun background(row: Int) = shadowOf(list.findViewHolderForAdapterPosition(row)!!.itemView.background).createdFromResId

    @Test
    fun bundledPlayButtonPlaysAndPausesTheCurrentRow() {
        launch()
        press()
        assertEquals(listOf("clip 0"), playing())
        assertEquals(R.drawable.ic_pause, icon())
        press()
        assertEquals(emptyList<String>(), playing())
        assertEquals(listOf("clip 0"), playing(ShadowMediaPlayer.State.PAUSED))
        assertEquals(R.drawable.ic_play, icon())
        press()
        assertEquals(listOf("clip 0"), playing())
        assertTrue(players.dropLast(1).all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun bundledRowTapPlaysThatRowOnlyHighlightsAndScrollsToIt() {
        launch()
        press()
        val lm = list.layoutManager as LinearLayoutManager
        val row = lm.findLastVisibleItemPosition()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick(); looper.idle()
        assertEquals(listOf("clip $row"), playing())
        assertEquals(R.drawable.ic_pause, icon())
        assertTrue(players.dropLast(1).all { it.state == ShadowMediaPlayer.State.END })
        assertTrue(row in lm.findFirstCompletelyVisibleItemPosition()..lm.findLastCompletelyVisibleItemPosition())
        for (i in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition())
            assertEquals(if (i == row) R.drawable.shape_item_fill else R.drawable.shape_item_empty, background(i))
    }

    /** Through the play button's completion listener, then the row's; at the last row, through either, playback stops. */
    @Test
    fun bundledClipEndPlaysTheNextRowUntilTheLast() {
        // Clip 0 ends into clip 1. Tapping the second to last row and letting it end plays the
        // last row, which then ends with nothing after it. With 31 rows that is a tap on 29, then
        // 30, then silence. A press replays the last row, and playIndex stays at rows - 1.
        launch()
        press(); end()
        assertEquals(listOf("clip 1"), playing())
        assertEquals(R.drawable.shape_item_fill, background(1))
        tap(rows - 2); end()
        assertEquals(listOf("clip ${rows - 1}"), playing())
        assertEquals(R.drawable.shape_item_fill, background(rows - 1))
        end()
        assertEquals(emptyList<String>(), playing())
        press()
        assertEquals(listOf("clip ${rows - 1}"), playing())
        end()
        assertEquals(emptyList<String>(), playing())
        assertEquals(rows - 1, screen.getField("playIndex").getInt(null))
    }

    @Test
    fun downloadedPlayButtonAndRowTapPlayTheRowFile() {
        downloaded()
        launch()
        press()
        assertEquals(listOf("file 0"), playing())
        assertEquals(R.drawable.ic_pause, icon())
        press()
        assertEquals(emptyList<String>(), playing())
        assertEquals(listOf("file 0"), playing(ShadowMediaPlayer.State.PAUSED))
        assertEquals(R.drawable.ic_play, icon())
        val made = players.size
        tap(5)
        assertEquals(listOf("file 5"), playing())
        assertEquals(made, players.size)
        assertEquals(R.drawable.ic_pause, icon())
    }

    @Test
    fun downloadedFileEndPlaysTheNextRowUntilTheLast() {
        downloaded()
        launch()
        press(); end()
        assertEquals(listOf("file 1"), playing())
        assertEquals(R.drawable.shape_item_fill, background(1))
        tap(rows - 2); end()
        assertEquals(listOf("file ${rows - 1}"), playing())
        assertEquals(R.drawable.shape_item_fill, background(rows - 1))
        end()
        assertEquals(emptyList<String>(), playing())
        press()
        assertEquals(listOf("file ${rows - 1}"), playing())
        end()
        assertEquals(emptyList<String>(), playing())
        assertEquals(rows - 1, screen.getField("playIndex").getInt(null))
    }

    /** The flow starts with the listing request for the reciter's folder (DownloadsTest follows the downloads). */
    @Test
    fun downloadedWithAFileMissingStartsTheDownloadFlow() {
        // The last file is missing. BASE_URL points at a local mock server for this test only and
        // is restored in finally. takeRequest waits up to ten seconds and gives null on timeout,
        // which the !! turns into a failure.
        downloaded(rows - 1)
        val server = MockWebServer()
        val base = BaseAPI.BASE_URL
        BaseAPI.BASE_URL = server.url("/").toString()
        try {
            launch()
            press()
            assertEquals("/$remote/reciter_two/", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
            tap(3)
            assertEquals("/$remote/reciter_two/", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
            assertEquals(emptyList<String>(), playing())
        } finally {
            BaseAPI.BASE_URL = base
            server.shutdown()
        }
    }

    /** A corrupt file plays nothing, from the button, a row or the end of the file before it; the screen goes on. */
    @Test
    fun downloadedCorruptFilePlaysNothingAndTheScreenGoesOn() {
        downloaded()
        // Preparing files 0 and 2 throws IOException. Pressing play or tapping row 0 plays
        // nothing, row 1 still plays, and its end moves to row 2, which fails and leaves silence.
        for (i in listOf(0, 2)) ShadowMediaPlayer.addException(file(i), IOException())
        launch()
        press()
        tap(0)
        assertEquals(emptyList<String>(), playing())
        tap(1)
        assertEquals(listOf("file 1"), playing())
        end()
        assertEquals(emptyList<String>(), playing())
    }

    @Test
    fun backStopsPlaybackAndLeavesAndDestroyReleasesThePlayer() {
        // Back, sent as down and up, must stop playback and finish the screen. Destroying it must
        // leave every player created released.
        val controller = launch()
        press()
        assertEquals(listOf("clip 0"), playing())
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        looper.idle()
        assertEquals(emptyList<String>(), playing())
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertTrue(players.all { it.state == ShadowMediaPlayer.State.END })
    }
}

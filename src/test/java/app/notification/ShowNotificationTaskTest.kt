/*
 * Robolectric checks of ShowNotificationTask, run synchronously on a messaging service. A
 * MockWebServer answers every request with the same small PNG, so icon and feature URLs both load.
 * The tests cover where a tap on the notification leads, that each run posts a new notification on
 * the default channel with its title and short text in the content view, and that images load into
 * the posted notification afterwards, which is re-posted under the same id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obbetro.jalalain.indo.R
import com.pandalibs.fcmlib.PandaFirebaseMessagingService
import com.squareup.picasso.Picasso
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ShowNotificationTaskTest {
    private val server = MockWebServer()
    private val service = Robolectric.buildService(PandaFirebaseMessagingService::class.java).create().get()
    private val manager = service.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        // A 4×4 RGB image encoded as PNG; the dispatcher ignores the path and returns it for every
        // request.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png.toByteArray()))
        }
        // Picasso accepts a singleton only while none is set, so this must run before anything
        // asks for the default instance; a fresh instance per test keeps caches from carrying
        // over.
        Picasso.setSingletonInstance(Picasso.Builder(service).build())
    }

    @After
    fun tearDown() {
        val singleton = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val picasso = singleton.get(null) as Picasso
        // Nulling the field also lets the next test's setUp install its own instance.
        singleton.set(null, null) // the default singleton refuses to shut down
        picasso.shutdown()
        server.shutdown()
    }

    private fun show(pkg: String = "com.example.other", feature: String? = null): Int {
        ShowNotificationTask(service, server.url("/icon.png").toString(), "Title", "Short text", feature, "Long text", pkg).run()
        // Takes the highest active id as the notification just posted; the default package is
        // never installed, so its tap leads to the market.
        return manager.activeNotifications.maxOf { it.id }
    }

    private fun notification(id: Int): Notification = manager.activeNotifications.single { it.id == id }.notification

    /**
     * Each call inflates the current contentView into a fresh FrameLayout, so it reflects the
     * notification as last posted.
     */
    private fun view(id: Int): View = notification(id).contentView.apply(service, FrameLayout(service))

    private fun hasImage(id: Int, viewId: Int) = view(id).findViewById<ImageView>(viewId).drawable != null

    /**
     * enabled sets ApplicationInfo.enabled; launcher adds a Main activity with a MAIN/LAUNCHER
     * filter, which these tests need for the app to be opened directly.
     */
    private fun install(pkg: String, enabled: Boolean, launcher: Boolean) {
        val packages = shadowOf(service.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().also { it.packageName = pkg; it.enabled = enabled }
        })
        if (launcher) {
            val main = ComponentName(pkg, "$pkg.Main")
            packages.addActivityIfNotPresent(main)
            packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /**
     * Posts a notification for pkg and returns the Intent its PendingIntent holds, read back
     * through the shadow.
     */
    private fun opened(pkg: String): Intent = shadowOf(notification(show(pkg)).contentIntent).savedIntent

    private fun market(pkg: String) = Uri.parse("market://details?id=$pkg")

    @Test
    fun opensTheInstalledEnabledAppElseTheMarket() {
        install("com.example.app", enabled = true, launcher = true)
        install("com.example.off", enabled = false, launcher = true)
        // Only an installed, enabled app with a launcher activity is opened directly; a missing or
        // disabled package gets a market details URI for its id.
        assertEquals(ComponentName("com.example.app", "com.example.app.Main"), opened("com.example.app").component)
        assertEquals(market("com.example.missing"), opened("com.example.missing").data)
        assertEquals(market("com.example.off"), opened("com.example.off").data)
    }

    @Test
    fun enabledAppWithoutLauncherOpensTheMarket() {
        install("com.example.nolauncher", enabled = true, launcher = false)
        assertEquals(market("com.example.nolauncher"), opened("com.example.nolauncher").data)
    }

    @Test
    fun eachRunPostsANewNotificationOnTheChannel() {
        val first = show()
        val second = show()
        assertNotEquals(first, second)
        // Distinct ids mean the second run adds a notification instead of replacing the first.
        assertEquals(2, manager.activeNotifications.size)
        val channel = service.getString(R.string.default_notification_channel_id)
        assertEquals(service.getString(R.string.default_notification_channel_name), manager.getNotificationChannel(channel).name)
        for (id in listOf(first, second)) {
            assertEquals(channel, notification(id).channelId)
            assertEquals("Title", view(id).findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("Short text", view(id).findViewById<TextView>(R.id.tv_short_desc).text.toString())
        }
    }

    @Test
    fun imagesLoadIntoTheShownNotification() {
        val featured = show(feature = server.url("/feature.png").toString())
        val plain = show()
        val posted = notification(featured)
        val loaded = { hasImage(featured, R.id.iv_icon) && hasImage(featured, R.id.iv_feature) && hasImage(plain, R.id.iv_icon) }
        // Picasso loads off the main thread and delivers on it, so the loop advances the main
        // looper 50 ms at a time and sleeps 10 ms for the loader threads, giving up after 10 s of
        // real time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!loaded() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(loaded())
        // Still two notifications, so loading an image updates the existing one rather than adding
        // another.
        assertEquals(2, manager.activeNotifications.size)
        assertNotSame(posted, notification(featured)) // re-posted under the same id
        assertEquals(View.VISIBLE, view(featured).findViewById<View>(R.id.iv_feature).visibility)
        // The feature view shows only when a feature URL was given.
        assertEquals(View.GONE, view(plain).findViewById<View>(R.id.iv_feature).visibility)
    }
}

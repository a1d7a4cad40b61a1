/*
 * Robolectric checks of NativeAdLoader against a real container layout. loadAd works through the
 * static NativeAdLoader.nativeAd: a call with nothing cached only stores the arriving ad, and a
 * later call shows the cached ad once and clears it. populateNativeAd is driven directly to check
 * which layout each number picks and how missing ad fields are shown.
 */
package app.ads

import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obbetro.jalalain.indo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val loader = NativeAdLoader(app)
    private val container = LayoutInflater.from(app).inflate(R.layout.native_ad_container, null) as ConstraintLayout
    private val frame = container.findViewById<FrameLayout>(R.id.admob_native_container)!!

    /**
     * The cache is static and outlives the test instance, so it is cleared after every test or one
     * test's ad would be shown in the next.
     */
    @After
    fun clearCache() {
        NativeAdLoader.nativeAd = null
    }

    private fun load(unit: String?, i: Int = 0) {
        loader.loadAd(container, frame, i, unit) {}
        // Idling runs whatever loadAd posted to the main thread before the caller asserts.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Throws when the frame's first child is missing or isn't a NativeAdView.
     */
    private fun shown() = frame.getChildAt(0) as NativeAdView

    /** The view tree's classes, which tell the four ad layouts apart. */
    private fun shape(v: View): String = v.javaClass.simpleName +
        if (v is ViewGroup) (0 until v.childCount).joinToString(",", "(", ")") { shape(v.getChildAt(it)) } else ""

    /**
     * Worked example of shape: a FrameLayout holding a TextView and an ImageView gives
     * "FrameLayout(TextView,ImageView)", and a leaf gives just its class name; shapeOf inflates a
     * fresh copy of a layout to compare with what was shown.
     */
    private fun shapeOf(layout: Int) = shape(LayoutInflater.from(app).inflate(layout, null))

    @Test
    fun loadWithNothingCachedCachesTheArrivingAdAndShowsNothing() {
        load(null)
        assertNull(NativeAdLoader.nativeAd)
        load("unit")
        assertNotNull(NativeAdLoader.nativeAd)
        // The ad that arrived while nothing was cached is stored for a later call, not placed in
        // the frame.
        assertEquals(0, frame.childCount)
    }

    @Test
    fun loadWithAnAdCachedShowsItOnceInThePickedLayout() {
        load("unit")
        val ad = NativeAdLoader.nativeAd!!
        container.visibility = View.GONE
        // 100 lies in the 90 to 179 range, which picks the seven_c layout; the container was
        // hidden first so this call must make it visible again.
        load("unit", 100)
        val view = shown()
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals(shapeOf(R.layout.admob_native_banner_seven_c), shape(view))
        assertEquals(ad.headline, (view.headlineView as TextView).text.toString())
        assertEquals(ad.body, (view.bodyView as TextView).text.toString())
        assertEquals(ad.callToAction, (view.callToActionView as TextView).text.toString())
        assertSame(ad.icon.drawable, (view.iconView as ImageView).drawable)
        assertEquals(View.GONE, container.findViewById<View>(R.id.loading_ad)!!.visibility)
        // Showing the cached ad consumes it, so it can't appear twice.
        assertNull(NativeAdLoader.nativeAd)
    }

    @Test
    fun missingBodyAndActionStayInvisibleAndAMissingIconIsGone() {
        NativeAdLoader.nativeAd = object : NativeAd() {
            override fun getBody(): String? = null
            override fun getCallToAction(): String? = null
            override fun getIcon(): Image? = null
        }
        load("unit", 200)
        val view = shown()
        // INVISIBLE keeps the empty views' space in the layout, while the missing icon is GONE and
        // takes none.
        assertEquals(View.INVISIBLE, view.bodyView.visibility)
        assertEquals(View.INVISIBLE, view.callToActionView.visibility)
        assertEquals(View.GONE, view.iconView.visibility)
    }

    @Test
    fun layoutNumberRangesPickTheirLayoutsAndOnlyFullSizeOnesHaveMedia() {
        val b = R.layout.admob_native_banner_real_seven_b
        val c = R.layout.admob_native_banner_seven_c
        val down = R.layout.full_size_native_ad_action_down_one_a
        val up = R.layout.full_size_native_ad_up_action_one_b
        // Ranges checked at their edges: up to 89 picks b, 90 to 179 c, 180 to 269 the full-size
        // down layout, 270 to 279 b again, 280 to 349 the full-size up layout, and 350 b.
        val picks = mapOf(
            59 to b, 60 to b, 89 to b, 90 to c, 179 to c, 180 to down, 269 to down,
            270 to b, 279 to b, 280 to up, 349 to up, 350 to b
        )
        // Each call leaves the new ad view as the frame's first child, which shown() reads; the
        // "$i" message names the failing number.
        for ((i, layout) in picks) {
            loader.populateNativeAd(NativeAd(), container, frame, i) {}
            assertEquals("$i", shapeOf(layout), shape(shown()))
            assertEquals("$i", layout == down || layout == up, shown().mediaView != null)
        }
    }

    @Test
    fun aNullAdHidesTheContainer() {
        loader.populateNativeAd(null, container, frame, 0) {}
        assertEquals(View.GONE, container.visibility)
    }
}

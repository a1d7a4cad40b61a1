/*
 * Robolectric checks of SplashInterstitialCoroutine, which takes its ad from
 * InterstitialManager.loadedSplashInterstitialAd and its loading dialog from
 * LoadingDialogHolder.dialog. The coroutine waits 700 ms of main-looper time, then dismisses the
 * dialog and shows the ad; its close callback runs once, and the held ad is cleared, only when the
 * ad's full-screen callback reports that the ad is done.
 */
package app.ads

import ads.InterstitialManager
import android.app.Activity
import android.app.AlertDialog
import android.os.Looper.getMainLooper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingDialogHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashInterstitialCoroutineTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val dialog = AlertDialog.Builder(activity).setMessage("Loading").show()
    /**
     * Counts calls to the close lambda, so a callback that ran twice would show as 2.
     */
    private var closed = 0

    /**
     * Both holders are static, so they are reset after each test.
     */
    @After
    fun clearHolders() {
        InterstitialManager.loadedSplashInterstitialAd = null
        LoadingDialogHolder.dialog = null
    }

    /** Holds the ad and the dialog, starts the coroutine on the main thread, and lets 699 ms of its wait pass. */
    private fun start(ad: InterstitialAd) {
        InterstitialManager.loadedSplashInterstitialAd = ad
        LoadingDialogHolder.dialog = dialog
        // Dispatchers.Main runs on the main looper here, so the coroutine's delay passes only as
        // idleFor advances the looper's clock, with no real waiting.
        CoroutineScope(Dispatchers.Main).launch { SplashInterstitialCoroutine(activity) { closed++ }() }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(699))
    }

    @Test
    fun waitsThenShowsTheAdDismissesTheDialogAndClosesWhenTheAdIsDismissed() {
        start(InterstitialAd())
        assertTrue(dialog.isShowing)
        assertEquals(0, closed)
        // The 700th millisecond ends the wait, and the rest of the sequence completes within this
        // one step.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(dialog.isShowing)
        assertEquals(1, closed)
        assertNull(InterstitialManager.loadedSplashInterstitialAd)
    }

    @Test
    fun anAdThatFailsToShowClosesAndIsCleared() {
        val ad = object : InterstitialAd() {
            override fun show(activity: Activity) {}
        }
        start(ad)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(dialog.isShowing)
        // Calling show() alone leaves the ad held and closed at 0; only the failure callback,
        // which had to be set on the ad before show, finishes the close.
        assertSame(ad, InterstitialManager.loadedSplashInterstitialAd)
        ad.fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError())
        assertEquals(1, closed)
        assertNull(InterstitialManager.loadedSplashInterstitialAd)
    }
}

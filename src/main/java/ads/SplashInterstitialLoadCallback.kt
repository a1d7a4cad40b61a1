/*
 * On a successful load, stores the ad in InterstitialManager and attaches a full-screen callback,
 * so that closing the ad or failing to show it both lead to openNextScreen. That method empties
 * the slot first, so the same ad cannot be shown twice. It then opens the next activity from
 * whichever BaseActivity is current and finishes that activity.
 */
package ads

import android.content.Context
import android.content.Intent
import base.BaseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obbetro.jalalain.indo.MainActivity
import com.obbetro.jalalain.indo.extra.PrivacyPolicyActivity

/**
 * Keeps the loaded splash ad for the splash screen to show, and hands over to the next screen once
 * the ad is closed or cannot show.
 */
class SplashInterstitialLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialManager.loadedSplashInterstitialAd = ad
        // Set at load time rather than at show time, so any showing of this ad ends in the same
        // hand-over.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                openNextScreen()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                openNextScreen()
            }
        }
    }

    companion object {
        /**
         * The first run (no "name" in MyPrefsFile yet) goes to the privacy screen, whose Start
         * button stores it; later runs go home. The splash screen, still in front, closes behind.
         * The splash also calls this when it is online but holds no ad.
         */
        fun openNextScreen() {
            InterstitialManager.loadedSplashInterstitialAd = null
            // With no current activity there is nothing to start from, so the hand-over is
            // skipped, though the slot is still cleared.
            val splash = BaseActivity.currentId ?: return
            val firstRun = !splash.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).contains("name")
            val next = if (firstRun) PrivacyPolicyActivity::class.java else MainActivity::class.java
            splash.startActivity(Intent(splash, next))
            splash.finish()
        }
    }
}

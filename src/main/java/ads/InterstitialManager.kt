/*
 * Shared slot: SplashInterstitialLoadCallback.onAdLoaded fills it, and openNextScreen empties it.
 */
package ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds the splash interstitial from its load until it is shown. It is single-use: whoever ends
 * its showing clears it.
 */
object InterstitialManager {
    var loadedSplashInterstitialAd: InterstitialAd? = null
}

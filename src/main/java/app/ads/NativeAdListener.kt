/*
 * Bridges AdMob load events to NativeAdLoader and the screen; the listener keeps the containers
 * and layout kind only to pass them back into populateNativeAd.
 */
package app.ads

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listens to a native ad load that NativeAdLoader starts. A failed load hides the native
 * container, as a null ad does; closing the ad runs the screen's close callback.
 */
class NativeAdListener(
    private val nativeContainer: ConstraintLayout,
    private val adClosePressed: () -> Unit,
    private val loader: NativeAdLoader,
    private val adMobNativeContainer: FrameLayout,
    private val layoutKind: Int
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Passing null sends populateNativeAd down its no-ad path, with the same containers and
        // close callback.
        loader.populateNativeAd(null, nativeContainer, adMobNativeContainer, layoutKind, adClosePressed)
    }

    override fun onAdClosed() {
        adClosePressed()
    }
}

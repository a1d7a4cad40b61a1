/*
 * Shows the splash interstitial held by InterstitialManager after a short pause and reports the
 * outcome through onClosed. invoke waits 700 ms, then on the main thread shows the ad, attaches
 * its full-screen callback and hides the loading dialog. The ad is cleared once it shows or fails
 * to show. onClosed runs on dismissal or on failure. If no ad is loaded, both calls on it are
 * skipped, onClosed is not called here, and only the dialog is dismissed.
 */
package app.ads

import ads.InterstitialManager
import android.app.Activity
import android.util.Log
import base.BaseActivity
import loading.LoadingDialogHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashInterstitialCoroutine(private val activity: Activity, private val onClosed: (() -> Unit)) {


    suspend operator fun invoke(

    ) {
        // The pause suspends the calling coroutine without blocking its thread.
        delay(700)
        withContext(Dispatchers.Main) {

            InterstitialManager.loadedSplashInterstitialAd?.show(activity)

            InterstitialManager.loadedSplashInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    val splashActivityId = BaseActivity.currentId
                    onClosed.invoke()
                    Calendar.getInstance().timeInMillis
                    Calendar.getInstance().timeInMillis

                    // dismiss can throw IllegalArgumentException when the dialog's window is no
                    // longer attached, so every dismissal here is guarded.
                    try {
                        LoadingDialogHolder.dialog?.dismiss()
                    } catch (b: IllegalArgumentException) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
                    } catch (b: Exception) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
                    }

                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    onClosed.invoke()
                    // Clearing the failed ad keeps a later call from trying it again.
                    InterstitialManager.loadedSplashInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // The ad is cleared once it is on screen, but this callback object stays
                    // attached, so dismissal still reaches onClosed.
                    InterstitialManager.loadedSplashInterstitialAd = null
                    try {
                        LoadingDialogHolder.dialog?.dismiss()
                    } catch (b: IllegalArgumentException) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
                    } catch (b: Exception) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
                    }
                }
            }
            // The dialog is hidden right after show is requested, whether or not an ad existed.
            try {
                LoadingDialogHolder.dialog?.dismiss()
            } catch (b: IllegalArgumentException) {
                Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
            } catch (b: Exception) {
                Log.i("InterstitialADTag", "hideLoadingDialog: ${b.printStackTrace()} ")
            }
        }
    }
}

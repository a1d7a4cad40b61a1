/*
 * Shows the splash screen, refreshes Firebase Remote Config and waits a limited time for a splash
 * interstitial ad before moving on. When the site has ads and InterstitialManager holds no splash
 * ad, it starts a load whose result goes to SplashInterstitialLoadCallback. A CountDownTimer polls
 * that shared field every 100 ms and hands off early once an ad appears, or else at timeout. The
 * companion's showAndLoadInterstitial checks connectivity, puts a transparent full-screen loading
 * dialog into LoadingDialogHolder, then shows the cached ad or calls openNextScreen. When offline
 * it shows a no-internet dialog instead.
 */
package com.obbetro.jalalain.indo.extra

import ads.InterstitialManager
import ads.SplashInterstitialLoadCallback
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.obbetro.jalalain.indo.R
import dialogs.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingDialogHolder

class SplashActivity : BaseActivity() {

    var userName: String? = null
    /**
     * Kept as a field so onTick can cancel it and onDestroy can stop it before it fires against a
     * destroyed activity.
     */
    var splashTimer: CountDownTimer? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash)

        val configuration = resources.configuration
        applyConfiguration(configuration)

        // Firebase remote config values
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 3600 s minimum interval, fetchAndActivate reuses values fetched within the last
        // hour instead of going to the network again.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)

        // Set default values from XML file
        remoteConfig.setDefaultsAsync(R.xml.remoteapp)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate()
                }
            }

        logEvent("splash_activity_onCreate")

        userName = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
            .getString("name", "")

        // Wait longer for the splash interstitial when ads are enabled
        val interstitialLoadingTime: Long = if (siteHasAds()) {
            // A load starts only when no splash ad is cached, so an ad that is already waiting is
            // not requested twice. The result reaches the timer below only through
            // InterstitialManager.loadedSplashInterstitialAd.
            if (InterstitialManager.loadedSplashInterstitialAd == null) {
                Log.d("InterstitialADTag", "Ad load called.")
                val interstitialId = resources.getString(R.string.admob_splash_interstitial)
                InterstitialAd.load(this, interstitialId, AdRequest.Builder().build(), SplashInterstitialLoadCallback())
            }
            // The wait is at most 10000 ms with ads and a fixed 2000 ms without them.
            10000
        } else {
            2000
        }

        // With a 100 ms tick, a 10000 ms wait gives up to about 100 checks. If the ad lands at 3.2
        // s, onTick hands off then. If no ad is found, onFinish hands off when the wait ends.
        splashTimer = object : CountDownTimer(interstitialLoadingTime, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (InterstitialManager.loadedSplashInterstitialAd != null) {
                    // Cancelling first keeps onFinish from calling showAndLoadInterstitial a
                    // second time.
                    splashTimer?.cancel()
                    showAndLoadInterstitial(this@SplashActivity)
                }
            }

            override fun onFinish() {
                showAndLoadInterstitial(this@SplashActivity)
            }
        }
        (splashTimer as CountDownTimer).start()
    }

    override fun onDestroy(){
        splashTimer?.cancel()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()

        logEvent("splash_activity_onResume")
    }

    companion object {
        fun showAndLoadInterstitial(activity: SplashActivity) {
            val dialogHelper = DialogHelper(activity)

            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23 and up, the device counts as online only if the active network has Wi-Fi,
            // cellular or Ethernet transport. Older releases use activeNetworkInfo, and a null
            // value counts as offline.
            val isInternetAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } else {
                    false
                }
            } else {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }

            if (isInternetAvailable) {
                Log.i("InterstitialADTag", "showAndLoadInterstitial: show and load called")

                // Full-screen transparent loading dialog shown while the ad is prepared
                val view = LayoutInflater.from(activity).inflate(R.layout.ads_loading_dialog, null)
                // The dialog goes into the shared LoadingDialogHolder rather than a local
                // variable, replacing any dialog held there before.
                LoadingDialogHolder.dialog = AlertDialog.Builder(activity).create()
                LoadingDialogHolder.dialog?.setView(view)
                LoadingDialogHolder.dialog?.setCancelable(false)
                LoadingDialogHolder.dialog?.setCanceledOnTouchOutside(false)
                val layoutParams = WindowManager.LayoutParams()
                // The window's current attributes are copied and only the size is changed to
                // MATCH_PARENT, so the transparent dialog covers the whole screen.
                layoutParams.copyFrom(LoadingDialogHolder.dialog?.window?.attributes)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                LoadingDialogHolder.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                LoadingDialogHolder.dialog?.window?.attributes = layoutParams
                // A failure to show the dialog is swallowed, so the ad or next-screen step still
                // runs.
                try {
                    LoadingDialogHolder.dialog?.show()
                } catch (e: Exception) {
                }

                Log.d("MySplashTag", "showSplashInterstitial")
                if (InterstitialManager.loadedSplashInterstitialAd != null) {
                    // The coroutine starts on IO but switches straight to Main, because dismissing
                    // the dialog and showing the ad both touch the UI.
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            try {
                                LoadingDialogHolder.dialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The loading dialog is dismissed before the ad is shown, so it does
                            // not stay on screen around the ad.
                            InterstitialManager.loadedSplashInterstitialAd?.show(activity)
                        }
                    }
                } else {
                    // Online but holding no loaded ad, the splash goes on to the next screen, then
                    // closes the loading dialog.
                    SplashInterstitialLoadCallback.openNextScreen()
                    // Dismiss failures in this branch are only logged, and both catch blocks log
                    // the same way.
                    try {
                        LoadingDialogHolder.dialog?.dismiss()
                    } catch (e: IllegalArgumentException) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${e.printStackTrace()} ")
                    } catch (e: Exception) {
                        Log.i("InterstitialADTag", "hideLoadingDialog: ${e.printStackTrace()} ")
                    }
                }
            } else {
                // When offline, this path neither shows an ad nor leaves the splash screen; only
                // DialogHelper's no-internet dialog appears.
                dialogHelper.noInternetDialog()
            }
        }
    }
}

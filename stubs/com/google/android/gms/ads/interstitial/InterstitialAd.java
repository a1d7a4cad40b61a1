package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, not served here). No network: a load
 * succeeds at once with a blank ad, and show reports the ad shown, then dismissed. Both are
 * delivered on the main thread, as the real SDK does, so a callback set right after show still
 * hears them.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Context, ad unit id and request are ignored and loading never fails, unlike the SDK, which
     * fetches an ad and can report a failure.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

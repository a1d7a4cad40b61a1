package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback (Google Mobile Ads SDK, not served here): events
 * of a full-screen ad, all empty by default.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

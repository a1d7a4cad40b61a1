package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (Google Mobile Ads SDK, not served here): events of a loaded ad,
 * all empty by default. The stand-in loads never fail and its ads are never opened, so nothing
 * here calls them.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

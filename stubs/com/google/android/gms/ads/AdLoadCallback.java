package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdLoadCallback (Google Mobile Ads SDK, not served here). The stand-in loads
 * always succeed, so only onAdLoaded is ever called.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's LoadAdError (Google Mobile Ads SDK, not served here). The stand-in loads
 * never fail, so none is ever made; the type exists for the listener signature.
 */
public class LoadAdError extends AdError {
}

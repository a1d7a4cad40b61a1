package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdError (Google Mobile Ads SDK, not served here). The stand-in ads never
 * fail, so none is ever made; the type exists for the callback signature.
 */
public class AdError {
}

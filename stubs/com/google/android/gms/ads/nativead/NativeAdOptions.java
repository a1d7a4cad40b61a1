package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's NativeAdOptions (Google Mobile Ads SDK, not served here). It carries
 * nothing: the stand-in's blank ads take no options.
 */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest (Google Mobile Ads SDK, not served here). It carries nothing: the
 * stand-in ads load without any request data.
 */
public class AdRequest {

    public static class Builder {
        /** Test devices only matter to real ad serving, so the id is dropped. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

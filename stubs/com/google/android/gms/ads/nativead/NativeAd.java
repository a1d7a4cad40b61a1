package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's NativeAd (Google Mobile Ads SDK, not served here): a blank ad with plain
 * placeholder text and a grey square icon. It has no price, store, rating or advertiser, as an ad
 * that promotes no app.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An ad image: here only a drawable. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /**
     * Fixed text, the same for every instance, where the SDK returns the loaded ad's own assets.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    private final Image icon = new Image() {
        private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    };

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }
}

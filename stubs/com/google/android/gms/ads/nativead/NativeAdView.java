package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's NativeAdView (Google Mobile Ads SDK, not served here): a frame that keeps
 * the asset views registered with it. The price, store, rating and advertiser views have no
 * setter here, since nothing registers them, so they read null as in the SDK.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    /**
     * Only stores the view, with no click handling attached, unlike the SDK, which makes
     * registered asset views clickable.
     */
    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getPriceView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }

    public View getStarRatingView() {
        return null;
    }

    public View getAdvertiserView() {
        return null;
    }

    /** The stand-in tracks no impressions or clicks, so there is nothing to bind. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}

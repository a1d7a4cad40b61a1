/*
 * Shows an AdMob native ad inside a caller's containers, either from an ad cached in the shared
 * companion field or by starting a new load. loadAd decides which. With a cached ad it reveals
 * both containers, fills a layout through populateNativeAd and clears the cache, so each cached ad
 * is used once. Without one it builds an AdLoader that stores the loaded ad in that same field.
 * populateNativeAd picks a layout from the index, binds the ad's assets into it and registers the
 * ad last.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.obbetro.jalalain.indo.R

class NativeAdLoader(private val context: Context) {
    companion object {
        /**
         * Shared by every NativeAdLoader instance: the AdLoader's forNativeAd callback writes it,
         * and loadAd clears it after one use.
         */
        var nativeAd: NativeAd? = null
    }

    /**
     * The suppression covers inflating with a null parent, so each root view gets default layout
     * params when it is added to adMobNativeContainer.
     */
    @SuppressLint("InflateParams")
    fun populateNativeAd(
        nativeAd: NativeAd?,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        i: Int,
        adClosePressed: () -> Unit
    ) {
        // With no ad, the whole native container is hidden instead.
        if (nativeAd != null) {

            val adView: TextView? = nativeContainer.findViewById(R.id.loading_ad)
            // The loading placeholder is hidden only if the container has one.
            adView?.visibility = View.GONE
            val inflater = LayoutInflater.from(context)

            // The index picks the layout. For example, i = 200 falls in 180..269 and gets the
            // full-size action-down layout, and i = 300 gets the full-size up-action layout. The
            // ranges 60..89 and 270..279, and any value outside the listed ranges (say 0 or 400),
            // share the real_seven_b banner.
            val adView1: NativeAdView = when (i) {
                in 60..89 -> {
                    inflater.inflate(R.layout.admob_native_banner_real_seven_b, null) as NativeAdView
                }
                in 90..179 -> {
                    inflater.inflate(R.layout.admob_native_banner_seven_c, null) as NativeAdView
                }
                in 180..269 -> {
                    inflater.inflate(R.layout.full_size_native_ad_action_down_one_a, null) as NativeAdView
                }
                in 270..279 -> {
                    inflater.inflate(R.layout.admob_native_banner_real_seven_b, null) as NativeAdView
                }
                in 280..349 -> {
                    inflater.inflate(R.layout.full_size_native_ad_up_action_one_b, null) as NativeAdView
                }
                else -> {
                    inflater.inflate(R.layout.admob_native_banner_real_seven_b, null) as NativeAdView
                }
            }

            adMobNativeContainer.visibility = View.VISIBLE
            // Clearing first keeps exactly one ad view in the frame when this runs again for the
            // same container.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView1)

            // The media view is registered only when the chosen layout contains ad_media, and the
            // cast requires that view to be a MediaView.
            if (adView1.findViewById<View>(R.id.ad_media) != null) {
                adView1.mediaView = adView1.findViewById<View>(R.id.ad_media) as MediaView
            }
            adView1.headlineView = adView1.findViewById(R.id.ad_headline)
            adView1.bodyView = adView1.findViewById(R.id.ad_body)
            adView1.callToActionView = adView1.findViewById(R.id.ad_call_to_action)
            adView1.iconView = adView1.findViewById(R.id.ad_app_icon)

            // When present, the headline view must be a TextView; selecting it lets a
            // marquee-ellipsized headline scroll.
            if (adView1.headlineView == null)
            else {
                (adView1.headlineView as TextView).text = nativeAd.headline
                (adView1.headlineView as TextView).isSelected = true
            }

            if (adView1.bodyView != null) {
                // Missing body text uses INVISIBLE, so the body still takes its space in the
                // layout.
                if (nativeAd.body == null) {
                    adView1.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView1.bodyView?.visibility = View.VISIBLE
                    (adView1.bodyView as TextView).text = nativeAd.body
                }
            }

            if (adView1.callToActionView != null) {
                if (nativeAd.callToAction == null) {
                    adView1.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView1.callToActionView?.visibility = View.VISIBLE
                    (adView1.callToActionView as TextView).text = nativeAd.callToAction
                }
            }
            if (adView1.iconView != null) {
                // A missing icon uses GONE, so the icon's space collapses.
                if (nativeAd.icon == null) {
                    adView1.iconView?.visibility = View.GONE
                } else {
                    (adView1.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adView1.iconView?.visibility = View.VISIBLE
                }
            }
            if (adView1.priceView == null) {

            } else {
                if (nativeAd.price == null) {
                    adView1.priceView?.visibility = View.GONE

                } else {
                    adView1.priceView?.visibility = View.GONE
                    (adView1.priceView as TextView).text = nativeAd.price
                }
            }
            if (adView1.storeView == null) {

            } else {
                if (nativeAd.store == null) {
                    adView1.storeView?.visibility = View.GONE

                } else {
                    adView1.storeView?.visibility = View.GONE
                    (adView1.storeView as TextView).text = nativeAd.store
                }
            }
            if (adView1.starRatingView == null) {

            } else {
                if (nativeAd.starRating != null) (adView1.starRatingView as RatingBar).rating =
                    nativeAd.starRating!!.toFloat()

                adView1.starRatingView!!.visibility = View.GONE
            }

            if (adView1.advertiserView == null) {

            } else {
                if (nativeAd.advertiser == null) {

                } else {
                    (adView1.advertiserView as TextView).text = nativeAd.advertiser

                }
                adView1.advertiserView?.visibility = View.GONE
            }
            // The ad is registered after all asset views are assigned, so the SDK sees the views
            // set above.
            adView1.setNativeAd(nativeAd)
        } else {
            nativeContainer.visibility = View.GONE
        }
    }

    fun loadAd(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        i: Int,
        AD_NATIVE_UNIT: String?,
        adClosePressed: () -> Unit
    ) {
        // A new request is made only when nothing is cached; a null unit id skips loading and
        // leaves both containers as they are.
        if (nativeAd == null) {
            Log.i("SingleAdsStatus", "Null")
            if (AD_NATIVE_UNIT != null) {
                val build1 = NativeAdOptions.Builder().build()
                // forNativeAd only stores the ad in the shared field. NativeAdListener receives
                // this loader, both containers, the index and the close callback.
                val builbinde =
                    AdLoader.Builder(context.applicationContext, AD_NATIVE_UNIT).forNativeAd { nativeAd = it }
                        .withAdListener(
                            NativeAdListener(nativeContainer, adClosePressed, this, adMobNativeContainer, i)
                        ).withNativeAdOptions(build1).build()

                val adRequest = AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()
                builbinde.loadAd(adRequest)

            } else {

            }
        } else {
            Log.i("SingleAdsStatus", "not null")
            // The local copy shadows the companion field, so clearing the field below does not
            // affect the ad passed to populateNativeAd.
            val nativeAd: NativeAd? = nativeAd
            nativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.visibility = View.VISIBLE
            populateNativeAd(nativeAd, nativeContainer, adMobNativeContainer, i, adClosePressed)
            // With the cache cleared, the next loadAd call requests a fresh ad.
            NativeAdLoader.nativeAd = null
        }
    }
}

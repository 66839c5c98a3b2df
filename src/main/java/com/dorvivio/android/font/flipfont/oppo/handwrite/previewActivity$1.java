package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Listener for a native ad that renders a 300-high view into the activity's adContainer once the
 * ad loads.
 */
class previewActivity$1 implements NativeAdListener {
    previewActivity activity;

    previewActivity$1(previewActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        Log.d("adFail",adError.getErrorMessage());
    }

    /**
     * The activity's nativeAd and adContainer must be set before loading, or render or addView
     * receive null.
     */
    public void onAdLoaded(Ad ad) {
        this.activity.nativeAdView = NativeAdView.render(this.activity, this.activity.nativeAd, NativeAdView.Type.HEIGHT_300);
       this.activity.adContainer.addView(this.activity.nativeAdView);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}

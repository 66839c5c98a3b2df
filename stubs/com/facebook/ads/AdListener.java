/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

/** The callbacks that every ad with a listener answers. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

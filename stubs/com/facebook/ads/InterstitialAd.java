/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    /**
     * Ignores the context in this stub.
     */
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /** Reports the display and uses the ad up; false when no ad is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }
}

/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The load shared by InterstitialAd and NativeAd: it answers the listener on the main thread,
 * onAdLoaded for a placement id and onError for an empty one.
 */
abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Answers without any network request, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = placementId != null && !placementId.isEmpty();
            loaded = ok;
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No placement id"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}

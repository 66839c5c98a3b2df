/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A rendered native ad: a plain light blue placeholder of the type's height. */
public class NativeAdView extends View {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    private NativeAdView(Context context, int heightPx) {
        super(context);
        setBackgroundColor(0xFF9CC7F0);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    /**
     * Ignores the ad here; the SDK draws its content.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new NativeAdView(context,
                Math.round(type.height * context.getResources().getDisplayMetrics().density));
    }
}

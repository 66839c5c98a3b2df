/*
 * Single process-wide holder for a native ad and a context, created eagerly when the class loads.
 * getNativeAd hands out the ad only while loaded is true and returns null otherwise.
 * NativeAdActivity relies on that null to decide whether to show its ad screen at all.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.content.Context;

import com.facebook.ads.NativeAd;

public class NativeAdHolder {
    private NativeAd nativeAd;
    private static final NativeAdHolder instance = new NativeAdHolder();

    private boolean loaded;

    private Context context;

    public static NativeAdHolder getInstance() {
        return instance;
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public NativeAd getNativeAd() {
        if(!loaded){
            return null;
        }else{
            return nativeAd;
        }

    }

}

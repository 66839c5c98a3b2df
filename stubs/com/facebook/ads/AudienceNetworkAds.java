/* Stand-in for the Facebook Audience Network ads SDK (com.facebook.ads), an ad service not rebuilt here. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs here; the SDK sets itself up.
     */
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}

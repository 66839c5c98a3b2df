/* Stand-in for the com.sdk core SDK, whose server can't be had here: it only logs its start. */
package com.sdk.core;

import android.content.Context;
import android.util.Log;

public class CoreSdk {
    public static void init(Context context, int appId, String appKey) {
        Log.i("CoreSdk", "init " + context.getPackageName() + " app " + appId);
    }
}

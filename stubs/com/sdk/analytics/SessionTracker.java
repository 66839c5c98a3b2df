/*
 * Stand-in for the com.sdk analytics SDK, whose server can't be had here: it keeps the sessions
 * it is told of in memory and logs each start and end.
 */
package com.sdk.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SessionTracker {
    private static final Map<Context, Long> started = new HashMap<>();

    public static void onResume(Context context) {
        started.put(context, SystemClock.elapsedRealtime());
        Log.i("SessionTracker", "start " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Long start = started.remove(context);
        long length = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        Log.i("SessionTracker", "end " + context.getClass().getName() + " after " + length + " ms");
    }
}

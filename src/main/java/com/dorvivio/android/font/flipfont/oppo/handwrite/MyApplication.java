/*
 * Initializes the Audience Network ad SDK and the Umeng analytics SDK, for the phone device type,
 * once per process.
 */
package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,"");
    }
}

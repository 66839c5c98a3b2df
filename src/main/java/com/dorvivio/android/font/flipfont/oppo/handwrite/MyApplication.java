package com.dorvivio.android.font.flipfont.oppo.handwrite;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.sdk.core.CoreSdk;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        CoreSdk.init(this, 1,"");
    }
}

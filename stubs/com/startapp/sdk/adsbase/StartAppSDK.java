// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.iab.omid.library.startapp.adsession.b;
import com.iab.omid.library.startapp.b.ScreenStateMonitor;
import com.iab.omid.library.startapp.b.a;

public class StartAppSDK {
    private static String appId;
    private static boolean testAdsEnabled;
    private static Context monitoredContext;

    // As the SDK's measurement part (OMID) does when it starts, the screen state is watched once per application
    public static void init(Context context, String appId, SDKAdPreferences adPreferences, boolean returnAdsEnabled) {
        // The ad preferences and returnAdsEnabled are ignored here.
        StartAppSDK.appId = appId;
        Context applicationContext = context.getApplicationContext();
        if (monitoredContext != applicationContext) {
            monitoredContext = applicationContext;
            ScreenStateMonitor.getInstance().setContext(applicationContext);
            ScreenStateMonitor.getInstance().register();
        }
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    public static String getAppId() {
        return appId;
    }

    // A test ad is served only when test ads are on; each served ad opens an OMID ad session
    public static boolean serveTestAd() {
        if (testAdsEnabled) {
            a.a().a(new b());
        }
        return testAdsEnabled;
    }
}

// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    /**
     * showAd only logs, and it returns true only with test ads on.
     */
    public static boolean showAd(Context context) {
        boolean served = StartAppSDK.serveTestAd();
        Log.i("StartApp", "interstitial " + StartAppSDK.getAppId() + (served ? ": test ad shown" : ": no fill"));
        return served;
    }
}

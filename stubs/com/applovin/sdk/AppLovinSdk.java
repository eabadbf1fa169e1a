// Stand-in for the AppLovin MAX SDK, no ad server.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /**
     * The provider is ignored here, though AppLovin stores it.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context) {
    }
}

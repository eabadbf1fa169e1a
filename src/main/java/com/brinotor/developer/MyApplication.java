/*
 * Sets up push notifications, networking and the ad SDKs once per process, and keeps a static
 * reference to itself for getInstance.
 */
package com.brinotor.developer;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    private static MyApplication mInstance;

    /**
     * Assigning the instance here as well as in onCreate lets getInstance return this object even
     * before onCreate runs.
     */
    public MyApplication() {
        super();
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // initWithContext comes before setAppId, which reads its ID from a string resource.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_id));
        OneSignal.unsubscribeWhenNotificationsAreDisabled(false);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .build();
        AndroidNetworking.initialize(getApplicationContext(),okHttpClient);
        // StartApp's automatic interstitial and splash are turned off, so StartApp ads appear only
        // through explicit showAd calls such as NewActivity's fallback.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        AudienceNetworkInitializeHelper.initialize(this);
        AdSettings.setTestMode(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // The MAX mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
    }


    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}

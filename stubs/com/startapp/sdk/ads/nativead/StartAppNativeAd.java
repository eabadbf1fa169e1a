// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * Serves one ad only when StartAppSDK test ads are on. Each load first clears the previous ads,
 * and loadAd always returns true.
 */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences adPreferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAds.clear();
            boolean served = StartAppSDK.serveTestAd();
            Log.i("StartApp", "native " + StartAppSDK.getAppId() + (served ? ": test ad served" : ": no fill"));
            if (served) {
                nativeAds.add(new NativeAdDetails(StartAppSDK.getAppId()));
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}

// Stand-in for the AppLovin MAX SDK, no ad server.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private static final int NO_FILL = 204;
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Every load fails with code 204 here, while AppLovin's SDK requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, NO_FILL));
    }

    public void showAd() {
        Log.i("AppLovin", "interstitial " + adUnitId + ": no ad loaded");
    }
}

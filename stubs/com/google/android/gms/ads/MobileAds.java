// Stand-in for Google Mobile Ads (AdMob), no ad server.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context) {
        initialize(context, status -> {
        });
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener is called synchronously here, unlike Google's SDK.
        listener.onInitializationComplete(new InitializationStatus());
    }

    // Only Google's demo ad units fill
    public static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-3940256099942544/");
    }
}

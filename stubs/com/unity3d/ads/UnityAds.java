// Stand-in for Unity Ads, no ad server.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    private static boolean testMode;
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.testMode = testMode;
    }

    public static boolean isReady(String placementId) {
        return testMode;
    }

    public static void show(Activity activity, String placementId) {
        Log.i("UnityAds", "placement " + placementId + ": test ad shown");
        // Only onUnityAdsStart fires here; this stub never calls onUnityAdsFinish, unlike Unity
        // Ads, which does once the ad ends.
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(placementId);
        }
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }
}

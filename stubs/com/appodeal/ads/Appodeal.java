// Stand-in for the Appodeal SDK, no ad server.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads fill only after setTesting(true), otherwise each one reports a failure. Loads run posted
 * to the main thread, so the matching callbacks must be set before initialize or cache. show()
 * only logs and fires onInterstitialShown, never onInterstitialClosed.
 */
public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 512;

    private static boolean testing;
    private static String appKey;
    private static final Set<Integer> manualCache = new HashSet<>();
    private static boolean interstitialLoaded;
    private static final List<NativeAd> nativeAds = new ArrayList<>();
    private static InterstitialCallbacks interstitialCallbacks;
    static NativeCallbacks nativeCallbacks;

    public static void setTesting(boolean testing) {
        Appodeal.testing = testing;
    }

    // Ad types with auto cache on start loading once the SDK has initialised
    public static void initialize(Activity activity, String appKey, int adTypes) {
        Appodeal.appKey = appKey;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int adType : new int[]{INTERSTITIAL, NATIVE}) {
                if ((adTypes & adType) == adType && !manualCache.contains(adType)) {
                    load(adType, 1);
                }
            }
        });
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        if (autoCache) {
            manualCache.remove(adTypes);
        } else {
            manualCache.add(adTypes);
        }
    }

    public static void cache(Activity activity, int adTypes, int count) {
        new Handler(Looper.getMainLooper()).post(() -> load(adTypes, count));
    }

    private static void load(int adType, int count) {
        if (adType == INTERSTITIAL) {
            interstitialLoaded = testing;
            if (testing) {
                interstitialCallbacks.onInterstitialLoaded(false);
            } else {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
        } else if (testing) {
            for (int i = 0; i < count; i++) {
                nativeAds.add(new NativeAd(appKey));
            }
            nativeCallbacks.onNativeLoaded();
        } else {
            nativeCallbacks.onNativeFailedToLoad();
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        if (adTypes != INTERSTITIAL || !interstitialLoaded) {
            return false;
        }
        interstitialLoaded = false;
        Log.i("Appodeal", "interstitial " + appKey + ": test ad shown");
        interstitialCallbacks.onInterstitialShown();
        return true;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>(nativeAds.subList(0, Math.min(count, nativeAds.size())));
        nativeAds.removeAll(ads);
        return ads;
    }
}

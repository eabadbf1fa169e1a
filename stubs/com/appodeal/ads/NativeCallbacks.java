// Stand-in for the Appodeal SDK, no ad server.
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();

    void onNativeFailedToLoad();

    void onNativeShown(NativeAd nativeAd);

    void onNativeClicked(NativeAd nativeAd);

    void onNativeExpired();

    void onNativeShowFailed(NativeAd nativeAd);
}

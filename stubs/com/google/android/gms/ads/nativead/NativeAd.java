// Stand-in for Google Mobile Ads (AdMob), no ad server.
package com.google.android.gms.ads.nativead;

/**
 * Headline and body are fixed texts, not served content.
 */
public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad " + adUnitId;
    }

    public String getBody() {
        return "AdMob test native ad for " + adUnitId;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

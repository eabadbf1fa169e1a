// Stand-in for the Appodeal SDK, no ad server.
package com.appodeal.ads;

/**
 * Its texts are fixed strings built from the app key, not served ad content.
 */
public class NativeAd {
    private final String appKey;

    NativeAd(String appKey) {
        this.appKey = appKey;
    }

    public String getTitle() {
        return "Test ad " + appKey;
    }

    public String getDescription() {
        return "Appodeal test native ad for " + appKey;
    }

    public String getCallToAction() {
        return "Install";
    }
}

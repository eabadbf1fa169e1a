// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.ads.nativead;

import android.util.Log;
import android.view.View;

public class NativeAdDetails {
    private final String appId;

    NativeAdDetails(String appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return "Test ad " + appId;
    }

    public String getDescription() {
        return "StartApp test native ad for " + appId;
    }

    // A test ad has no image
    public String getImageUrl() {
        return null;
    }

    public boolean isApp() {
        return true;
    }

    public void registerViewForInteraction(View view) {
        Log.i("StartApp", "native " + appId + ": test ad shown");
    }
}

// Stand-in for Meta Audience Network, no ad server.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Ignores all its views and only logs and fires onLoggingImpression.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        Log.i("AudienceNetwork", "native " + placementId + ": test ad shown");
        listener.onLoggingImpression(this);
    }
}

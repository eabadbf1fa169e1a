// Stand-in for the Appodeal SDK, no ad server.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class NativeAdView extends LinearLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
    }

    public void setDescriptionView(View view) {
    }

    public void setNativeMediaView(NativeMediaView view) {
    }

    public void setCallToActionView(View view) {
    }

    /**
     * Only logs and fires onNativeShown, since the empty setters above bind no views.
     */
    public void registerView(NativeAd nativeAd) {
        Log.i("Appodeal", "native " + nativeAd.getTitle() + ": shown");
        Appodeal.nativeCallbacks.onNativeShown(nativeAd);
    }
}
